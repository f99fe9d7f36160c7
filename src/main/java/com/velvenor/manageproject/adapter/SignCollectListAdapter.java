/*
 * Backs an ExpandableListView of attendance records grouped into lists, each header showing the
 * first record's combined mobile name and each child row showing person, company, sign time and
 * location. Every row's more icon carries its record as tag; tapping it opens a popup menu whose
 * path item starts AttendanceMapActivity for that record's job number and date. Rows are recycled
 * through a ViewHolder bound by ButterKnife.
 */
package com.velvenor.manageproject.adapter;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.AttendanceQuery;
import com.velvenor.manageproject.entity.SignParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.AttendanceMapActivity;

import java.util.ArrayList;

public class SignCollectListAdapter extends BaseExpandableListAdapter {

    /**
     * Outer list is the groups, inner lists their records; getters index straight into them, so
     * positions out of range throw.
     */
    private final ArrayList<ArrayList<AttendanceQuery>> groups;
    private final BaseVolleyActivity activity;
    private LayoutInflater inflater;

    public SignCollectListAdapter(BaseVolleyActivity activity, ArrayList<ArrayList<AttendanceQuery>> groups) {
        this.groups = groups;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);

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

    public ArrayList<AttendanceQuery> getGroupItems(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    public AttendanceQuery getChildItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            // New headers keep their title TextView as tag so reused headers avoid the lookup.
            convertView = View.inflate(activity, R.layout.view_group, null);
            textView = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        // Null or empty groups get a blank header.
        if (groups == null || groups.size() == 0 || groups.get(groupPosition) == null || groups.get(groupPosition).size() == 0) {
            textView.setText("");
        } else {
            textView.setText(groups.get(groupPosition).get(0).getMobileCombineName());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent without attaching gives the row correct layout params while
            // leaving the list to attach it.
            convertView = inflater.inflate(R.layout.adapter_sign_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AttendanceQuery attendanceQuery = groups.get(groupPosition).get(childPosition);
        holder.mTvCompany.setText(attendanceQuery.getMemberName());
        holder.mTvLocation.setText(attendanceQuery.getLocalAddress());
        holder.mTvPersonName.setText(attendanceQuery.getFullName());
        // Date and check time are joined with one space, e.g. date "d" and time "t" show as "d t".
        holder.mTvSignTime.setText(attendanceQuery.getDate() + " " + attendanceQuery.getCheckTime());
        // The tag is refreshed on every bind, so a recycled row's icon opens the menu for the
        // record it now shows.
        holder.mIvMore.setTag(attendanceQuery);
        return convertView;
    }

    private void showPopupMenu(View view) {
        // Does nothing unless the tapped view carries an AttendanceQuery as tag.
        if (!(view.getTag() instanceof AttendanceQuery)) {
            return;
        }
        final AttendanceQuery attendanceQuery = (AttendanceQuery) view.getTag();
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_item_path:
                        // Passes job number and date through SignParams, with 0 as the last
                        // argument to newInstance.
                        BaseVolleyActivity.newInstance(activity, AttendanceMapActivity.class, new SignParams(attendanceQuery.getJobNo(), attendanceQuery.getDate()), 0);
                        // Returning true marks the click handled; other item IDs fall through to
                        // false.
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        popupMenu.inflate(R.menu.menu_path);
        popupMenu.show();

    }

    @Override
    public long getGroupId(int groupPosition) {
        // All ids are 0, consistent with hasStableIds returning false.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty regardless of the group count.
        return false;
    }

    protected class ViewHolder {
        @BindView(R.id.tv_personName)
        TextView mTvPersonName;
        @BindView(R.id.tv_company)
        TextView mTvCompany;
        @BindView(R.id.tv_signTime)
        TextView mTvSignTime;
        @BindView(R.id.tv_location)
        TextView mTvLocation;
        @BindView(com.velvenor.gxjobslearningsystem.R.id.iv_more)
        ImageView mIvMore;

        ViewHolder(View view) {
            // Binding must run first, since mIvMore is only set by it; the click listener is
            // attached once per inflated row and reads the record from the tag at click time.
            ButterKnife.bind(this, view);
            mIvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupMenu(v);
                }
            });
        }


    }

}
