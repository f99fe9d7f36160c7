/*
 * Shows each DdProjectSdefpropData entry as one item_safetext_detail row holding the value of
 * getRegStaffName. initHolder builds the ViewHolder and bindItem fills its tv_name field.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.neimeng.R;

public class SafetestDetailAdapter extends BaseButterKnifeAdapter<DdProjectSdefpropData> {

    /**
     * Protected, so instances come from subclasses or this package; it passes null as both the
     * activity and the data to the base constructor.
     */
    protected SafetestDetailAdapter() {
        super(null, null);
    }

    @Override
    protected BaseViewHolder initHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void initView(DdProjectSdefpropData item, BaseViewHolder holder, int position) {
        bindItem(item, holder, position);
    }

    protected void bindItem(DdProjectSdefpropData item, BaseViewHolder holder, int position) {
        // Casts back to the ViewHolder that initHolder created.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvName.setText(item.getRegStaffName());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_safetext_detail;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
