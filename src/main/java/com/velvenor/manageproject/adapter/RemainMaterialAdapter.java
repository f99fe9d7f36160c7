/*
 * Lists surplus materials. Each row shows the name, a summary of the total arrived amount and the
 * remaining amount with the unit, a registrant/date/remark line, and an attachment gallery.
 * initHolder supplies the ViewHolder, and initView hands each item to bindView. Amounts are
 * formatted through MyStringUtil.formatMoney. Image attachments are drawn into the row's gallery
 * container by MyViewUtil.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.SurplusMaterial;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyViewUtil;

import java.util.ArrayList;

public class RemainMaterialAdapter extends BaseButterKnifeAdapter<SurplusMaterial> {
    public RemainMaterialAdapter(BaseVolleyActivity activity, ArrayList<SurplusMaterial> mData) {
        super(activity, mData);
    }
    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }
    @Override
    protected void initView(SurplusMaterial item, BaseViewHolder mHolder, int position) {
        bindView(item, mHolder, position);
    }
    protected void bindView(SurplusMaterial item, BaseViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.mTvMaterialName.setText(item.getMaterialName());
        // The summary reads "进场汇总量" plus the formatted total and unit, then ",剩余量" plus the
        // formatted remainder and unit. When the unit is empty, it adds nothing after each number.
        StringBuilder sb = new StringBuilder();
        sb.append("进场汇总量").append(MyStringUtil.formatMoney(item.getTotalReach())).append(MyStringUtil.defaultIfEmpty(item.getUnitName(), ""));
        sb.append(",剩余量").append(MyStringUtil.formatMoney(item.getRemainMaterial())).append(MyStringUtil.defaultIfEmpty(item.getUnitName(), ""));
        mHolder.mTvTotalReach.setText(sb.toString());
        // Each part falls back to "". For example, with only a date "D" set, the line becomes "  D
        // ".
        String faceUnit = MyStringUtil.defaultIfEmpty(item.getRegStaffName(), "");
        String regDate = MyStringUtil.defaultIfEmpty(item.getRegDate(),"");
        String remark = MyStringUtil.defaultIfEmpty(item.getExt1(), "");
        mHolder.mTvTotalReach.setText(sb.toString());
        mHolder.mTvPlanName.setText(faceUnit + "  " + regDate + "  " + remark);
        // The row's gallery is filled from the item's image list on each bind.
        MyViewUtil.renderAttachments(context,item.getImageList(),mHolder.llGallery);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.adapter_remain_material;
    }
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon) ImageView mIvIcon;
        @BindView(R.id.tv_materialName) TextView mTvMaterialName;
        @BindView(R.id.tv_totalReach) TextView mTvTotalReach;
        @BindView(R.id.tv_planName) TextView mTvPlanName;
        @BindView(R.id.ll_gallery) LinearLayout llGallery;
        ViewHolder(View view) {
            super(view);
        }
    }
}
