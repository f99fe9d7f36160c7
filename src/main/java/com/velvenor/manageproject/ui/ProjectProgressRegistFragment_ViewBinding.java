/*
 * Looks up eleven required views by id in a source view and assigns them to fields of a
 * ProjectProgressRegistFragment, then clears those same fields when unbind is called. The
 * constructor does every lookup at once, so a missing id or a wrongly typed view fails during
 * construction through Utils.findRequiredViewAsType rather than later. unbind may run only once
 * per binding: it nulls the stored target first, so a second call throws.
 */
package com.velvenor.manageproject.ui;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class ProjectProgressRegistFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set in the constructor and cleared to null by unbind, which
   * is how a repeated unbind is detected.
   */
  private ProjectProgressRegistFragment target;

  public ProjectProgressRegistFragment_ViewBinding(ProjectProgressRegistFragment target,
      View source) {
    this.target = target;

    target.slvActSTime = Utils.findRequiredViewAsType(source, R.id.slv_actSTime, "field 'slvActSTime'", SingleLineViewNew.class);
    target.rbTrue = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rbTrue'", RadioButton.class);
    target.rbFalse = Utils.findRequiredViewAsType(source, R.id.rb_false, "field 'rbFalse'", RadioButton.class);
    target.rgIsFinish = Utils.findRequiredViewAsType(source, R.id.rg_isFinish, "field 'rgIsFinish'", RadioGroup.class);
    target.slvActETime = Utils.findRequiredViewAsType(source, R.id.slv_actETime, "field 'slvActETime'", SingleLineViewNew.class);
    target.llIsFinish = Utils.findRequiredViewAsType(source, R.id.ll_isFinish, "field 'llIsFinish'", LinearLayout.class);
    target.tvActSTime = Utils.findRequiredViewAsType(source, R.id.tv_actSTime, "field 'tvActSTime'", TextView.class);
    target.tvActETime = Utils.findRequiredViewAsType(source, R.id.tv_actETime, "field 'tvActETime'", TextView.class);
    target.llActSETime = Utils.findRequiredViewAsType(source, R.id.ll_actSETime, "field 'llActSETime'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.mTlProgressRegist = Utils.findRequiredViewAsType(source, R.id.tl_progress_regist, "field 'mTlProgressRegist'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ProjectProgressRegistFragment target = this.target;
    // A second unbind finds target already null and fails with IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is dropped so the fragment no longer points into its old view hierarchy.
    target.slvActSTime = null;
    target.rbTrue = null;
    target.rbFalse = null;
    target.rgIsFinish = null;
    target.slvActETime = null;
    target.llIsFinish = null;
    target.tvActSTime = null;
    target.tvActETime = null;
    target.llActSETime = null;
    target.btnSubmit = null;
    target.mTlProgressRegist = null;
  }
}
