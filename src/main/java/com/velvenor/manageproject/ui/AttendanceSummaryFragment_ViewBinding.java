/*
 * Binds the summary header's views: the constructor assigns the project-name TextView and the days
 * SingleLineViewNew from source. unbind nulls the target and both fields, and throws if called
 * again.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class AttendanceSummaryFragment_ViewBinding implements Unbinder {
  private AttendanceSummaryFragment target;

  public AttendanceSummaryFragment_ViewBinding(AttendanceSummaryFragment target,
      View source) {
    this.target = target;

    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'mTvProjectName'", TextView.class);
    target.mSlvDays = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.slv_days, "field 'mSlvDays'", SingleLineViewNew.class);
  }

  @Override
  public void unbind() {
    AttendanceSummaryFragment target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectName = null;
    target.mSlvDays = null;
  }
}
