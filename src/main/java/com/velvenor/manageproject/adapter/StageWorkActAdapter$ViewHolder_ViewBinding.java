/*
 * Attaches the work-act adapter's holder fields to the child views of one row and clears them in
 * unbind. Each of the six lookups throws if its id is missing from the row or has the wrong view
 * type, and unbind works only once.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class StageWorkActAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is the test that rejects a second unbind.
     */
    private StageWorkActAdapter.ViewHolder holder;

    public StageWorkActAdapter$ViewHolder_ViewBinding(StageWorkActAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        holder.tvArrivalDate = Utils.findRequiredViewAsType(view, R.id.tv_arrivalDate, "field 'tvArrivalDate'", TextView.class);
        // The tvReAddress field is bound to the view with id tv_remark, so that view is the one
        // that receives the address text.
        holder.tvReAddress = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tvReAddress'", TextView.class);
        holder.tvMaterialDes = Utils.findRequiredViewAsType(view, R.id.tv_materialDes, "field 'tvMaterialDes'", TextView.class);
        holder.tvMakedWorkAmount = Utils.findRequiredViewAsType(view, R.id.tv_makedWorkAmount, "field 'tvMakedWorkAmount'", TextView.class);
        holder.tvRegInfo = Utils.findRequiredViewAsType(view, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copied to a local so the field can be cleared first and the views nulled afterwards.
        StageWorkActAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.ivIcon = null;
            viewHolder.tvArrivalDate = null;
            viewHolder.tvReAddress = null;
            viewHolder.tvMaterialDes = null;
            viewHolder.tvMakedWorkAmount = null;
            viewHolder.tvRegInfo = null;
            return;
        }
        // Thrown when unbind is called again after the bindings were cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
