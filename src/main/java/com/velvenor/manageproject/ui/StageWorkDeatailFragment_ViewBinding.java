/*
 * Connects StageWorkDeatailFragment's annotated fields to the views in its inflated layout, and
 * clears them again. The constructor looks up each of the seven ids in source through
 * Utils.findRequiredViewAsType, which also casts to the declared type; the quoted string names the
 * field. unbind sets target to null before clearing each field, so a second unbind reaches the
 * null check and throws IllegalStateException.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class StageWorkDeatailFragment_ViewBinding implements Unbinder {
  private StageWorkDeatailFragment target;

  public StageWorkDeatailFragment_ViewBinding(StageWorkDeatailFragment target, View source) {
    this.target = target;

    target.slvSubentryName = Utils.findRequiredViewAsType(source, R.id.slv_subentryName, "field 'slvSubentryName'", SingleLineViewNew.class);
    target.slvWorkAmount = Utils.findRequiredViewAsType(source, R.id.slv_workAmount, "field 'slvWorkAmount'", SingleLineViewNew.class);
    target.slvMunit = Utils.findRequiredViewAsType(source, R.id.slv_munit, "field 'slvMunit'", SingleLineViewNew.class);
    target.slvThisWorkAmount = Utils.findRequiredViewAsType(source, R.id.slv_thisWorkAmount, "field 'slvThisWorkAmount'", SingleLineViewNew.class);
    target.slvRemark = Utils.findRequiredViewAsType(source, R.id.slv_remark, "field 'slvRemark'", SingleLineViewNew.class);
    target.tvRegInfo = Utils.findRequiredViewAsType(source, R.id.tv_regInfo, "field 'tvRegInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    StageWorkDeatailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slvSubentryName = null;
    target.slvWorkAmount = null;
    target.slvMunit = null;
    target.slvThisWorkAmount = null;
    target.slvRemark = null;
    target.tvRegInfo = null;
    target.tvAddress = null;
  }
}
