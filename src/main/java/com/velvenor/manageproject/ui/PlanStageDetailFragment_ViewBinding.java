/*
 * Binds seven SingleLineViewNew fields of a PlanStageDetailFragment to the views with matching ids
 * inside a source view, and clears them again on unbind. The constructor fills every field at
 * once. unbind nulls the stored target before clearing the fields, so it can run only once per
 * binding.
 */
package com.velvenor.manageproject.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class PlanStageDetailFragment_ViewBinding implements Unbinder {
  private PlanStageDetailFragment target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails if the id is absent from source or the
   * view is not a SingleLineViewNew; the quoted field name goes into that failure message.
   */
  public PlanStageDetailFragment_ViewBinding(PlanStageDetailFragment target, View source) {
    this.target = target;

    target.mSlvStageName = Utils.findRequiredViewAsType(source, R.id.slv_stageName, "field 'mSlvStageName'", SingleLineViewNew.class);
    target.mSlvChargeManName = Utils.findRequiredViewAsType(source, R.id.slv_chargeManName, "field 'mSlvChargeManName'", SingleLineViewNew.class);
    target.mSlvPlanSTime = Utils.findRequiredViewAsType(source, R.id.slv_planSTime, "field 'mSlvPlanSTime'", SingleLineViewNew.class);
    target.mSlvPlanETime = Utils.findRequiredViewAsType(source, R.id.slv_planETime, "field 'mSlvPlanETime'", SingleLineViewNew.class);
    target.mSlvIfMilepost = Utils.findRequiredViewAsType(source, R.id.slv_ifMilepost, "field 'mSlvIfMilepost'", SingleLineViewNew.class);
    target.mSlvRegStaffName = Utils.findRequiredViewAsType(source, R.id.slv_regStaffName, "field 'mSlvRegStaffName'", SingleLineViewNew.class);
    target.mSlvRegDate = Utils.findRequiredViewAsType(source, R.id.slv_regDate, "field 'mSlvRegDate'", SingleLineViewNew.class);
  }

  @Override
  public void unbind() {
    PlanStageDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlvStageName = null;
    target.mSlvChargeManName = null;
    target.mSlvPlanSTime = null;
    target.mSlvPlanETime = null;
    target.mSlvIfMilepost = null;
    target.mSlvRegStaffName = null;
    target.mSlvRegDate = null;
  }
}
