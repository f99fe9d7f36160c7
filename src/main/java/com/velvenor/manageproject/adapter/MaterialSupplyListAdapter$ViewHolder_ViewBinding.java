/*
 * Connects the five views of a MaterialSupplyListAdapter.ViewHolder to the supply row layout and
 * clears them on unbind. Each id must be present in the row view with the matching view type. The
 * tvReAddress field is bound to the tv_remark id, so the address text appears in the view that the
 * layout names as a remark.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class MaterialSupplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MaterialSupplyListAdapter.ViewHolder target;

    public MaterialSupplyListAdapter$ViewHolder_ViewBinding(MaterialSupplyListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvArrivalDate = Utils.findRequiredViewAsType(source, R.id.tv_arrivalDate, "field 'tvArrivalDate'", TextView.class);
        target.tvReAddress = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvReAddress'", TextView.class);
        target.tvMaterialDes = Utils.findRequiredViewAsType(source, R.id.tv_materialDes, "field 'tvMaterialDes'", TextView.class);
        target.tvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        MaterialSupplyListAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvArrivalDate = null;
        target.tvReAddress = null;
        target.tvMaterialDes = null;
        target.tvRegInfo = null;
    }
}
