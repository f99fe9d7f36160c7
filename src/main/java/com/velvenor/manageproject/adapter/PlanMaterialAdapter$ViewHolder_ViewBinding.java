/*
 * Binds the four row views of PlanMaterialAdapter.ViewHolder by id from a source view, and
 * releases them again later. The constructor fills the holder's fields at once. unbind may then
 * run once; a second call throws.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class PlanMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanMaterialAdapter.ViewHolder target;

  public PlanMaterialAdapter$ViewHolder_ViewBinding(PlanMaterialAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type, so the row layout must contain all four ids.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_materialName, "field 'mTvMaterialName'", TextView.class);
    target.mTvAheadDays = Utils.findRequiredViewAsType(source, R.id.tv_aheadDays, "field 'mTvAheadDays'", TextView.class);
    target.mTvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_planName, "field 'mTvPlanName'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanMaterialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvMaterialName = null;
    target.mTvAheadDays = null;
    target.mTvPlanName = null;
  }
}
