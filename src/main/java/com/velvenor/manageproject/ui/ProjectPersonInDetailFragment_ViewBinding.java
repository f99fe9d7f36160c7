/*
 * Connects the fragment's view fields to the inflated layout and later detaches them. The
 * constructor finds each of the thirteen views by ID under the given root, checks its class and
 * stores it on the fragment; unbind sets those same thirteen fields back to null so the fragment
 * holds no views afterwards.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class ProjectPersonInDetailFragment_ViewBinding implements Unbinder {
  private ProjectPersonInDetailFragment target;

  /**
   * A view that is missing or of the wrong class makes findRequiredViewAsType fail here, naming
   * the field through the quoted description.
   */
  public ProjectPersonInDetailFragment_ViewBinding(ProjectPersonInDetailFragment target, View source) {
    this.target = target;

    target.mSlvPersonName = Utils.findRequiredViewAsType(source, R.id.slv_personName, "field 'mSlvPersonName'", SingleLineViewNew.class);
    target.mSlvIdCard = Utils.findRequiredViewAsType(source, R.id.slv_idCard, "field 'mSlvIdCard'", SingleLineViewNew.class);
    target.mSlvPersonPhone = Utils.findRequiredViewAsType(source, R.id.slv_personPhone, "field 'mSlvPersonPhone'", SingleLineViewNew.class);
    target.mSlvWorkTypeName = Utils.findRequiredViewAsType(source, R.id.slv_workTypeName, "field 'mSlvWorkTypeName'", SingleLineViewNew.class);
    target.mSlvRegStaffName = Utils.findRequiredViewAsType(source, R.id.slv_regStaffName, "field 'mSlvRegStaffName'", SingleLineViewNew.class);
    target.mSlvRegDate = Utils.findRequiredViewAsType(source, R.id.slv_regDate, "field 'mSlvRegDate'", SingleLineViewNew.class);
    target.mIvAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_attachImage, "field 'mIvAttachImage'", ImageView.class);
    target.mLlGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'mLlGallery'", LinearLayout.class);
    target.mIvAttachImageContract = Utils.findRequiredViewAsType(source, R.id.iv_attachImageContract, "field 'mIvAttachImageContract'", ImageView.class);
    target.mLlGalleryContract = Utils.findRequiredViewAsType(source, R.id.ll_gallery_contract, "field 'mLlGalleryContract'", LinearLayout.class);
    target.mIvAttachImageInsurance = Utils.findRequiredViewAsType(source, R.id.iv_attachImage_insurance, "field 'mIvAttachImageInsurance'", ImageView.class);
    target.mLlGalleryInsurance = Utils.findRequiredViewAsType(source, R.id.ll_gallery_insurance, "field 'mLlGalleryInsurance'", LinearLayout.class);
    target.mSlvSex = Utils.findRequiredViewAsType(source, R.id.slv_sex, "field 'mSlvSex'", SingleLineViewNew.class);
  }

  @Override
  public void unbind() {
    ProjectPersonInDetailFragment target = this.target;
    // unbind may run only once: target is cleared before the fields are nulled, so a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlvPersonName = null;
    target.mSlvIdCard = null;
    target.mSlvPersonPhone = null;
    target.mSlvWorkTypeName = null;
    target.mSlvRegStaffName = null;
    target.mSlvRegDate = null;
    target.mIvAttachImage = null;
    target.mLlGallery = null;
    target.mIvAttachImageContract = null;
    target.mLlGalleryContract = null;
    target.mIvAttachImageInsurance = null;
    target.mLlGalleryInsurance = null;
    target.mSlvSex = null;
  }
}
