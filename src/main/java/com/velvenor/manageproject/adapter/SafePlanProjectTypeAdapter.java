/*
 * Lists tree nodes (ZTreeNode) as one label each, made of the node name and a number read from its
 * ext param. initHolder supplies the ViewHolder, and initView hands each node to bindView. The
 * label text comes from the twoBracketHolder string resource, which is filled with the two values.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class SafePlanProjectTypeAdapter extends BaseButterKnifeAdapter<ZTreeNode> {
    public SafePlanProjectTypeAdapter(BaseVolleyActivity activity, ArrayList<ZTreeNode> mData) {
        super(activity, mData);
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(ZTreeNode item, BaseViewHolder mHolder, int position) {
        bindView(item, mHolder, position);
    }

    protected void bindView(ZTreeNode item, BaseViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // The ext param is turned into an int with a fallback of 0. For example, "12" gives 12,
        // while a value toInt cannot read shows as 0.
        int extParamValue = MyStringUtil.toInt(item.getExtParam(),0);
        // The name is the first format argument and the number, as a string, is the second.
        mHolder.mTvNameExtParam.setText(context.getString(R.string.twoBracketHolder, item.getName(), String.valueOf(extParamValue)));
    }
    @Override
    protected int setLayoutId() {
        return R.layout.adapter_safe_plan_project_type;
    }

    /**
     * The single label is filled by the generated ViewHolder_ViewBinding.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_safe_plan_project_type_name_extParam) TextView mTvNameExtParam;
        protected ViewHolder(View view) {
            super(view);
        }
    }
}
