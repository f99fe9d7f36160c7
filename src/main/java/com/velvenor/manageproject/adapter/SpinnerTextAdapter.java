/*
 * Adapts a list of strings to a Spinner whose last entry is a hint. The closed view uses the app's
 * adapter_spinner_item layout with end-aligned text, and the dropdown uses the platform dropdown
 * row. getCount drops the last entry, so the dropdown shows only real choices and the closed view
 * colors that entry as a hint.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class SpinnerTextAdapter<T> extends ArrayAdapter {

    private Context context;
    private ArrayList<String> items;

    public SpinnerTextAdapter(Context context, ArrayList<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setSingleLine(false);
        tv.setText(items.get(position));
        tv.setTextSize(15);
        // Unlike SpinnerAdapter, the dropdown text color is fixed to standard_info and cannot be
        // changed.
        tv.setTextColor(getContext().getResources().getColor(R.color.standard_info));
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The closed view uses the app layout, so its text view is found by R.id.text1 rather
            // than android.R.id.text1.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_spinner_item, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.text1);
        tv.setSingleLine(false);
        tv.setText(items.get(position));
        tv.setTextSize(15);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tv.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }

        // Position getCount() is the last list entry, which the dropdown hides. Showing it here
        // colors it as a hint.
        if (position != getCount()) {
            tv.setTextColor(getContext().getResources().getColor(R.color.standard_info));
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.standard_hint));
        }
        return convertView;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // Subtracts one so the hint entry is never offered in the dropdown. A count of 0 is
        // returned unchanged.
        return count > 0 ? count - 1 : count;
    }
}
