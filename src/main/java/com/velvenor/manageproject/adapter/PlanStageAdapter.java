/*
 * Lists ddProjectStageDefDate stages in adapter_plan_stage rows and reports clicks on a row's
 * sub-progress text to the Callback given at construction. The base adapter creates the holder
 * through initHolder and calls initView per item, which defers to bindStage. isEmpty is fixed at
 * false, so the list never counts as empty.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.ddProjectStageDefDate;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class PlanStageAdapter extends BaseButterKnifeAdapter<ddProjectStageDefDate> {

    private Callback callback;

    public PlanStageAdapter(BaseVolleyActivity activity, ArrayList<ddProjectStageDefDate> list, Callback callback) {
        super(activity, list);
        this.callback = callback;
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(ddProjectStageDefDate item, BaseViewHolder holder, final int position) {
        bindStage(item, holder, position);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_plan_stage;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    protected void bindStage(ddProjectStageDefDate item, BaseViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        // Remark and stage name are joined with no separator.
        h.mTvStageName.setText(item.getRemark() + item.getStageName());
        // Start and end each go through defaultIfEmpty with the same fixed fallback, and are
        // joined around a tilde with spaces.
        h.mTvPlanTime.setText(MyStringUtil.concatAll(MyStringUtil.defaultIfEmpty(item.getPlanSTime(), "至今"),
                " ～ ", MyStringUtil.defaultIfEmpty(item.getPlanETime(), "至今")));
        h.mTvChargeManName.setText(MyStringUtil.orNoData(item.getChargeManName()));
        // The ext5 value sits inside the fixed label's parentheses, with "0" as the defaultIfEmpty
        // fallback.
        h.mTvExt5.setText(MyStringUtil.concatAll("子进度（", MyStringUtil.defaultIfEmpty(item.getExt5(), "0"), "）"));
        // A new listener is set on every bind and captures this call's position, so a reused view
        // reports the row it now shows rather than an earlier one.
        h.mTvExt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onStageClick(position);
            }
        });
        // INVISIBLE hides the icon but keeps its space in the layout, unlike GONE; the item is
        // still stored as its tag.
        h.mIvMore.setVisibility(View.INVISIBLE);
        h.mIvMore.setTag(item);
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_stageName)
        TextView mTvStageName;
        @BindView(com.velvenor.gxjobslearningsystem.R.id.iv_more)
        ImageView mIvMore;
        @BindView(R.id.tv_planTime)
        TextView mTvPlanTime;
        @BindView(R.id.tv_chargeManName)
        TextView mTvChargeManName;
        @BindView(R.id.tv_ext5)
        TextView mTvExt5;

        ViewHolder(View view) {
            super(view);
        }
    }

    public interface Callback {
        void onStageClick(int position);
    }
}
