/*
 * Feeds an expandable list in which each group is a department's attendance summary and each child
 * is one person's sign-in entry. Groups and children come straight from the list passed in, by
 * index. Ids are just positions, so hasStableIds is false. Group rows show the department name,
 * type name and an icon chosen by department type; child rows show a numbered name and a sign
 * count. Both views reuse convertView when the list offers one and inflate a layout otherwise.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenor.manageproject.entity.AttendanceSummary;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class AttendanceSummaryListAdapter extends BaseExpandableListAdapter {
    private ArrayList<AttendanceSummary> groups;
    private LayoutInflater inflater;

    public AttendanceSummaryListAdapter(Context context, ArrayList<AttendanceSummary> groups) {
        this.groups=groups;
        inflater= LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 only when there are no groups at all; otherwise it returns the size of that
        // group's child rows.
        return groups.size() > 0 ? groups.get(groupPosition).getChildRows().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Delegates to getAttendance, which gives callers the same entry typed as Attendance
        // instead of Object.
        return getAttendance(groupPosition, childPosition);
    }

    public AttendanceSummary.Attendance getAttendance(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getChildRows().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are unique only within a group: child 0 of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_attendance_summary_group, parent, false);
        }

        // 赋值
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
        TextView tvDeptName = (TextView) convertView.findViewById(R.id.tv_deptName);
        TextView tvDeptTypeName = (TextView) convertView.findViewById(R.id.tv_deptTypeName);

        AttendanceSummary data = groups.get(groupPosition);
        tvDeptName.setText(data.getDeptName());
        tvDeptTypeName.setText(data.getDeptTypeName());

        // A type other than the three listed sets no image, so a reused view keeps the icon it had
        // before.
        switch (data.getDeptType()) {
            case "ownMember":
                ivIcon.setImageResource(R.drawable.icon_owner);
                break;
            case "constructionMember":
                ivIcon.setImageResource(R.drawable.icon_construction);
                break;
            case "supervisorMember":
                ivIcon.setImageResource(R.drawable.icon_supervision);
                break;
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_attendance_child, parent, false);
        }

        TextView tvPersonDsc = (TextView) convertView.findViewById(R.id.tv_personDsc);
        TextView tvSignCount = (TextView) convertView.findViewById(R.id.tv_signCount);

        AttendanceSummary.Attendance data = groups.get(groupPosition).getChildRows().get(childPosition);
        if (getChildrenCount(groupPosition) == 0) {
            tvPersonDsc.setText("--暂无签到信息--");
        } else {
            // Numbering is one-based: the child at position 0 shows "1. " before its sign name.
            tvPersonDsc.setText(MyStringUtil.concatAll(new String[] {(childPosition + 1) + ". ", data.getSignName()}));
            tvSignCount.setText(data.getSignCount());
        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean isEmpty() {
        // Always reports the adapter as non-empty, whatever the group count.
        return false;
    }
}
