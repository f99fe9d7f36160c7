/*
 * Backs an expandable contact list in which each group is a list of SummaryStaff, and each group
 * header shows the upper-cased first letter of the group's first name. Child rows show name,
 * member name, mobile and project name, with "暂无信息" for blank values, plus an avatar loaded
 * through PictureUtil. Tapping a row's more icon opens a popup menu that either dials the staff
 * member's mobile or opens an SMS to it. Headers and rows are reused, with their cached views kept
 * in view tags.
 */
package com.velvenor.manageproject.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.gxjobslearningsystem.utils.FirstLetterUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.PictureUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;

public class CompanyContactAdapter extends BaseExpandableListAdapter {
    private final Context context;
    /**
     * The outer list holds the groups and each inner list holds their members, in display order.
     * It is kept by reference, not copied.
     */
    private final ArrayList<ArrayList<SummaryStaff>> groups;
    private LayoutInflater inflater;

    public CompanyContactAdapter(Context context,
                                 ArrayList<ArrayList<SummaryStaff>> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    /**
     * Always reports non-empty, even when there are no groups.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).size();
    }

    @Override
    public ArrayList<SummaryStaff> getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public SummaryStaff getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).get(childPosition);
    }

    /**
     * Every group and child reports id 0. This matches hasStableIds returning false, which tells
     * the list not to treat ids as stable.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0L;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0L;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        TextView title = null;
        // On first use the header's TextView is stored as the view's tag, so reused headers skip
        // findViewById.
        if (convertView == null) {
            convertView = View.inflate(context,
                    R.layout.view_group, null);
            title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(title);
        } else {
            title = (TextView) convertView.getTag();
        }
        // A missing or empty group gets a blank header instead of failing on get(0).
        if (groups == null || groups.size() == 0 || groups.get(groupPosition) == null
                || groups.get(groupPosition).size() == 0) {
            title.setText("");
        } else {
            // Only the group's first member decides the letter: if getFirstLetter returns "z" for
            // that name, the header shows "Z".
            String firstLetterStr = FirstLetterUtil.getFirstLetter(
                    groups.get(groupPosition).get(0).getName()).toUpperCase();
            title.setText(firstLetterStr);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final View root;
        final ViewHolder vh;
        // New rows get a ViewHolder stored in their tag and reused rows read it back, so every row
        // passed in must come from this layout.
        if (convertView == null) {
            root = inflater.inflate(R.layout.adapter_company_contact, parent, false);
            vh = ViewHolder.create((LinearLayout) root);
            root.setTag(vh);
        } else {
            root = convertView;
            vh = (ViewHolder) root.getTag();
        }
        final SummaryStaff item = groups.get(groupPosition).get(childPosition);

        vh.nameView.setText(item.getName());
        // A blank member name, mobile or project name is shown as "暂无信息", so stale text from a
        // reused row never remains.
        vh.memberNameView.setText(MyStringUtil.isBlank(item.getMemberName()) ? "暂无信息" : item.getMemberName());
        vh.phoneView.setText(MyStringUtil.isBlank(item.getMobile()) ? "暂无信息" : item.getMobile());
        vh.projectNameView.setText(MyStringUtil.isBlank(item.getProjectName()) ? "暂无信息" : item.getProjectName());

        PictureUtil.loadImage(item.getPicture(), vh.logoView, R.drawable.ic_people_160,
                R.drawable.ic_people_160, 0);
        // The item is stored on the more icon itself and the listener reads it from the tag at
        // click time. A reused row therefore opens the menu for the staff member it now shows.
        vh.moreView.setTag(item);
        vh.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (!(v.getTag() instanceof SummaryStaff)) {
                    return;
                }
                final SummaryStaff item = (SummaryStaff) v.getTag();
                showContactMenu(v, item);
            }
        });
        return vh.root;
    }

    /**
     * If the view or staff member is missing, or the mobile is blank, only an error toast is shown
     * and no menu opens.
     */
    public void showContactMenu(final View v, final SummaryStaff summaryStaff) {
        if (v == null || summaryStaff == null || MyStringUtil.isBlank(summaryStaff.getMobile())) {
            ToastUtil.showToastResource(R.string.numberException);
            return;
        }
        // The mobile is captured once, so both menu actions use the number the staff member had
        // when the menu opened.
        final String mobile = summaryStaff.getMobile();

        PopupMenu menu = new PopupMenu(CompanyContactAdapter.this.context, v);
        menu.inflate(R.menu.menu_call_message);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // Dialing uses ACTION_CALL with a tel: URI, which places the call directly and
                // needs call permission.
                if (itemId == com.velvenor.gxjobslearningsystem.R.id.menu_item_call) {
                    if (MyStringUtil.isBlank(mobile)) {
                        ToastUtil.showToastResource(R.string.numberException);
                        return false;
                    }
                    // Failures while starting the activity, such as a SecurityException without
                    // call permission, are only printed, and the click still counts as handled.
                    try {
                        Intent iCall = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        CompanyContactAdapter.this.context.startActivity(iCall);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (itemId == com.velvenor.gxjobslearningsystem.R.id.menu_item_message) {
                    if (MyStringUtil.isBlank(mobile)) {
                        ToastUtil.showToastResource(R.string.numberException);
                        return false;
                    }
                    try {
                        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the
                        // number; it does not send anything itself.
                        Intent iMessage =
                                new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile));
                        CompanyContactAdapter.this.context.startActivity(iMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Any other menu item is left unhandled.
                return false;
            }
        });
        menu.show();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches one row's views so that getChildView does not search the layout on every bind.
     */
    private static class ViewHolder {
        final LinearLayout root;
        final TextView nameView;
        final TextView memberNameView;
        final TextView phoneView;
        final TextView projectNameView;
        final ImageView logoView;
        final ImageView moreView;
        final ImageLoader.ImageListener imageListener;

        private ViewHolder(LinearLayout root, TextView nameView,
                           TextView memberNameView, ImageView logoView,
                           TextView phoneView, TextView projectNameView, ImageView moreView, ImageLoader.ImageListener imageListener) {
            this.root = root;
            this.nameView = nameView;
            this.memberNameView = memberNameView;
            this.phoneView = phoneView;
            this.projectNameView = projectNameView;
            this.logoView = logoView;
            this.moreView = moreView;
            this.imageListener = imageListener;
        }

        /**
         * Looks up all views in the row. The ids come from two R classes, so the layout must
         * provide each of them.
         */
        public static ViewHolder create(LinearLayout root) {
            final TextView nameView = (TextView) root.findViewById(R.id.tv_name_searchPerson);
            final TextView memberNameView = (TextView) root.findViewById(R.id.tv_memberName);
            final TextView phoneView = (TextView) root.findViewById(R.id.tv_phone);
            final TextView projectNameView = (TextView) root.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName);
            final ImageView logoView = (ImageView) root.findViewById(R.id.iv_logo);
            final ImageView moreView = (ImageView) root.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_more);
            final ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(logoView,
                    R.drawable.ic_people_160, R.drawable.ic_people_160);
            // Arguments follow the constructor's order, where logoView comes before phoneView,
            // unlike the order of the fields.
            return new ViewHolder(root, nameView, memberNameView, logoView,
                    phoneView, projectNameView, moreView, imageListener);
        }
    }
}
