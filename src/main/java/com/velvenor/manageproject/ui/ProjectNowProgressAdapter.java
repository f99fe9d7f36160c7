/*
 * Renders each StageRecord as one list row. initView hands the record and its holder to bindStage,
 * which fills the texts, draws the record's images into the gallery and decides which parts of the
 * row are visible. formatWorkDone turns the record's work items into the multi-line summary for
 * the work section. initHolder wraps each row view in ViewHolder, whose fields are filled by
 * ProjectNowProgressAdapter$ViewHolder_ViewBinding. isEmpty is fixed to false, so a ListView using
 * this adapter never switches to its empty view because of the adapter.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.StageRecord;
import com.velvenor.manageproject.entity.rWorkDone;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public class ProjectNowProgressAdapter extends BaseButterKnifeAdapter<StageRecord> {
    /**
     * The position i is passed along, but bindStage does not read it.
     */
    @Override
    protected void initView(StageRecord stageRecord, BaseButterKnifeAdapter<StageRecord>.BaseViewHolder baseViewHolder, int i) {
        bindStage(stageRecord, baseViewHolder, i);
    }

    protected class ViewHolder extends BaseButterKnifeAdapter<StageRecord>.BaseViewHolder {
        @BindView(R.id.ll_gallery)
        LinearLayout llGallery;
        @BindView(R.id.ll_projectNow)
        LinearLayout llProjectNow;
        @BindView(R.id.ll_stageWork)
        LinearLayout llStageWork;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_noWork)
        TextView tvNoWork;
        @BindView(R.id.tv_personNum)
        TextView tvPersonNum;
        @BindView(R.id.tv_regInfo)
        TextView tvRegInfo;
        @BindView(R.id.tv_stageName)
        TextView tvStageName;
        @BindView(R.id.tv_stageWork)
        TextView tvStageWork;
        @BindView(R.id.tv_stop)
        TextView tvStop;
        @BindView(R.id.tv_workInfo)
        TextView tvWorkInfo;
        @BindView(R.id.tv_workedInfo)
        TextView tvWorkedInfo;

        ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The list is the adapter's data. ProjectNowProgressListFragment hands over its stageRecords
     * list and refills that same list before notifying.
     */
    ProjectNowProgressAdapter(BaseVolleyActivity baseVolleyActivity, ArrayList arrayList) {
        super(baseVolleyActivity, arrayList);
    }

    @Override
    protected BaseButterKnifeAdapter<StageRecord>.BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    protected void bindStage(StageRecord stageRecord, BaseButterKnifeAdapter<StageRecord>.BaseViewHolder baseViewHolder, int i) {
        // The cast holds because initHolder here creates only ViewHolder instances.
        ViewHolder viewHolder = (ViewHolder) baseViewHolder;
        viewHolder.tvStageName.setText(stageRecord.getRemark());
        viewHolder.tvPersonNum.setText(stageRecord.getPersonNum());
        viewHolder.tvWorkInfo.setText(stageRecord.getWorkInfo());
        viewHolder.tvWorkedInfo.setText(stageRecord.getWorkedInfo());
        // Staff name and registration date are joined with two spaces.
        viewHolder.tvRegInfo.setText(MyStringUtil.concatAll(stageRecord.getRegStaffName(), "  ", stageRecord.getRegDate()));
        viewHolder.tvAddress.setText(stageRecord.getWorkAddress());
        // The address is always hidden, even though its text is set above.
        viewHolder.tvAddress.setVisibility(View.GONE);
        MyViewUtil.renderAttachments(this.context, stageRecord.getImageList(), viewHolder.llGallery);
        // The stop label shows only when isEmptyOrNullLiteral rejects nothing, that is, when the
        // stage status has a value.
        if (MyStringUtil.isEmptyOrNullLiteral(stageRecord.getStageStatus())) {
            viewHolder.tvStop.setVisibility(View.GONE);
        } else {
            viewHolder.tvStop.setVisibility(View.VISIBLE);
        }
        // A record without an id is a placeholder: show the message instead of the stage details
        boolean isEmptyOrNullLiteral = MyStringUtil.isEmptyOrNullLiteral(stageRecord.getId());
        if (!isEmptyOrNullLiteral) {
            viewHolder.tvMessage.setVisibility(View.GONE);
            viewHolder.llProjectNow.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvMessage.setVisibility(View.VISIBLE);
            viewHolder.llProjectNow.setVisibility(View.GONE);
        }
        // A null result (no work items) counts as empty, so the no-work text is shown instead of
        // the summary.
        String formatWorkDone = formatWorkDone(stageRecord.getWorkDoneList());
        viewHolder.tvStageWork.setText(formatWorkDone);
        if (MyStringUtil.isEmptyOrNullLiteral(formatWorkDone)) {
            viewHolder.tvNoWork.setVisibility(View.VISIBLE);
            viewHolder.tvStageWork.setVisibility(View.GONE);
            return;
        }
        // Both views are set on every bind because list rows are reused. A row that showed the
        // no-work text for an earlier record must be switched back here.
        viewHolder.tvStageWork.setVisibility(View.VISIBLE);
        viewHolder.tvNoWork.setVisibility(View.GONE);
    }

    // One line per work item with total, done amount and completion percentage
    private String formatWorkDone(ArrayList<rWorkDone> arrayList) {
        // With no items the method returns null, which bindStage treats as "no work".
        if (arrayList == null || arrayList.size() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Iterator<rWorkDone> it = arrayList.iterator();
        while (it.hasNext()) {
            rWorkDone next = it.next();
            // Missing amounts pass through orZeroAmount before parsing. Any text that is still not
            // numeric makes parseDouble throw NumberFormatException.
            double doneAmount = Double.parseDouble(MyStringUtil.orZeroAmount(next.getMakedWorkAmount()));
            double totalAmount = Double.parseDouble(MyStringUtil.orZeroAmount(next.getWorkAmount()));
            // A parsed total of zero gives an infinite or NaN ratio, which DecimalFormat prints
            // with its infinity or NaN symbol.
            double d = doneAmount / totalAmount;
            // Example: 30 done of a total of 120 gives 0.25, and 0.25 × 100 formats as 25.00.
            String format = new DecimalFormat("0.00").format(d * 100.0d);
            // The amounts are inserted as the raw strings from the record, and only the percentage
            // is formatted.
            sb.append(MyStringUtil.concatAll(next.getSubentryName(), "  总量:", next.getWorkAmount(), next.getMunit(), ",已完成", next.getMakedWorkAmount(), next.getMunit(), ",完成度", format, "%"));
            sb.append("\n");
        }
        // Cuts the final newline, so the last item does not leave a blank line.
        return MyStringUtil.substringSafe(sb.toString(), 0, sb.length() - 1);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_project_now_progress;
    }
}
