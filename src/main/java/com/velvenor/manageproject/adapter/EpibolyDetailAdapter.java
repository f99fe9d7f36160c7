/*
 * Lists EpibolyNameCode entries, one item_epibolydetail row each, showing the code and the name.
 * The base adapter creates a ViewHolder from each inflated view through initHolder, and then calls
 * initView for each position, which passes the entry to bindItem.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.EpibolyNameCode;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class EpibolyDetailAdapter extends BaseButterKnifeAdapter<EpibolyNameCode>{
    @Override
    protected void initView(EpibolyNameCode bean, BaseViewHolder holder, int position) {
        bindItem(bean,holder,position);
    }

    public EpibolyDetailAdapter(BaseVolleyActivity baseVolleyActivity,
                                ArrayList<EpibolyNameCode> t) {
        super(baseVolleyActivity, t);
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Sets both texts on every bind, so a recycled row shows only the current entry. The cast
     * works because initHolder always creates this ViewHolder.
     */
    protected void bindItem(EpibolyNameCode bean, BaseViewHolder holder, int position) {
        ViewHolder viewHolder=(ViewHolder)holder;
        viewHolder.mTvCode.setText(bean.getCode());
        viewHolder.mTvName.setText(bean.getName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_epibolydetail;
    }
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_code)
        TextView mTvCode;
        @BindView(R.id.tv_name)
        TextView mTvName;

        protected ViewHolder(View v) {
            super(v);
        }

    }
}
