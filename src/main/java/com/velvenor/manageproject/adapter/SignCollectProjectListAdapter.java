/*
 * Shows one row per RProjectListMain with its project name, project kind and sign-in head count.
 * The base adapter is given the layout id and a holder factory, and bindItem fills the holder.
 * ViewHolder fields are populated by ButterKnife through the generated
 * SignCollectProjectListAdapter$ViewHolder_ViewBinding.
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

public class SignCollectProjectListAdapter extends BaseButterKnifeAdapter {

    public SignCollectProjectListAdapter(BaseVolleyActivity context, ArrayList data) {
        super(context, data);
    }

    /**
     * Reports non-empty even with zero items, so an AdapterView using this adapter never switches
     * to its empty view.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_sign_collect_list;
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    protected void bindItem(RProjectListMain entity, BaseViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        vh.mTvProject.setText(entity.getProjectName());
        vh.mTvProjectKindName.setText(entity.getProjectKindName());
        // The count goes through MyStringUtil.defaultIfEmpty with "0" as the fallback and is
        // wrapped as 签到：<count>人.
        vh.mTvSignDateNum.setText("签到："+ MyStringUtil.defaultIfEmpty(entity.getSignDateNum(),"0") +"人");
    }

    @Override
    protected void initView(Object entity, BaseViewHolder holder, int position) {
            bindItem((RProjectListMain) entity, holder, position);
    }

    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_icon) ImageView ivIcon;

        @BindView(R.id.tv_project) TextView mTvProject;

        @BindView(R.id.tv_signDateNum) TextView mTvSignDateNum;

        @BindView(R.id.tv_projectKindName) TextView mTvProjectKindName;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
