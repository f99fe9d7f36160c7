/*
 * Fills rows of a project-stage list: initView hands each ProjectStage and its ViewHolder to
 * bindStage, which writes the name, progress, quantity, planned and actual date ranges,
 * responsible person and sub-stage count into the row's TextViews. The sub-stage label is hidden,
 * and its click ignored, when ext5 is empty or "0". Otherwise a click is passed with the row
 * position to the Callback's onSubStageClick, if a callback is set.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

public class ProjectStageListAdapter extends BaseButterKnifeAdapter<ProjectStage> {

    private Callback callback;

    protected ProjectStageListAdapter() {
        super(null, null);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_project_stage_item;
    }

    @Override
    protected void initView(ProjectStage data, BaseViewHolder holder, int position) {
        bindStage(data, holder, position);
    }

    @Override
    protected BaseViewHolder initHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Sets the text of every TextView on each call, and sets the varying visibilities both ways,
     * so a row view that is reused for another stage shows nothing left over from the stage it
     * held before.
     */
    protected void bindStage(final ProjectStage stage, BaseViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvStageName.setText(MyStringUtil.concatAll(stage.getRemark(), "  ",
                stage.getStageName()));
        // The fallback "0" stands in for an empty ext4, so the progress label never shows a blank
        // count; the quantity label on the next line treats ext3 the same way.
        viewHolder.tvExt2.setText(MyStringUtil.concatAll("进展(", MyStringUtil.defaultIfEmpty(stage.getExt4(), "0"), ")"));
        viewHolder.tvExt3.setText(MyStringUtil.concatAll("工程量(", MyStringUtil.defaultIfEmpty(stage.getExt3(), "0"), ")"));
        // Each missing planned date is replaced by "至今" on its own, so a range with only a start
        // date reads as the start followed by "～ 至今".
        viewHolder.tvPlanTime.setText(MyStringUtil.concatAll("计划时间："
                , MyStringUtil.defaultIfEmpty(stage.getPlanSTime(), "至今"), " ～ ", MyStringUtil.defaultIfEmpty(stage.getPlanETime(), "至今")));

        // "未开展" appears only when both actual dates are empty; if one date is present, the other
        // falls back to "至今" in the else branch.
        if (MyStringUtil.isEmptyOrNullLiteral(stage.getActSTime()) && MyStringUtil.isEmptyOrNullLiteral(stage.getActETime())) {
            viewHolder.tvActTime.setText(MyStringUtil.concatAll("实际时间：", "未开展"));
        } else {
            viewHolder.tvActTime.setText(MyStringUtil.concatAll("实际时间："
                    , MyStringUtil.defaultIfEmpty(stage.getActSTime(), "至今"), " ～ ", MyStringUtil.defaultIfEmpty(stage.getActETime(), "至今")));
        }
        viewHolder.tvChargeManName.setText(stage.getChargeManName());
        // The name is set even when empty, but the view is then collapsed with GONE so it takes no
        // room in the row.
        viewHolder.tvChargeManName.setVisibility(MyStringUtil.isEmptyOrNullLiteral(stage.getChargeManName()) ? View
                .GONE : View.VISIBLE);
        viewHolder.tvExt1.setText(MyStringUtil.concatAll("子进度（", MyStringUtil.defaultIfEmpty(stage.getExt5(), "0"), "）"));
        viewHolder.tvExt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stages without sub-stages (ext5 empty or "0") do nothing on click, which matches
                // the GONE state the label gets below.
                if (MyStringUtil.isEmptyOrNullLiteral(stage.getExt5()) || MyStringUtil.equalsIgnoreCaseTrimmed("0", stage
                        .getExt5())) {
                    return;
                }
                // A click is dropped silently when no callback is set.
                if (callback != null) {
                    callback.onSubStageClick(position);
                }
            }
        });
        if (MyStringUtil.isEmptyOrNullLiteral(stage.getExt5()) || MyStringUtil.equalsTrimmed(stage.getExt5(), "0")) {
            viewHolder.tvExt1.setVisibility(View.GONE);
        } else {
            viewHolder.tvExt1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the adapter position of the row whose sub-stage label was tapped.
     */
    public interface Callback {
        void onSubStageClick(int position);
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_projectStage)
        LinearLayout llProjectStage;
        @BindView(R.id.tv_stageName)
        TextView tvStageName;
        @BindView(R.id.tv_ext2)
        TextView tvExt2;
        @BindView(R.id.tv_ext3)
        TextView tvExt3;
        @BindView(R.id.tv_planTime)
        TextView tvPlanTime;
        @BindView(R.id.tv_actTime)
        TextView tvActTime;
        @BindView(R.id.tv_chargeManName)
        TextView tvChargeManName;
        @BindView(R.id.tv_ext1)
        TextView tvExt1;

        ViewHolder(View view) {
            super(view);
        }
    }
}
