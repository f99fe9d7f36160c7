/*
 * Lists material-type records as rows that pair a material name with a type name. initView casts
 * each list element to rMaterialTypeArea and passes it to bindTypeItem, which copies the two
 * strings into the holder's text views.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseButterKnifeAdapter;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.rMaterialTypeArea;
import com.velvenor.manageproject.neimeng.R;

import java.util.ArrayList;

public class MaterialTypeAdapter extends BaseButterKnifeAdapter {
    /**
     * @param context 上下文
     * @param list    列表数据集
     */
    public MaterialTypeAdapter(BaseVolleyActivity context, ArrayList list) {
        super(context, list);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.adapter_material_type;
    }

    @Override
    protected BaseViewHolder initHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected void initView(Object obj, BaseViewHolder h, int position) {
        bindTypeItem((rMaterialTypeArea) obj, h, position);
    }

    /**
     * The type name goes into the tv_materialDes view, the same id that the supply list uses for
     * its material summary.
     */
    protected void bindTypeItem(rMaterialTypeArea item, BaseViewHolder h, int position) {
        ViewHolder holder = (ViewHolder) h;
        holder.tvMaterialName.setText(item.getMaterialName());
        holder.tvMaterialDes.setText(item.getTypeName());

    }

    /**
     * Only two views are held, and the adapter_material_type layout must provide both ids.
     */
    protected class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_materialName)
        TextView tvMaterialName;
        @BindView(R.id.tv_materialDes)
        TextView tvMaterialDes;

        ViewHolder(View convertView) {
            super(convertView);
        }
    }

}
