/*
 * Shows RWorkDoneSub entries in the material-supply row layout: the subentry with its total amount
 * and unit, the amount done this time, the amount done so far, the work address, and the staff
 * name with the registration date. Each value is built with concatAll and written on every bind,
 * so reused rows never keep text from an earlier item.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.RWorkDoneSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class StageWorkActAdapter extends BaseButterKnifeAdapter<RWorkDoneSub> {

  public StageWorkActAdapter(BaseVolleyActivity context, ArrayList list) {
    super(context, list);
  }

  @Override
  protected void initView(RWorkDoneSub baseEntity, BaseViewHolder baseViewHolder, int i) {
    bindItem(baseEntity, baseViewHolder, i);
  }

  @Override
  protected BaseViewHolder initHolder(View itemView) {
    return new ViewHolder(itemView);
  }

  /**
   * The cast relies on initHolder having created this adapter's ViewHolder.
   */
  protected void bindItem(RWorkDoneSub item, BaseViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    // For example, name "A", amount "10" and unit "m" give "A （10m）" with full-width brackets.
    viewHolder.tvRegInfo.setText(MyStringUtil.concatAll(item.getSubentryName(), " （", item
        .getWorkAmount
            (), item.getMunit(), "）"));
    viewHolder.tvMaterialDes.setText(MyStringUtil.concatAll("本次完成量：", item.getThisWorkAmount()
        , item.getMunit()));
    // Set visible on every bind, whatever the shared layout declares for this view.
    viewHolder.tvMakedWorkAmount.setVisibility(View.VISIBLE);
    viewHolder.tvMakedWorkAmount.setText(MyStringUtil.concatAll("已完成量：", item
        .getMakedWorkAmount(), item.getMunit()));
    viewHolder.tvReAddress.setText(item.getWorkAddress());

    // Staff name comes first, then two spaces, then the date.
    viewHolder.tvArrivalDate.setText(MyStringUtil.concatAll(item.getRegStaffName(), "  ", item
        .getRegDate()));

  }

  @Override
  protected int setLayoutId() {
    return R.layout.adapter_material_supply_item;
  }

  /**
   * Always reports non-empty, even when the list holds no items.
   */
  public boolean isEmpty() {
    return false;
  }

  /**
   * The fields are assigned by the generated binding class for this holder.
   */
  protected class ViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_arrivalDate)
    TextView tvArrivalDate;
    @BindView(R.id.tv_remark)
    TextView tvReAddress;
    @BindView(R.id.tv_materialDes)
    TextView tvMaterialDes;
    @BindView(R.id.tv_makedWorkAmount)
    TextView tvMakedWorkAmount;
    @BindView(R.id.tv_regInfo)
    TextView tvRegInfo;

    ViewHolder(View view) {
      super(view);
    }
  }
}
