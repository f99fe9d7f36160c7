/*
 * Presents staff records as an expandable list, where each group is one inner list and each child
 * row shows a SummaryStaff's name, department and picture. A group header shows the uppercased
 * first letter of the first staff name in that group. When selectable is true, each row shows a
 * checkbox whose state is read from and written back into checkedStaffs, a map keyed by staff, so
 * selections survive row recycling and callers can read them through getCheckedStaffs. The map
 * given to the constructor is kept by reference, so the caller and the adapter share and mutate
 * the same map. collectAllStaff builds a separate map that marks every non-null staff as true.
 */
package com.velvenor.gxjobslearningsystem.adapter;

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
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.SummaryStaff;
import com.velvenor.gxjobslearningsystem.utils.FirstLetterUtil;
import com.velvenor.gxjobslearningsystem.utils.PictureUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SearchPersonAdapter extends BaseExpandableListAdapter {
    /**
     * Outer list order defines group positions. getGroupCount, getChildrenCount and getStaff index
     * straight into it, so positions must be in range and inner lists non-null for those calls.
     */
    protected final ArrayList<ArrayList<SummaryStaff>> groups;
    protected final ImageLoader imageLoader;
    protected final boolean selectable;
    protected LayoutInflater inflater;
    /**
     * Selection state per staff. A key that is absent or mapped to false counts as unchecked.
     * Lookups rely on SummaryStaff equals and hashCode, as with any map key.
     */
    protected LinkedHashMap<SummaryStaff, Boolean> checkedStaffs;
    private final Context context;

    /**
     * showChecker controls checkbox visibility for every row. A null hashMap is replaced by a new
     * empty map; otherwise the caller's map is used and changed in place.
     */
    public SearchPersonAdapter(Context context, ArrayList<ArrayList<SummaryStaff>> list, boolean showChecker,
            LinkedHashMap<SummaryStaff, Boolean> hashMap) {
        this.context = context;
        this.groups = list;
        selectable = showChecker;
        inflater = LayoutInflater.from(context);
        imageLoader = RequestManager.getImageLoader();
        checkedStaffs = hashMap == null ? new LinkedHashMap<SummaryStaff, Boolean>() : hashMap;
    }

    /**
     * Variant with no checkboxes and its own empty selection map.
     */
    public SearchPersonAdapter(Context context, ArrayList<ArrayList<SummaryStaff>> list) {
        this(context, list, false, null);
    }

    public LinkedHashMap<SummaryStaff, Boolean> getCheckedStaffs() {
        return checkedStaffs;
    }

    /**
     * Replaces the shared map reference. After a null is passed, isStaffChecked reports false for
     * everyone and addCheckedStaffs starts a fresh map.
     */
    public void setCheckedStaffs(LinkedHashMap<SummaryStaff, Boolean> checkedStaffs) {
        this.checkedStaffs = checkedStaffs;
    }

    /**
     * Merges entries into the current map, creating one if needed; a null argument merges nothing.
     * On duplicate keys the incoming value wins, so {A=false} merged with {A=true} gives {A=true}.
     * A keeps its original insertion position, and new keys are appended after existing ones.
     */
    public void addCheckedStaffs(LinkedHashMap<SummaryStaff, Boolean> checkedStaffs) {
        if (this.checkedStaffs == null) {
            this.checkedStaffs = new LinkedHashMap<>();
        }

        checkedStaffs = checkedStaffs == null ? new LinkedHashMap<SummaryStaff, Boolean>() : checkedStaffs;
        this.checkedStaffs.putAll(checkedStaffs);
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
        return getChildList(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getStaff(groupPosition, childPosition);
    }

    /**
     * Every group and child reports id 0; since hasStableIds returns false, the list does not use
     * these ids to track rows.
     */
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

    public ArrayList<SummaryStaff> getChildList(int groupPosition) {
        return groups.get(groupPosition);
    }

    public SummaryStaff getStaff(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    /**
     * Reuses convertView when given. Its tag holds the title TextView, so findViewById runs only
     * on first inflation.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.learn_view_group, null);
            view = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(view);
        } else {
            view = (TextView) convertView.getTag();
        }
        // A null or empty group gets a blank header instead of indexing get(0). For a first name
        // whose first letter comes back as "z", the header shows "Z".
        if (groups == null || groups.size() == 0 || groups.get(groupPosition) == null || groups
                .get(groupPosition).size() == 0) {
            view.setText("");
        } else {
            view.setText(FirstLetterUtil.getFirstLetter(groups.get(groupPosition).get(0).getName()).toUpperCase());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflated against parent without attaching, so the row gets the parent's layout
            // params; the ViewHolder rides in the tag for reuse.
            View rowView = inflater.inflate(R.layout.learn_adapter_search_person_new, parent, false);
            holder = ViewHolder.from((LinearLayout) rowView);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SummaryStaff current = groups.get(groupPosition).get(childPosition);
        holder.nameView.setText(current.getName());
        holder.departmentView.setText(current.getDeptName());

        // The same drawable serves as both placeholder and error image.
        PictureUtil.loadImage(current.getPicture(), holder.logoView, R.drawable.learn_ic_people_160,
                R.drawable.learn_ic_people_160, 0);
        holder.checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // The staff is stored on the checkbox before setChecked. Any listener still attached from
        // an earlier bind therefore reads this row's staff, and the setChecked below records this
        // staff's own state rather than touching another staff's entry.
        holder.checkBox.setTag(current);
        holder.checkBox.setChecked(isStaffChecked(current));
        // A new listener each bind replaces the previous one. It reads the staff from the tag, so
        // a recycled checkbox always writes to the staff it currently shows.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SummaryStaff currentStaff = (SummaryStaff) buttonView.getTag();
                checkedStaffs.put(currentStaff, isChecked);
            }
        });
        return holder.root;
    }

    /**
     * Returns false for a null map or a missing key, otherwise the stored value; for example
     * {A=false} yields false for A and for any unknown staff.
     */
    public boolean isStaffChecked(SummaryStaff summaryStaff) {
        if (checkedStaffs == null) {
            return false;
        }
        if (!checkedStaffs.containsKey(summaryStaff)) {
            return false;
        }
        return checkedStaffs.get(summaryStaff);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Returns a new map, not checkedStaffs, skipping null groups and null staff. Duplicates
     * collapse to one key: [[A,B],[null,C]] gives {A=true,B=true,C=true} in that order.
     */
    public LinkedHashMap<SummaryStaff, Boolean> collectAllStaff() {
        LinkedHashMap<SummaryStaff, Boolean> staffMap = new LinkedHashMap<>();
        if (groups == null) {
            return staffMap;
        }
        for (ArrayList<SummaryStaff> group : groups) {
            if (group == null) {
                continue;
            }
            for (SummaryStaff staff : group) {
                if (staff == null) {
                    continue;
                }
                staffMap.put(staff, true);
            }
        }
        return staffMap;
    }

    /**
     * Reports non-empty even with zero groups, so an AdapterView's empty view is never shown for
     * this adapter.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Caches a row's child views so getChildView skips repeated findViewById calls.
     */
    protected static class ViewHolder {
        public final LinearLayout root;
        public final TextView     departmentView;
        public final TextView     nameView;
        final ImageView logoView;
        final CheckBox  checkBox;
        final ImageLoader.ImageListener imageListener;

        private ViewHolder(LinearLayout layout, TextView nameText, TextView departmentText, ImageView imageView, CheckBox box,
                ImageLoader.ImageListener l) {
            root = layout;
            nameView = nameText;
            departmentView = departmentText;
            logoView = imageView;
            checkBox = box;
            imageListener = l;
        }

        /**
         * Looks up the four child views by id in the inflated row. The image listener uses the
         * same drawable for its default and error states.
         */
        public static ViewHolder from(LinearLayout rootView) {
            TextView nameView = (TextView) rootView.findViewById(R.id.tv_name_searchPerson);
            TextView departmentView = (TextView) rootView.findViewById(R.id.tv_department_searchPerson);
            ImageView logoView = (ImageView) rootView.findViewById(R.id.iv_logo);
            CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.cb_check);

            ImageLoader.ImageListener imageListener;
            imageListener = ImageLoader.getImageListener(logoView, R.drawable.learn_ic_people_160,
                    R.drawable.learn_ic_people_160);
            return new ViewHolder(rootView, nameView, departmentView, logoView, checkBox, imageListener);
        }
    }
}
