/*
 * Binds the six detail fields of StageFileDetailFrgmet to views found by id under the given root,
 * and clears them again on unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class StageFileDetailFrgmet_ViewBinding implements Unbinder {
  private StageFileDetailFrgmet target;

  public StageFileDetailFrgmet_ViewBinding(StageFileDetailFrgmet target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is absent or of another type.
    target.mEtPropertyName = Utils.findRequiredViewAsType(source, R.id.et_propertyName, "field 'mEtPropertyName'", SingleLineViewNew.class);
    target.mTvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_propertyType, "field 'mTvPropertyType'", SingleLineViewNew.class);
    target.mEtPropertyValue = Utils.findRequiredViewAsType(source, R.id.et_propertyValue, "field 'mEtPropertyValue'", SingleLineViewNew.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", MultiLinesViewNew.class);
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mTvRegister'", SingleLineViewNew.class);
    target.mTvRegisteredTime = Utils.findRequiredViewAsType(source, R.id.tv_registered_time, "field 'mTvRegisteredTime'", SingleLineViewNew.class);
  }

  @Override
  public void unbind() {
    StageFileDetailFrgmet target = this.target;
    // A second unbind call throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPropertyName = null;
    target.mTvPropertyType = null;
    target.mEtPropertyValue = null;
    target.mEtRemark = null;
    target.mTvRegister = null;
    target.mTvRegisteredTime = null;
  }
}
