/*
 * Adapts a list of warnings to an expandable list. Each EarlyWarning is a group showing its
 * warning name, and its child rows are the children, shown as plain text. The adapter keeps a
 * reference to the list it receives and reads it on every call, so changes the caller makes to
 * that list show up on the next redraw.
 */
package com.velvenor.manageproject.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.velvenor.manageproject.entity.EarlyWarning;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class EarlyWarningListAdapter extends BaseExpandableListAdapter {
    private ArrayList<EarlyWarning> warnings;
    private LayoutInflater inflater;


    EarlyWarningListAdapter(Context context,ArrayList<EarlyWarning> warnings) {
        this.warnings=warnings;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return warnings.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the empty list is guarded. With a non-empty list, the position must be in range and
        // getChildRows must return a list.
        if(warnings.size()>0) {
            return warnings.get(groupPosition).getChildRows().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return warnings.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return warnings.get(groupPosition).getChildRows().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so ids are not kept across data
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup
            parent) {
        // Reuses a recycled row view when one is passed in, and inflates the group layout only
        // otherwise.
        if(convertView==null) {
            convertView=inflater.inflate(R.layout.item_warning_group,parent,false);
        }
        TextView tv_projectName = (TextView) convertView.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName);
        tv_projectName.setText(warnings.get(groupPosition).getWarnName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View
            convertView, ViewGroup parent) {
        if(convertView==null) {
            convertView=inflater.inflate(R.layout.item_warning_child,parent,false);
        }
        EarlyWarning.ChildRowsBean childRowsBean= warnings
                .get(groupPosition).getChildRows().get(childPosition);
        TextView tv_warningInfo = (TextView) convertView.findViewById(R.id.tv_warningInfo);

        if(getChildrenCount(groupPosition)==0) {
            tv_warningInfo.setText("--暂无预警信息--");
        } else {
            // Html.fromHtml parses any markup in the name and toString keeps only the text, so
            // tags are not shown and styling is dropped.
            tv_warningInfo.setText(Html.fromHtml(childRowsBean.getName()).toString());
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child click listeners receive taps.
        return true;
    }
}
