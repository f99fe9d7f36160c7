/*
 * Shows each RMaterialAheadList as a row in the adapter_plan_material layout. The base adapter
 * asks initHolder for a ViewHolder, whose fields the binding class fills. It then calls initView
 * for each item, which hands off to bindPlanMaterial to write the three text lines.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class PlanMaterialAdapter extends BaseButterKnifeAdapter<RMaterialAheadList> {

    public PlanMaterialAdapter(BaseVolleyActivity activity, ArrayList<RMaterialAheadList> list) {
        super(activity, list);
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(RMaterialAheadList item, BaseViewHolder holder, int position) {
        bindPlanMaterial(item, holder, position);
    }

    protected void bindPlanMaterial(RMaterialAheadList item, BaseViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Name and type appear as name(type); for example, name "Steel" with type "A" shows as
        // "Steel(A)".
        h.mTvMaterialName.setText(item.getMaterialName() + "(" + item.getMtype() + ")");
        // Quantity and unit are joined before they reach orZeroAmount, so that helper sees one
        // string such as "12t". The days value becomes a string by appending an empty string.
        h.mTvAheadDays.setText("提前" + MyStringUtil.orZeroAmount(item.getAheadDays() + "") +
                "天到场，需求量" + MyStringUtil.orZeroAmount(item.getMnumber() + MyStringUtil.defaultIfEmpty(item.getMunit(), "")));
        // Plan name and staff name are joined with no separator, and two spaces come before the
        // registration date.
        h.mTvPlanName.setText(MyStringUtil.defaultIfEmpty(item.getPlanName(), "") + item.getRegStaffName() + "  " + MyStringUtil.defaultIfEmpty(item.getRegDate(), ""));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_plan_material;
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_materialName)
        TextView mTvMaterialName;
        @BindView(R.id.tv_aheadDays)
        TextView mTvAheadDays;
        @BindView(R.id.tv_planName)
        TextView mTvPlanName;

        ViewHolder(View view) {
            super(view);
        }
    }
}
