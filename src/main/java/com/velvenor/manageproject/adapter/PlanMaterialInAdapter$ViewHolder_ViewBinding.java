/*
 * Looks up the five text views of a PlanMaterialInAdapter row by id, stores them in the holder,
 * and clears them on unbind. The holder's fields are usable only between construction and unbind.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class PlanMaterialInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanMaterialInAdapter.ViewHolder target;

  public PlanMaterialInAdapter$ViewHolder_ViewBinding(PlanMaterialInAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception whose message names the field.
    target.mTvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_materialName, "field 'mTvMaterialName'", TextView.class);
    target.mTvPlanAhead = Utils.findRequiredViewAsType(source, R.id.tv_planAhead, "field 'mTvPlanAhead'", TextView.class);
    target.mTvRealAhead = Utils.findRequiredViewAsType(source, R.id.tv_realAhead, "field 'mTvRealAhead'", TextView.class);
    target.mTvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_planName, "field 'mTvPlanName'", TextView.class);
    target.mTvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_regInfo, "field 'mTvRegInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanMaterialInAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, so a repeated unbind fails the
    // check above.
    this.target = null;

    target.mTvMaterialName = null;
    target.mTvPlanAhead = null;
    target.mTvRealAhead = null;
    target.mTvPlanName = null;
    target.mTvRegInfo = null;
  }
}
