/*
 * Backs an expandable list of DlAccount records split into groups. The outer list holds the
 * groups, and each inner list holds the accounts of one group. Each group header shows the
 * uppercased result of FirstLetterUtil for the group's first mesh name, and each child shows its
 * own mesh name. Both kinds of view reuse convertView through a tag: the group tag is the title
 * TextView, and the child tag is a ViewHolder.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenor.manageproject.entity.DlAccount;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.gxjobslearningsystem.utils.FirstLetterUtil;

import java.util.ArrayList;

public class DlAccountAdapter extends BaseExpandableListAdapter {
    /**
     * Stored as given, each inner list being one group. Positions passed in must be valid indices,
     * or get throws IndexOutOfBoundsException.
     */
    private final ArrayList<ArrayList<DlAccount>> groups;
    private final Context context;
    private LayoutInflater inflater;

    public DlAccountAdapter(Context context, ArrayList<ArrayList<DlAccount>> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    /**
     * Every id is 0, which matches hasStableIds returning false, so the list cannot track items by
     * id across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws NullPointerException if the group at this position is null.
        return groups.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItems(groupPosition);
    }

    public ArrayList<DlAccount> getGroupItems(int groupPosition) {
        return groups.get(groupPosition);
    }

    public DlAccount getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup
            parent) {
        TextView textView = null;
        // A new header view stores its TextView as the tag, so a reused header skips findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.view_group, null);
            textView = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        // Null or empty groups get a blank header instead of reading element 0.
        if (null == groups || groups.size() == 0 || null == groups.get(groupPosition) || groups
                .get(groupPosition).size() == 0) {
            textView.setText("");
        } else {
            // Only element 0 of the group is read. If FirstLetterUtil returns "a" for its mesh
            // name, the header shows "A".
            textView.setText(FirstLetterUtil.getFirstLetter(groups.get(groupPosition).get(0).getMeshName())
                    .toUpperCase());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean
            isLastChild, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflated with parent so the layout params apply, but not attached, because the list
            // attaches the row itself.
            View view = inflater.inflate(R.layout.adapter_dlaccount, parent, false);
            // The cast holds only if the root of adapter_dlaccount is a LinearLayout.
            holder = ViewHolder.create((LinearLayout) view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DlAccount account = groups.get(groupPosition).get(childPosition);
        holder.nameView.setText(account.getMeshName());
        // Returns the holder's layout, which is the tagged view itself when the row is reused.
        return holder.layout;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Reports non-empty even when there are zero groups.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Caches the child row's root layout and its name TextView, so they are looked up once per
     * inflated row.
     */
    private static class ViewHolder {
        LinearLayout layout;

        TextView nameView;

        private ViewHolder(LinearLayout layout, TextView nameView) {
            this.layout = layout;
            this.nameView = nameView;
        }

        public static ViewHolder create(LinearLayout layout) {

            TextView nameView = (TextView) layout.findViewById(R.id.tv_netname);
            return new ViewHolder(layout, nameView);
        }
    }
}
