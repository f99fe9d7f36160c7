/*
 * Adapts a list of strings to a Spinner whose last entry works as a hint. getCount hides that
 * entry from the dropdown, and getView paints it in the hint color when the closed spinner shows
 * it. Dropdown rows use a text color that setItemTextColor can change.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class SpinnerAdapter<T> extends ArrayAdapter {
    private Context context;
    /**
     * Field initialisers run after the ArrayAdapter constructor, so getContext() already returns
     * the passed context here.
     */
    private int textColor = getContext().getResources().getColor(R.color.standard_info);
    private ArrayList<String> items;

    public SpinnerAdapter(Context context, ArrayList<String> items) {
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
        // Uses the current textColor, so a setItemTextColor call affects only rows bound after it.
        tv.setTextColor(textColor);
        return convertView;
    }

    public void setItemTextColor(int color) {
        this.textColor = color;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setSingleLine(false);
        tv.setText(items.get(position));
        tv.setTextSize(15);
        // The hidden last entry sits at index getCount(). With ["A","B","请选择"], getCount is 2, so
        // selecting position 2 shows 请选择 in standard_hint.
        if (position != getCount()) {
            tv.setTextColor(textColor);
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.standard_hint));
        }
        return convertView;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // Drops the last list entry from the count so the dropdown never offers it. An empty list
        // stays at 0 rather than -1.
        return count > 0 ? count - 1 : count;
    }
}
