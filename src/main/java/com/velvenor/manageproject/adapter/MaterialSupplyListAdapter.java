/*
 * Lists material supply records, one row each. A row shows the registrant and date, a material
 * summary, the address, and the arrival date with its checker. initView casts each list element to
 * MaterialSupply and delegates to bindSupplyItem, which writes four of the holder's text views.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.MaterialSupply;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class MaterialSupplyListAdapter extends BaseButterKnifeAdapter {

    /**
     * @param context 上下文
     * @param list    列表数据集
     */
    public MaterialSupplyListAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_material_supply_item;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(Object obj, BaseViewHolder h, int position) {
        bindSupplyItem((MaterialSupply) obj, h, position);
    }

    protected void bindSupplyItem(MaterialSupply item, BaseViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        // The registrant comes first here, then two spaces and the date, which is the reverse of
        // the feedback rows.
        holder.tvRegInfo.setText(MyStringUtil.concatAll(item.getRegStaffName(), "  ", item.getRegDate()));
        // Builds the summary as name（number）（count unit） with full-width brackets. For example,
        // name A, number 01, count 5 and unit kg give A（01）（5kg）.
        holder.tvMaterialDes.setText(
                MyStringUtil.concatAll(item.getMaterialName(), "（", item.getMaterialNumber(), "）（",
                        item.getMaterialCount(), item.getUnit(), "）"));
        holder.tvReAddress.setText(item.getRegAddress());
        // The arrival date is followed by two spaces and the person who checked the delivery.
        holder.tvArrivalDate.setText(MyStringUtil.concatAll(item.getArrivalDate(), "  ", item.getCheckPerson()));
    }


    /**
     * ivIcon is bound but bindSupplyItem never writes it, so it keeps whatever the layout defines.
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
        @BindView(R.id.tv_regInfo)
        TextView tvRegInfo;

        ViewHolder(View convertView) {
            super(convertView);
        }
    }

}
