/*
 * Backs an ExpandableListView of staff split into groups, where each group header shows the
 * upper-cased first letter of its first member's name and each child row shows name, department,
 * optional project and photo. When checkable, rows also show a checkbox whose state is read from
 * and written to the selection map, keyed by staff object. Selection helpers let callers replace,
 * merge, query and collect the checked staff, or build an all-selected map from the current
 * groups.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.gxjobslearningsystem.utils.FirstLetterUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.PictureUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SearchPersonAdapter extends BaseExpandableListAdapter {

    /**
     * Outer list is the groups, inner lists their staff; positions passed to the getters index
     * straight into these lists, so out-of-range values throw.
     */
    protected final ArrayList<ArrayList<SummaryStaff>> groups;
    protected final ImageLoader imageLoader;
    protected final boolean checkable;
    /**
     * Maps staff to checked state; a staff missing from the map counts as unchecked, and entries
     * set to false stay in the map.
     */
    protected LinkedHashMap<SummaryStaff, Boolean> selection;
    protected LayoutInflater inflater;
    private final Context context;

    public SearchPersonAdapter(Context context, ArrayList<ArrayList<SummaryStaff>> groups) {
        // Read-only use: no checkbox and a fresh empty selection map.
        this(context, groups, false, null);
    }

    public SearchPersonAdapter(Context context, ArrayList<ArrayList<SummaryStaff>> groups, boolean checkable, LinkedHashMap<SummaryStaff, Boolean> checked) {
        this.context = context;
        this.groups = groups;
        this.checkable = checkable;
        inflater = LayoutInflater.from(context);
        imageLoader = RequestManager.getImageLoader();
        // The caller's map is stored as is, so checkbox changes made in the list appear in it
        // directly.
        this.selection = checked == null ? new LinkedHashMap<SummaryStaff, Boolean>() : checked;
    }

    public LinkedHashMap<SummaryStaff, Boolean> getSelection() {
        return selection;
    }

    /**
     * Replaces the map outright, so later checkbox changes go into the map passed in.
     */
    public void setSelection(LinkedHashMap<SummaryStaff, Boolean> selection) {
        this.selection = selection;
    }

    /**
     * Merges entries into the current selection, creating it if null and treating a null argument
     * as empty; on duplicate keys the incoming value wins, e.g. current {A=true} merged with
     * {A=false, B=true} gives {A=false, B=true}.
     */
    public void addSelection(LinkedHashMap<SummaryStaff, Boolean> selection) {
        if (this.selection == null) {
            this.selection = new LinkedHashMap<>();
        }
        if (selection == null) {
            selection = new LinkedHashMap<>();
        }
        this.selection.putAll(selection);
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
        return getGroupStaff(groupPosition);
    }

    public ArrayList<SummaryStaff> getGroupStaff(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildStaff(groupPosition, childPosition);
    }

    public SummaryStaff getChildStaff(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child reports id 0, matching hasStableIds returning false.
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

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view;
        // A fresh header view stores its title TextView as tag so recycled headers skip the
        // lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.view_group, null);
            view = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(view);
        } else {
            view = (TextView) convertView.getTag();
        }
        // An empty or null group gets a blank header instead of reading a first member.
        if (groups == null || groups.size() == 0 || groups.get(groupPosition) == null || groups.get(groupPosition).size() == 0) {
            view.setText("");
        } else {
            // Whatever FirstLetterUtil returns is upper-cased, so a returned "w" shows as "W".
            view.setText(FirstLetterUtil.getFirstLetter(groups.get(groupPosition).get(0).getName()).toUpperCase());
        }
        return convertView;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent without attaching gives the row the parent's layout params;
            // the list attaches it itself.
            View root = inflater.inflate(R.layout.adapter_search_person_new, parent, false);
            holder = ViewHolder.create((LinearLayout) root);
            root.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SummaryStaff item = groups.get(groupPosition).get(childPosition);
        holder.nameView.setText(item.getName());
        holder.departmentView.setText(item.getDeptName());
        // The project line is hidden when the name is null or MyStringUtil.isEmptyOrNullLiteral
        // accepts it, and made visible again otherwise, since the row may be recycled.
        if (item.getProjectName() == null || MyStringUtil.isEmptyOrNullLiteral(item.getProjectName())) {
            holder.projectView.setVisibility(View.GONE);
        } else {
            holder.projectView.setText(item.getProjectName());
            holder.projectView.setVisibility(View.VISIBLE);
        }
        PictureUtil.loadImage(item.getPicture(), holder.logoView, R.drawable.ic_people_160, R.drawable.ic_people_160,0);
        holder.checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // The tag is updated before setChecked, so if a listener left from this row's earlier item
        // fires, it reads this item from the tag and stores the value isChecked already reported.
        holder.checkBox.setTag(item);
        holder.checkBox.setChecked(isChecked(item));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SummaryStaff item = (SummaryStaff) buttonView.getTag();
                // Records both checks and unchecks, so unchecking leaves the staff in the map with
                // false rather than removing it.
                selection.put(item, isChecked);
            }
        });

        return holder.root;
    }

    public boolean isChecked(SummaryStaff staff) {
        if (selection == null) {
            return false;
        }
        // The key check keeps a missing entry from reaching the unboxing below.
        if (!selection.containsKey(staff)) {
            return false;
        }
        return selection.get(staff);
    }

    public ArrayList<SummaryStaff> getCheckedStaff() {
        ArrayList<SummaryStaff> result = new ArrayList<>();
        // Walks the selection in insertion order and keeps only true entries: {A=true, B=false,
        // C=true} yields [A, C].
        for (Map.Entry<SummaryStaff, Boolean> entry : selection.entrySet()) {
            if (entry.getValue()) {
                result.add(entry.getKey());
            }
        }
        return result;
    }

    /**
     * Builds a new map with every non-null staff of every non-null group set to true, leaving the
     * current selection untouched; the result can be handed to setSelection or addSelection.
     */
    public LinkedHashMap<SummaryStaff, Boolean> getAllStaffSelection() {
        LinkedHashMap<SummaryStaff, Boolean> result = new LinkedHashMap<>();
        if (groups == null) return result;
        for (ArrayList<SummaryStaff> list : groups) {
            if (list == null) continue;
            for (SummaryStaff staff : list) {
                if (staff == null) continue;
                result.put(staff, true);
            }
        }
        return result;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when there are no groups.
        return false;
    }

    protected static class ViewHolder {
        public final LinearLayout root;
        public final TextView nameView;
        public final TextView departmentView;
        public final TextView projectView;
        final ImageView logoView;
        final CheckBox checkBox;
        final ImageLoader.ImageListener imageListener;

        private ViewHolder(LinearLayout root, TextView nameView, TextView departmentView, TextView projectView, ImageView logoView, CheckBox checkBox, ImageLoader.ImageListener imageListener) {
            this.root = root;
            this.nameView = nameView;
            this.departmentView = departmentView;
            this.projectView = projectView;
            this.logoView = logoView;
            this.checkBox = checkBox;
            this.imageListener = imageListener;
        }

        /**
         * Looks up every row view once per inflated row; the people drawable is given as both
         * default and error image for the Volley image listener.
         */
        public static ViewHolder create(LinearLayout root) {
            TextView nameView = (TextView) root.findViewById(R.id.tv_name_searchPerson);
            TextView departmentView = (TextView) root.findViewById(R.id.tv_memberName);
            TextView projectView = (TextView) root.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName);
            ImageView logoView = (ImageView) root.findViewById(R.id.iv_logo);
            CheckBox checkBox = (CheckBox) root.findViewById(R.id.cb_check);
            ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(logoView, R.drawable.ic_people_160, R.drawable.ic_people_160);
            return new ViewHolder(root, nameView, departmentView, projectView, logoView, checkBox,
                    imageListener);
        }
    }
}
