/*
 * Spinner adapter for DangerLevel entries whose last entry is a hint that the dropdown never
 * lists. Dropdown rows show each level's record text with a divider image, and the closed view
 * right-aligns the selected text. getCount shrinks the count by one, and both view methods rely on
 * that to find the hint and the last visible row.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenor.manageproject.entity.DangerLevel;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class SpinnerDangerType extends ArrayAdapter {

    private Context context;
    private ArrayList<DangerLevel> dangerLevels;
    /**
     * Holds the text view most recently bound by getView and is replaced on each call.
     */
    private TextView selectedText;

    public SpinnerDangerType(Context context, ArrayList<DangerLevel> dangerLevels) {
        super(context, android.R.layout.simple_spinner_item, dangerLevels);
        this.context = context;
        this.dangerLevels = dangerLevels;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_spinner_danger, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.spinner_danger_content);
        tv.setSingleLine(false);
        tv.setText(dangerLevels.get(position).getRecordText());
        tv.setTextSize(15);
        tv.setTextColor(getContext().getResources().getColor(R.color.standard_info));
        ImageView imageView = (ImageView) convertView.findViewById(R.id.spinner_danger_partition);
        // Because getCount hides the last element, size()-2 is the last row in the dropdown, and
        // its divider is hidden. With 4 levels, rows 0 to 2 are listed and row 2 has no divider.
        if (position == dangerLevels.size() - 2) {
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_spinner_item, parent, false);
        }
        selectedText = (TextView) convertView.findViewById(R.id.text1);
        selectedText.setSingleLine(false);
        selectedText.setText(dangerLevels.get(position).getRecordText());
        selectedText.setTextSize(15);
        // setTextAlignment exists only from API 17 (JELLY_BEAN_MR1), so older devices keep the
        // layout's alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            selectedText.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }

        // Index getCount() is the hidden last element, which is shown in the hint color when the
        // spinner is set to it.
        if (position != getCount()) {
            selectedText.setTextColor(getContext().getResources().getColor(R.color.standard_info));
        } else {
            selectedText.setTextColor(getContext().getResources().getColor(R.color.standard_hint));
        }
        return convertView;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // Hides the final DangerLevel from the count, and an empty list stays at 0.
        return count > 0 ? count - 1 : count;
    }
}
