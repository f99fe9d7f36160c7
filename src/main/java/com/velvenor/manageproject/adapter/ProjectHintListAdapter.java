/*
 * Lists RProjectListMain projects as rows in the adapter_sign_collect_list layout, showing each
 * project's name and kind. The base adapter reaches bindProject through initView after initHolder
 * has built the holder, and isEmpty always returns false.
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

import java.util.ArrayList;

public class ProjectHintListAdapter extends BaseButterKnifeAdapter<RProjectListMain> {

    public ProjectHintListAdapter(BaseVolleyActivity activity, ArrayList<RProjectListMain> list) {
        super(activity, list);
    }

    @Override
    protected void initView(RProjectListMain item, BaseViewHolder holder, int position) {
        bindProject(item, holder, position);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_sign_collect_list;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    protected void bindProject(RProjectListMain item, BaseViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Only the two text views are written; ivIcon is bound but left as the layout defines it.
        h.mTvProject.setText(item.getProjectName());
        h.mTvProjectKindName.setText(item.getProjectKindName());

    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_projectKindName)
        TextView mTvProjectKindName;
        @BindView(R.id.tv_project)
        TextView mTvProject;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind runs the binding class for this holder, which fills the three
            // fields and throws if any id is missing; the Unbinder it returns is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
