/*
 * Connects Tj2ProjectInfoFragment's ten TextView fields to views found by id in the inflated
 * layout. Each lookup throws if the view is missing or is not a TextView. unbind then clears those
 * fields and the stored target so the views can be released.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class Tj2ProjectInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private Tj2ProjectInfoFragment target;

  public Tj2ProjectInfoFragment_ViewBinding(Tj2ProjectInfoFragment target, View source) {
    this.target = target;

    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'mTvProjectName'", TextView.class);
    target.mTvFullStageName = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_fullStageName, "field 'mTvFullStageName'", TextView.class);
    target.mTvWorkDate = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_workDate, "field 'mTvWorkDate'", TextView.class);
    target.mTvManagerTask = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_manager_task, "field 'mTvManagerTask'", TextView.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_check, "field 'mTvCheck'", TextView.class);
    target.mTvScene = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_scene, "field 'mTvScene'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvNoWork = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_noWork, "field 'mTvNoWork'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvEndWork = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_end_work, "field 'mTvEndWork'", TextView.class);
  }

  /**
   * A second call finds target null and throws, so unbind must run exactly once per binding.
   */
  @Override
  public void unbind() {
    Tj2ProjectInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the binding no longer keeps the
    // fragment reachable.
    this.target = null;

    target.mTvProjectName = null;
    target.mTvFullStageName = null;
    target.mTvWorkDate = null;
    target.mTvManagerTask = null;
    target.mTvCheck = null;
    target.mTvScene = null;
    target.mTvProject = null;
    target.mTvNoWork = null;
    target.mTvCancel = null;
    target.mTvEndWork = null;
  }
}
