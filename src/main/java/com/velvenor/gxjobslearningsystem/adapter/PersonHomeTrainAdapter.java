/*
 * Shows training-class records, one PersonHomeTrain per row, in the learn_item_phcollect layout.
 * initHolder wraps each row view in the inner ViewHolder, and initView casts the item and forwards
 * it to bindItem, which copies seven fields of the record into seven text views. Rows carry no
 * click handling, and the holder keeps no reference to its record.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseButterKnifeAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.PersonHomeTrain;

import java.util.ArrayList;

public class PersonHomeTrainAdapter extends BaseButterKnifeAdapter {

    @Override
    protected void initView(Object bean, BaseViewHolder viewHolder, int i) {
        // Every item must be a PersonHomeTrain or this cast throws ClassCastException.
        bindItem((PersonHomeTrain) bean, viewHolder, i);
    }

    /**
     * The list is raw, so nothing checks its element type until the cast in initView.
     */
    public PersonHomeTrainAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.learn_item_phcollect;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    protected void bindItem(PersonHomeTrain bean, BaseViewHolder viewHolder, int position) {
        PersonHomeTrainAdapter.ViewHolder holder = (PersonHomeTrainAdapter.ViewHolder) viewHolder;
        holder.tvPhtTitle.setText(bean.getClassTitle());
        holder.tvPhtAddress.setText(bean.getTrainAddress());
        holder.tvPhtContent.setText(bean.getClassContent());
        holder.tvPhtDutyOrgName.setText(bean.getDutyOrgName());
        holder.tvPhtDutyStaffName.setText(bean.getDutyStaffName());
        holder.tvPhtName.setText(bean.getBookTypeName());
        // A start of X and an end of Y give X至Y; String.concat throws NullPointerException if
        // either date is null.
        holder.tvPhtTime.setText(bean.getClassStartDate().concat("至").concat(bean.getClassEndDate()));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_pht_title)
        TextView tvPhtTitle;
        @BindView(R.id.tv_pht_name)
        TextView tvPhtName;
        @BindView(R.id.tv_pht_content)
        TextView tvPhtContent;
        @BindView(R.id.tv_pht_time)
        TextView tvPhtTime;
        @BindView(R.id.tv_pht_Address)
        TextView tvPhtAddress;
        @BindView(R.id.tv_pht_dutyOrgName)
        TextView tvPhtDutyOrgName;
        @BindView(R.id.tv_pht_dutyStaffName)
        TextView tvPhtDutyStaffName;

        protected ViewHolder(View view) {
            super(view);
        }
    }
}
