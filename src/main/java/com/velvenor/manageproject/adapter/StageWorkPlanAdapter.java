/*
 * Shows rWorkDone plan entries in the adapter_plan_material_in row layout. Each row has the
 * subentry with its amount and unit, the plan name, the completed and remaining amounts in that
 * unit, and the staff name with the registration date. All five texts are rewritten on every bind,
 * so a reused row takes on the new item completely.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.rWorkDone;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class StageWorkPlanAdapter extends BaseButterKnifeAdapter<rWorkDone> {

    public StageWorkPlanAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected void initView(rWorkDone baseEntity, BaseViewHolder baseViewHolder, int i) {
        bindItem(baseEntity, baseViewHolder, i);
    }

    @Override
    protected BaseViewHolder initHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * The cast depends on initHolder having built this adapter's ViewHolder.
     */
    protected void bindItem(rWorkDone item, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // For example, name "A", amount "10" and unit "m" give "A（10m）".
        viewHolder.mTvMaterialName.setText(MyStringUtil.concatAll(item.getSubentryName(), "（", item.getWorkAmount(), item.getMunit(), "）"));
        viewHolder.mTvPlanName.setText(item.getPlanName());
        // The completed and remaining amounts both use the item's unit; for example "5" and "m"
        // give "已完成工程量：5m".
        viewHolder.mTvPlanAhead.setText(MyStringUtil.concatAll("已完成工程量：", item.getMakedWorkAmount(), item.getMunit()));
        viewHolder.mTvRealAhead.setText(MyStringUtil.concatAll("未完成工程量：", item.getResidualWorkAmount(), item.getMunit()));
        // Staff name, two spaces, then the registration date.
        viewHolder.mTvRegInfo.setText(MyStringUtil.concatAll(item.getRegStaffName(), "  ", item.getRegDate()));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_plan_material_in;
    }

    /**
     * Field order differs from the binding class, but that does not matter because each field is
     * looked up by its own id.
     */
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_regInfo)
        TextView mTvRegInfo;
        @BindView(R.id.tv_planName)
        TextView mTvPlanName;
        @BindView(R.id.tv_materialName)
        TextView mTvMaterialName;
        @BindView(R.id.tv_planAhead)
        TextView mTvPlanAhead;
        @BindView(R.id.tv_realAhead)
        TextView mTvRealAhead;

        ViewHolder(View view) {
            super(view);
        }
    }
}
