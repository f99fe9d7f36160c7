/*
 * Shows past projects from a list of RProjectListMain, one adapter_project row each. Each row
 * shows the project name, the planned work period, and either the project kind or the tender text
 * depending on listType. initView passes every row to bindItem.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class HistoryListAdapter extends BaseButterKnifeAdapter<RProjectListMain> {
    /**
     * A value of 1 selects the project-kind line; any other value selects the tender line.
     */
    private int listType;

    @Override
    protected void initView(RProjectListMain item, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        bindItem(item, holder, position);
    }

    public HistoryListAdapter(BaseVolleyActivity context, ArrayList<RProjectListMain> data, int listType) {
        super(context, data);
        this.listType = listType;

    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_project;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    protected class ViewHolder extends BaseButterKnifeAdapter<RProjectListMain>.BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_project)
        TextView mTvProject;
        @BindView(R.id.tv_workDate)
        TextView mTvWorkDate;
        @BindView(R.id.tv_projectKindName)
        TextView mTvProjectKindName;
        @BindView(R.id.tv_fullStageName)
        TextView mTvFullStageName;

        ViewHolder(View convertView) {
            super(convertView);
            // Binds the annotated fields of this holder to the views of this row.
            ButterKnife.bind(this, convertView);
        }
    }

    protected void bindItem(RProjectListMain item, BaseViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTvProject.setText(item.getProjectName());
        holder.mTvProjectKindName.setText(item.getProjectKindName());
        // Exactly one of the two lines is visible. listType 1 shows the kind and hides the tender
        // line, and any other value, such as 2, does the reverse.
        holder.mTvProjectKindName.setVisibility(listType == 1 ? View.VISIBLE : View.GONE);
        holder.mTvFullStageName.setVisibility(listType != 1 ? View.VISIBLE : View.GONE);
        holder.mTvFullStageName.setText(item.getTenderOffer());
        // The dates are used as stored, not reformatted, and are placed after the workLimitPlan
        // label as "begin ~ finish".
        holder.mTvWorkDate.setText(MyStringUtil.concatAll(new String[]{
                context.getResources().getString(R.string.workLimitPlan),
                item.getBeginWorkDate(), " ~ ", item.getFinishDate()}));
    }

    /**
     * Always reports non-empty, so an attached list never shows its empty view.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
