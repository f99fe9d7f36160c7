/*
 * Renders planned material arrivals from RMaterialAheadList items in adapter_plan_material_in
 * rows, each showing the plan, the actual deliveries and the registration. bindPlanMaterialIn
 * writes the texts and turns each item's son list into one multi-line supply text through
 * buildSupplyText. It also colors the name by the item's isChDate flag. The hideIfEmpty flag given
 * at construction decides whether isEmpty may ever report true.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.MaterialSupply;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class PlanMaterialInAdapter extends BaseButterKnifeAdapter<RMaterialAheadList> {
    /**
     * Set once at construction and read only by isEmpty.
     */
    private boolean hideIfEmpty;

    public PlanMaterialInAdapter(BaseVolleyActivity activity, ArrayList<RMaterialAheadList> list, boolean hideIfEmpty) {
        super(activity, list);
        this.hideIfEmpty = hideIfEmpty;
    }

    @Override
    public boolean isEmpty() {
        // With hideIfEmpty false, this reports false even for zero rows; with it true, the base
        // class decides.
        return hideIfEmpty && super.isEmpty();
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(RMaterialAheadList item, BaseViewHolder holder, int position) {
        bindPlanMaterialIn(item, holder, position);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_plan_material_in;
    }

    protected void bindPlanMaterialIn(RMaterialAheadList item, BaseViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        h.mTvMaterialName.setText(item.getMaterialName());
        h.mTvPlanName.setText(item.getPlanName());
        h.mTvPlanAhead.setText(MyStringUtil.concatAll("计划" + item.getPlanAheadDate() + "到场，需求量" +
                MyStringUtil.orZeroAmount(item.getMnumber() + MyStringUtil.defaultIfEmpty(item.getMunit(), ""))));
        // buildSupplyText gives null for a null or empty son list, and otherwise one line per
        // supply; the check below picks between it and the fixed not-arrived text.
        String supplyText = buildSupplyText(item.getSonList());
        if (MyStringUtil.isEmptyOrNullLiteral(supplyText)) {
            h.mTvRealAhead.setText("--实际未到场--");
        } else {
            h.mTvRealAhead.setText(supplyText);
        }
        h.mTvRegInfo.setText(MyStringUtil.concatAll(item.getRegStaffName() + "  " + MyStringUtil.defaultIfEmpty(item.getRegDate(), "")));
        // Both branches set a color, so the name never keeps a color from an earlier bind. "T",
        // compared through equalsIgnoreCaseTrimmed, selects red.
        if (MyStringUtil.equalsIgnoreCaseTrimmed("T", item.getIsChDate())) {
            h.mTvMaterialName.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            h.mTvMaterialName.setTextColor(context.getResources().getColor(R.color.primary));
        }
    }

    /**
     * Builds one line per supply entry from arrival date, a spaced gap, material number, fixed
     * text, count and unit, each line ending in a line break. With entries A and B the builder
     * holds "A\nB\n" (length 5), and the substring to length 4 leaves "A\nB".
     */
    private String buildSupplyText(ArrayList<MaterialSupply> list) {
        if (list == null || list.size() == 0) return null;
        StringBuilder builder = new StringBuilder();
        for (MaterialSupply supply : list) {
            builder.append(MyStringUtil.concatAll(supply.getArrivalDate(), "   ", supply.getMaterialNumber(), "型号到货", supply.getMaterialCount(), supply.getUnit()));
            builder.append("\n");
        }
        // drop the trailing line break
        return MyStringUtil.substringSafe(builder.toString(), 0, builder.length() - 1);
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_materialName)
        TextView mTvMaterialName;
        @BindView(R.id.tv_planAhead)
        TextView mTvPlanAhead;
        @BindView(R.id.tv_realAhead)
        TextView mTvRealAhead;
        @BindView(R.id.tv_planName)
        TextView mTvPlanName;
        @BindView(R.id.tv_regInfo)
        TextView mTvRegInfo;

        ViewHolder(View view) {
            super(view);
        }
    }

}
