/*
 * Shows one row per material supply with two text views, the description and the quantity, using a
 * holder with bound views created by the base adapter.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.MaterialSupply;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.ArrayList;

public class MaterialCountListAdapter extends BaseButterKnifeAdapter<MaterialSupply> {

    public MaterialCountListAdapter(BaseVolleyActivity baseVolleyActivity, ArrayList<MaterialSupply> list) {
        super(baseVolleyActivity, list);
    }

    @Override
    protected BaseViewHolder initHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void initView(MaterialSupply item, BaseViewHolder holder, int position) {
        // Only delegates, so subclasses can override fillHolder to change how a row is filled.
        fillHolder(item, holder, position);
    }

    protected void fillHolder(MaterialSupply item, BaseViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Joins the name and number in full-width brackets, for example name "A" and number "7"
        // give "A（7）".
        viewHolder.tvMaterialDes.setText(MyStringUtil.concatAll(item.getMaterialName(), "（", item.getMaterialNumber(), "）"));
        // Puts two spaces between count and unit, for example "5  kg".
        viewHolder.tvMaterialCount.setText(MyStringUtil.concatAll(item.getMaterialCount(), "  ", item.getUnit()));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_material_count_item;
    }

    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_materialDes)
        TextView tvMaterialDes;
        @BindView(R.id.tv_materialCount)
        TextView tvMaterialCount;

        ViewHolder(View view) {
            super(view);
        }
    }
}
