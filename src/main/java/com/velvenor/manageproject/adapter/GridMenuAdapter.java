/*
 * Drives an expandable list of menu groups, where each expanded group shows one child row holding
 * a GridView of all that group's menu entries. Group rows show the group name. The child row hands
 * the group's children to a GuideCenterAdapter and sends grid taps to ConfigUtil.openMenu. Counts
 * and ids are positional, and a new grid adapter is built each time a child row is drawn.
 */
package com.velvenor.manageproject.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNew;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;

import java.util.ArrayList;

public class GridMenuAdapter extends BaseExpandableListAdapter {
    private ArrayList<GuideMenuNew> menus;
    private LayoutInflater inflater;
    private BaseVolleyActivity activity;

    public GridMenuAdapter(BaseVolleyActivity activity, ArrayList<GuideMenuNew> menus) {
        this.activity = activity;
        this.menus = menus;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, so an empty-view fallback is not used even when there are no
        // groups.
        return false;
    }

    @Override
    public int getGroupCount() {
        return menus.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with entries has exactly one child row holding the whole grid, and a group with
        // none cannot expand; for example a group of 7 entries reports 1, not 7.
        if (menus.get(groupPosition).getChildren().size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menus.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With one child row per group, childPosition is 0 here, so the group's first entry is
        // returned.
        return menus.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_guid_group, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.tv_title);

        title.setText(menus.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_guid_child, parent, false);
        }
        GridView gridView = (GridView) convertView.findViewById(R.id.gv);
        // The listener captures this group's list, so a recycled child row opens entries of the
        // group it is drawn for now.
        final ArrayList<GuideMenu> children = this.menus.get(groupPosition).getChildren();
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    GuideMenu menu = children.get(position);
                    ConfigUtil.openMenu(activity, menu);
                }
            });
        // Replaced on each call, so a reused row shows the current group's entries.
        gridView.setAdapter(new GuideCenterAdapter(activity, children));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
