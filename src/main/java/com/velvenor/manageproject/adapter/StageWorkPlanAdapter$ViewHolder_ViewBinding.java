/*
 * Attaches the plan adapter's holder fields to five text views in one row and clears them in
 * unbind. A missing id or a wrong view type makes the constructor throw, and a second unbind
 * throws because the holder reference is already gone.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class StageWorkPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind and then set to null, marking the bindings as released.
     */
    private StageWorkPlanAdapter.ViewHolder holder;

    public StageWorkPlanAdapter$ViewHolder_ViewBinding(StageWorkPlanAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.mTvMaterialName = Utils.findRequiredViewAsType(view, R.id.tv_materialName, "field 'mTvMaterialName'", TextView.class);
        holder.mTvPlanAhead = Utils.findRequiredViewAsType(view, R.id.tv_planAhead, "field 'mTvPlanAhead'", TextView.class);
        holder.mTvRealAhead = Utils.findRequiredViewAsType(view, R.id.tv_realAhead, "field 'mTvRealAhead'", TextView.class);
        holder.mTvPlanName = Utils.findRequiredViewAsType(view, R.id.tv_planName, "field 'mTvPlanName'", TextView.class);
        holder.mTvRegInfo = Utils.findRequiredViewAsType(view, R.id.tv_regInfo, "field 'mTvRegInfo'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The local copy lets the field be cleared before the holder's views are released.
        StageWorkPlanAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.mTvMaterialName = null;
            viewHolder.mTvPlanAhead = null;
            viewHolder.mTvRealAhead = null;
            viewHolder.mTvPlanName = null;
            viewHolder.mTvRegInfo = null;
            return;
        }
        // Signals a repeated unbind on an already cleared binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
