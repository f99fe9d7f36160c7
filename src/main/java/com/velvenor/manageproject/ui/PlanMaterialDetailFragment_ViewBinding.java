/*
 * Attaches the seven form widgets of a PlanMaterialDetailFragment to views found by id in a source
 * view, and clears them again on unbind. The constructor fills the fields. unbind works only once:
 * it nulls the stored target before clearing the fields, so a second call throws.
 */
package com.velvenor.manageproject.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class PlanMaterialDetailFragment_ViewBinding implements Unbinder {
  private PlanMaterialDetailFragment target;

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType, which fails if the id is
   * missing from source or the view has another type; the quoted field name is used in that
   * failure message.
   */
  public PlanMaterialDetailFragment_ViewBinding(PlanMaterialDetailFragment target,
      View source) {
    this.target = target;

    target.mSlvMaterialName = Utils.findRequiredViewAsType(source, R.id.slv_materialName, "field 'mSlvMaterialName'", SingleLineViewNew.class);
    target.mSlvMtype = Utils.findRequiredViewAsType(source, R.id.slv_mtype, "field 'mSlvMtype'", SingleLineViewNew.class);
    target.mSlvAheadDays = Utils.findRequiredViewAsType(source, R.id.slv_aheadDays, "field 'mSlvAheadDays'", SingleLineViewNew.class);
    target.mSlvMnumber = Utils.findRequiredViewAsType(source, R.id.slv_mnumber, "field 'mSlvMnumber'", SingleLineViewNew.class);
    target.mSlvRegStaffName = Utils.findRequiredViewAsType(source, R.id.slv_regStaffName, "field 'mSlvRegStaffName'", SingleLineViewNew.class);
    target.mSlvRegDate = Utils.findRequiredViewAsType(source, R.id.slv_regDate, "field 'mSlvRegDate'", SingleLineViewNew.class);
    // The remark field is the only multi-line widget, so it is looked up as MultiLinesViewNew
    // rather than SingleLineViewNew.
    target.mSlvRemarkInfo = Utils.findRequiredViewAsType(source, R.id.slv_remark, "field 'mSlvRemarkInfo'", MultiLinesViewNew.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the fields can still be cleared
    // after the binding is marked as used.
    PlanMaterialDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlvMaterialName = null;
    target.mSlvMtype = null;
    target.mSlvAheadDays = null;
    target.mSlvMnumber = null;
    target.mSlvRegStaffName = null;
    target.mSlvRegDate = null;
    target.mSlvRemarkInfo = null;
  }
}
