/*
 * Lists rProjectDutyPersonSub items, each row showing its order number, its result text and a
 * checkbox that is checked when resultStatus is "T". The overrides supply BaseButterKnifeAdapter
 * with the row layout, the holder and the per-row binding. A checkbox change writes the new status
 * onto the item and then reports the item to the Callback.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.rProjectDutyPersonSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class NegativeEvaluationAdapter extends BaseButterKnifeAdapter<rProjectDutyPersonSub> {
    private Callback callback;

    public NegativeEvaluationAdapter(BaseVolleyActivity activity, ArrayList<rProjectDutyPersonSub> dataSource,
                                     Callback callback) {
        super(activity, dataSource);
        this.callback = callback;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(final rProjectDutyPersonSub item, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Appending "" turns the order number into a String before it reaches setText.
        viewHolder.mTvOrderNo.setText(item.getOrderNo() + "");
        viewHolder.mTvResultItem.setText(item.getResultItem());

        // The listener is removed before setChecked, so restoring a recycled row's state neither
        // rewrites the item nor calls the callback.
        viewHolder.mCbResultStatus.setOnCheckedChangeListener(null);
        viewHolder.mCbResultStatus.setChecked(MyStringUtil.isEqual(item.getResultStatus(), "T"));
        viewHolder.mCbResultStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking stores "" rather than any other code. The item is changed before the
                // callback runs, so the callback sees the new status.
                item.setResultStatus(isChecked ? "T" : "");
                callback.onStatusChanged(item);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_negative_evaluation;
    }

    /**
     * The BindView fields are filled by ButterKnife.bind after BaseViewHolder has received the
     * same view.
     */
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_orderNo)
        TextView mTvOrderNo;
        @BindView(R.id.tv_resultItem)
        TextView mTvResultItem;
        @BindView(R.id.cb_resultStatus)
        CheckBox mCbResultStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called on every checkbox change, after the item's resultStatus has been updated.
     */
    public interface Callback {
        void onStatusChanged(rProjectDutyPersonSub item);
    }
}
