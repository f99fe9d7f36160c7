/*
 * Shows RProjectListMain projects as rows with the project name, the planned work period, and
 * either the project kind or the stage. The mode field picks which of those two labels is visible;
 * the other is set to gone. initView casts each item it receives to RProjectListMain before
 * bindItem fills the holder.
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

public class ProjectListAdapter extends BaseButterKnifeAdapter
{
    /**
     * Fixed at construction; any value other than 1, such as 0 or 2, selects the stage name.
     */
    private int mode;// 1 shows the project kind name, otherwise the stage name

    public ProjectListAdapter(BaseVolleyActivity context, ArrayList<RProjectListMain> data, int mode)
    {
        super(context, data);
        this.mode = mode;
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.adapter_project;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView)
    {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(Object entity, BaseViewHolder holder, int position)
    {
        bindItem((RProjectListMain) entity, holder, position);
    }

    protected void bindItem(RProjectListMain entity, BaseViewHolder holder, final int position)
    {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvProject.setText(entity.getProjectName());
        viewHolder.mTvProjectKindName.setText(entity.getProjectKindName());
        // Both labels get their visibility on every bind: mode 1 shows the kind and hides the
        // stage, and any other mode does the reverse, so exactly one of them appears.
        viewHolder.mTvProjectKindName.setVisibility(mode == 1?View.VISIBLE:View.GONE);
        viewHolder.mTvFullStageName.setVisibility(mode != 1?View.VISIBLE:View.GONE);
        viewHolder.mTvFullStageName.setText(entity.getStageNameDiff());
        // Joins the workLimitPlan string resource, the begin date, " ~ " and the finish date with
        // no extra spaces, so begin B and finish F give the label text followed by B ~ F.
        viewHolder.mTvWorkDate.setText(MyStringUtil.concatAll(new String[]{context.getResources().getString(R.string
                .workLimitPlan), entity.getBeginWorkDate(), " ~ ", entity.getFinishDate()}));
    }

    /**
     * Always reports non-empty, even with no items, so a hosting AdapterView never switches to its
     * empty view.
     */
    @Override
    public boolean isEmpty()
    {
        return false;
    }

    protected class ViewHolder extends BaseButterKnifeAdapter<RProjectListMain>.BaseViewHolder
    {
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


        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
