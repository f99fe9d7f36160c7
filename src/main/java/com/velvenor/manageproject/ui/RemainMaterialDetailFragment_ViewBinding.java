/*
 * Binds the eleven views of the detail fragment's layout into its fields and later clears them.
 * The constructor finds each id under the source view and assigns it to the target. unbind nulls
 * the same fields and the target, and it can run only once.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class RemainMaterialDetailFragment_ViewBinding implements Unbinder {
  private RemainMaterialDetailFragment target;

  /**
   * Each lookup throws if the id is missing or the view has the wrong class, naming the field in
   * the error, so the layout must hold all eleven ids with these types.
   */
  public RemainMaterialDetailFragment_ViewBinding(RemainMaterialDetailFragment target,
      View source) {
    this.target = target;

    target.mSlvMaterialName = Utils.findRequiredViewAsType(source, R.id.slv_materialName, "field 'mSlvMaterialName'", SingleLineViewNew.class);
    target.mSlvUnitName = Utils.findRequiredViewAsType(source, R.id.slv_unitName, "field 'mSlvUnitName'", SingleLineViewNew.class);
    target.mSlvTotalReach = Utils.findRequiredViewAsType(source, R.id.slv_totalReach, "field 'mSlvTotalReach'", SingleLineViewNew.class);
    target.mSlvRemainMaterial = Utils.findRequiredViewAsType(source, R.id.slv_remainMaterial, "field 'mSlvRemainMaterial'", SingleLineViewNew.class);
    // The deal description is a MultiLinesViewNew, unlike the other text rows, which are
    // SingleLineViewNew.
    target.mSlvDealDesc = Utils.findRequiredViewAsType(source, R.id.slv_dealDesc, "field 'mSlvDealDesc'", MultiLinesViewNew.class);
    target.mSlvRegStaffName = Utils.findRequiredViewAsType(source, R.id.slv_regStaffName, "field 'mSlvRegStaffName'", SingleLineViewNew.class);
    target.mSlvRegDate = Utils.findRequiredViewAsType(source, R.id.slv_regDate, "field 'mSlvRegDate'", SingleLineViewNew.class);
    target.mSlvRegAddress = Utils.findRequiredViewAsType(source, R.id.slv_regAddress, "field 'mSlvRegAddress'", SingleLineViewNew.class);
    target.mSlvMtype = Utils.findRequiredViewAsType(source, R.id.slv_mtype, "field 'mSlvMtype'", SingleLineViewNew.class);
    target.mIvAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_attachImage, "field 'mIvAttachImage'", ImageView.class);
    target.mLlGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'mLlGallery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemainMaterialDetailFragment target = this.target;
    // Clearing the target first makes a second unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlvMaterialName = null;
    target.mSlvUnitName = null;
    target.mSlvTotalReach = null;
    target.mSlvRemainMaterial = null;
    target.mSlvDealDesc = null;
    target.mSlvRegStaffName = null;
    target.mSlvRegDate = null;
    target.mSlvRegAddress = null;
    target.mSlvMtype = null;
    target.mIvAttachImage = null;
    target.mLlGallery = null;
  }
}
