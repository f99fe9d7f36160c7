/*
 * Shows cameras grouped by department as a checklist. Each child row shows alias(name), inform
 * type and a checkbox. Checking rows builds two parallel comma-terminated strings of aliases and
 * ids, which callers read through getSelectedNames and getSelectedIds. A row's checked state is
 * worked out from selectedIds each time it is bound rather than stored on the item, so recycled
 * rows show the right state. indexOfEntry finds an id's position, and removeEntry drops that
 * position from both strings together.
 */
package com.velvenor.manageproject.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class MonitorMultipleListAdapter extends BaseExpandableListAdapter {
    private BaseVolleyActivity activity;
    private ArrayList<ArrayList<RNvrIfo>> groups;
    private LayoutInflater inflater;
    // Comma-terminated aliases and ids of the checked cameras
    private String selectedNames;
    /**
     * Entry i of selectedIds belongs to entry i of selectedNames. For example, checking A (id 7)
     * and then B (id 9) gives "A,B," and "7,9,".
     */
    private String selectedIds;

    public MonitorMultipleListAdapter(BaseVolleyActivity activity, ArrayList<ArrayList<RNvrIfo>> groups) {
        this.activity = activity;
        this.groups = groups;
        inflater = LayoutInflater.from(activity);
        // Both start empty, so concat and split never see null.
        selectedNames = "";
        selectedIds = "";
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItems(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public ArrayList<RNvrIfo> getGroupItems(int groupPosition) {
        return groups.get(groupPosition);
    }

    public RNvrIfo getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView lblListHeader;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.view_group, null);
            lblListHeader = (TextView) convertView
                    .findViewById(R.id.title);
            convertView.setTag(lblListHeader);
        } else {
            lblListHeader = (TextView) convertView.getTag();
        }

        // An empty or null group shows a blank header. Otherwise the department comes from the
        // group's first camera.
        if (groups == null || groups.size() == 0 || groups.get(groupPosition) == null || groups.get(groupPosition).size() == 0) {
            lblListHeader.setText("");
        } else {
            lblListHeader.setText(groups.get(groupPosition).get(0).getDeptName());
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_monitor_mlist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final RNvrIfo item = groups.get(groupPosition).get(childPosition);
        String title = item.getNvrAlias() + "(" + item.getNvrName() + ")";
        holder.mTvNvrName.setText(title);
        holder.mTvInformTypeName.setText(item.getInformTypeName());

        // The old listener is removed before setChecked. Otherwise restoring a recycled row's
        // state would fire the previous item's listener and change the selection.
        holder.McbMonitor.setOnCheckedChangeListener(null);
        String id = MyStringUtil.valueOrDefault(item.getId(), "");
        // A row is checked when its id is found in selectedIds. A null or empty id is never found,
        // because only non-empty ids are ever appended.
        holder.McbMonitor.setChecked(indexOfEntry(selectedIds, id) >= 0);
        holder.McbMonitor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String contents = "";
                String ids = "";
                String nvrAlias = MyStringUtil.valueOrDefault(item.getNvrAlias(), "");
                String nvrId = MyStringUtil.valueOrDefault(item.getId(), "");

                // Both alias and id must be non-empty for the row to count. Otherwise contents and
                // ids stay empty, so checking adds nothing and unchecking finds nothing to remove.
                if (!MyStringUtil.isEmpty(nvrAlias) && !MyStringUtil.isEmpty(nvrId)) {
                    contents = nvrAlias + ",";
                    ids = nvrId + ",";
                }

                if (isChecked) {
                    // Each appended piece already ends with a comma, which keeps both strings
                    // comma-terminated. With "A," selected, checking B gives "A,B,".
                    selectedNames = selectedNames.concat(contents);
                    selectedIds = selectedIds.concat(ids);
                } else {
                    // Entries are removed only when the id is selected. The name at the same
                    // position is removed with it.
                    int index = ids.isEmpty() ? -1 : indexOfEntry(selectedIds, nvrId);
                    // With "7,9," selected, unchecking id 9 finds index 1. removeEntry then turns
                    // "A,B," into "A," and "7,9," into "7,".
                    if (index >= 0) {
                        selectedNames = removeEntry(selectedNames, index);
                        selectedIds = removeEntry(selectedIds, index);
                    }
                }
            }
        });

        return convertView;
    }

    public String getSelectedNames() {
        return selectedNames;
    }

    public String getSelectedIds() {
        return selectedIds;
    }

    /**
     * Splitting with limit -1 keeps the empty part after the final comma, and the loop stops
     * before that part. It returns the first position equal to entry, or -1. For "7,9," and "9"
     * the parts are 7, 9 and "", so the result is 1. An empty list gives one empty part and
     * returns -1.
     */
    private static int indexOfEntry(String list, String entry) {
        String[] parts = list.split(",", -1);
        for (int i = 0; i < parts.length - 1; i++) {
            if (parts[i].equals(entry)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebuilds the list from every complete entry except the one at index, each followed by a
     * comma, so the result stays comma-terminated. An index with no matching entry returns the
     * list unchanged.
     */
    private static String removeEntry(String list, int index) {
        String[] parts = list.split(",", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length - 1; i++) {
            if (i != index) {
                sb.append(parts[i]).append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Returning false keeps child taps from reaching the list's click listener, so selection
     * happens only through each row's checkbox.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * ButterKnife.bind fills these fields through
     * MonitorMultipleListAdapter$ViewHolder_ViewBinding. The fields must not be private so that
     * class can assign them.
     */
    protected class ViewHolder {
        @BindView(R.id.tv_nvrName)
        TextView mTvNvrName;
        @BindView(R.id.tv_informTypeName)
        TextView mTvInformTypeName;
        @BindView(R.id.cb_monitor)
        CheckBox McbMonitor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
