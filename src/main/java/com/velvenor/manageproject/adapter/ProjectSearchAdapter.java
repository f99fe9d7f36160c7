/*
 * Lists RProjectListMain projects on top of BaseMultiChoiceAdapter. The base class inflates the
 * layout from getViewRootId, creates rows through initHolder and calls init for each item. init
 * hands off to bindProject, which fills project name, kind, stage and a date range. The ViewHolder
 * names cb_lose as the checkbox the base class uses for choice, yet bindProject hides that
 * checkbox and the stage text on every row.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseMultiChoiceAdapter;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

public class ProjectSearchAdapter extends BaseMultiChoiceAdapter<RProjectListMain> {
    @Override
    protected void init(RProjectListMain item, BaseViewHolder viewHolder, int position) {
        bindProject(item,  viewHolder ,  position);
    }

    @Override
    public BaseViewHolder initHolder(View view){
        return new ViewHolder(view);
    }



    @Override
    protected int getViewRootId() {
        return R.layout.adapter_project_search;
    }

    class ViewHolder extends BaseViewHolder
    {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_project)
        TextView tvProject;
        @BindView(R.id.tv_projectKindName)
        TextView tvProjectKindName;
        @BindView(R.id.tv_fullStageName)
        TextView tvFullStageName;
        @BindView(R.id.tv_workDate)
        TextView tvWorkDate;
        @BindView(R.id.cb_lose)
        CheckBox cbLose;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected int setCheckBoxId() {
            return R.id.cb_lose;
        }
    }

    /**
     * Protected, so only this package and subclasses can create the adapter. All three base-class
     * arguments are passed as null.
     */
    protected ProjectSearchAdapter()
    {
        super(null,null,null);
    }

    protected void bindProject(RProjectListMain bean , BaseViewHolder viewHolder , int position)
    {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvProject.setText(bean.getProjectName());
        holder.tvProjectKindName.setText(bean.getProjectKindName());
        holder.tvFullStageName.setText(bean.getStageNameDiff());
        // Joins the begin and finish dates with a tilde, giving text of the form "A ~ B".
        holder.tvWorkDate.setText(MyStringUtil.concat(new String[]{bean.getBeginWorkDate(), " ~ ", bean.getFinishDate()}));
        holder.tvFullStageName.setVisibility(View.GONE);
        holder.cbLose.setVisibility(View.GONE);
    }
}
