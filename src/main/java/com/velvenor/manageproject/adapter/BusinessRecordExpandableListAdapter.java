/*
 * Shows grouped business config records in an ExpandableListView. Each group is one
 * sBusinessConfigRecordWithParent, and its rows are the children. Group headers are built fresh on
 * every call. Child rows reuse convertView through a ViewHolder that ButterKnife binds once and
 * keeps in the view's tag. Every child row takes one of two layouts, chosen by whether the record
 * has a special title. Both layouts get their attachments rendered into the same gallery
 * container.
 */
package com.velvenor.manageproject.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.sBusinessConfigRecord;
import com.velvenor.manageproject.entity.sBusinessConfigRecordWithParent;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;

import java.util.ArrayList;

public class BusinessRecordExpandableListAdapter
    extends BaseExpandableListAdapter{

    private final BaseVolleyActivity activity;
    /**
     * The caller's list is held directly. Counts and positions are read from it on each call, so
     * changes to it show up on the next layout pass.
     */
    private final ArrayList<sBusinessConfigRecordWithParent> groups;
    /**
     * One flag drives two things in the group header: whether the logo is hidden, and which title
     * color is used.
     */
    private final boolean hideLogo;
    /**
     * Inflates reusable child rows; group headers use View.inflate instead.
     */
    private LayoutInflater inflater;

    public BusinessRecordExpandableListAdapter(BaseVolleyActivity activity,
                                               ArrayList<sBusinessConfigRecordWithParent> groups, boolean hideLogo){
        this.activity       = activity;
        this.groups         = groups;
        this.hideLogo = hideLogo;
        inflater            = LayoutInflater.from(activity);
    }

    @Override
    public int getGroupCount(){
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition){
        // Child count is the size of the group's rows list, so a group with no rows expands to
        // nothing.
        return groups.get(groupPosition).getRows().size();
    }

    @Override
    public Object getGroup(int groupPosition){
        // Returns the group's rows list, not the group entity, so callers that cast getGroup must
        // expect an ArrayList.
        return getGroupRows(groupPosition);
    }

    public ArrayList<sBusinessConfigRecord> getGroupRows(int groupPosition){
        return groups.get(groupPosition).getRows();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition){
        return getChildRecord(groupPosition, childPosition);
    }

    public sBusinessConfigRecord getChildRecord(int groupPosition, int childPosition){
        return groups.get(groupPosition).getRows().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition){
        // Every group and child reports id 0. hasStableIds returning false tells the list not to
        // rely on these ids.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition){
        return 0;
    }

    @Override
    public boolean hasStableIds(){
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent){
        // A new header view is inflated on each call and convertView is ignored, so nothing from a
        // previous group carries over.
        View vGroup             = View.inflate(activity, R.layout.view_group_business_record, null);
        TextView mTvName        = (TextView) vGroup.findViewById(R.id.tv_title);
        ImageView mIvLogo       = (ImageView) vGroup.findViewById(R.id.iv_logo);
        // The title is the name followed by the row count, for example "Safety" with 3 rows shows
        // as "Safety(3)".
        mTvName.setText(groups.get(groupPosition).getName() + "(" + groups.get(groupPosition).getRows().size() + ")");
        mIvLogo.setVisibility(hideLogo ? View.GONE : View.VISIBLE);
        mTvName.setTextColor(hideLogo ? activity.getResources().getColor(R.color.primary_text)
            : activity.getResources().getColor(R.color.link_light));
        return vGroup;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent){
        ViewHolder holder;
        // The first use inflates the row and binds the holder. Reused rows get the holder back
        // from the tag, which is why both branches below must set visibility and text size
        // explicitly.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.adapter_business_record, parent, false);
            holder      = new ViewHolder();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag();
        }
        sBusinessConfigRecord record = groups.get(groupPosition).getRows().get(childPosition);

        // A non-empty special title replaces the fixed block. The title is shown as 13sp HTML, and
        // the date, content and labels are hidden.
        if(!MyStringUtil.isEmptyOrNullLiteral(record.getSpecialTitle())){
            holder.mLlFixed.setVisibility(View.GONE);
            holder.tvRegInfo.setTextSize(13);
            holder.tvRegInfo.setText(Html.fromHtml(record.getSpecialTitle()));
        } else {
            // Restores the fixed block and the 15sp size, because a reused row may last have shown
            // a special-title record.
            holder.mLlFixed.setVisibility(View.VISIBLE);
            holder.tvRegInfo.setTextSize(15);
            String titleColor = record.getTitleColor();
            // Only values containing "#" are parsed as colors; anything else, or a malformed value,
            // falls back to the standard important color.
            if(!MyStringUtil.isEmptyOrNullLiteral(titleColor) && titleColor.contains("#")){
                try {
                    holder.tvRegInfo.setTextColor(Color.parseColor(titleColor));
                } catch (IllegalArgumentException e) {
                    holder.tvRegInfo.setTextColor(activity.getResources().getColor(R.color.standard_important));
                }
            } else {
                holder.tvRegInfo.setTextColor(activity.getResources().getColor(R.color.standard_important));
            }
            // Shows the registration date and the staff name, separated by three spaces.
            holder.tvRegInfo.setText(MyStringUtil.concatAll(record.getRegDate(), "   ", record.getRegStaffName()));
            // The main content goes through orNoData before HTML parsing, so a missing value still
            // yields text.
            holder.tvContent.setText(Html.fromHtml(MyStringUtil.orNoData(record.getMainContent())));
            holder.mTvRecordType.setText(record.getDictFlagName());
            holder.mTvProjectName.setText(record.getProjectName());
            // The record type and project name labels are hidden when their values are empty or
            // the null literal, so no blank gap is left.
            holder.mTvRecordType.setVisibility(MyStringUtil.isEmptyOrNullLiteral(record.getDictFlagName()) ? View
                .GONE : View.VISIBLE);
            holder.mTvProjectName.setVisibility(MyStringUtil.isEmptyOrNullLiteral(record.getProjectName()) ? View
                .GONE : View.VISIBLE);
        }
        // Attachments are rendered for both layouts, into the same gallery container.
        MyViewUtil.renderAttachments(activity, record.getImageList(), holder.llGallery);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition){
        return true;
    }

    @Override
    public boolean isEmpty(){
        // Always reports non-empty, even with zero groups.
        return false;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them. They
     * stay valid only while the row's binding is active.
     */
    public static class ViewHolder{
        @BindView(R.id.tv_regInfo)
        TextView tvRegInfo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(com.velvenor.gxjobslearningsystem.R.id.tv_projectName)
        TextView mTvProjectName;
        @BindView(R.id.tv_recordType)
        TextView mTvRecordType;
        @BindView(R.id.ll_gallery)
        LinearLayout llGallery;
        @BindView(R.id.ll_fixed)
        LinearLayout mLlFixed;

    }
}
