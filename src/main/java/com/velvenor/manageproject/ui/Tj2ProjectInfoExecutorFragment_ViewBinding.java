/*
 * Looks up the executor fragment's ten TextViews by id in the inflated view and assigns them to
 * its fields, then nulls them all on unbind. A binding can be unbound only once.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class Tj2ProjectInfoExecutorFragment_ViewBinding implements Unbinder {
  private Tj2ProjectInfoExecutorFragment target;

  public Tj2ProjectInfoExecutorFragment_ViewBinding(Tj2ProjectInfoExecutorFragment target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from source or the view is not a
    // TextView. The project-name id comes from the R class imported above, and the other nine come
    // from the neimeng R class.
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'mTvProjectName'", TextView.class);
    target.mTvFullStageName = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_fullStageName, "field 'mTvFullStageName'", TextView.class);
    target.mTvWorkDate = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_workDate, "field 'mTvWorkDate'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvBeginWork = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_begin_work, "field 'mTvBeginWork'", TextView.class);
    target.mTvCheck = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_check, "field 'mTvCheck'", TextView.class);
    target.mTvEndWork = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_end_work, "field 'mTvEndWork'", TextView.class);
    target.mTvScene = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_scene, "field 'mTvScene'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvIfDelay = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_ifDelay, "field 'mTvIfDelay'", TextView.class);
  }

  @Override
  public void unbind() {
    Tj2ProjectInfoExecutorFragment target = this.target;
    // target is cleared before the fields, so a repeat call hits this check instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the view tree is not
    // held after unbind.
    target.mTvProjectName = null;
    target.mTvFullStageName = null;
    target.mTvWorkDate = null;
    target.mTvCancel = null;
    target.mTvBeginWork = null;
    target.mTvCheck = null;
    target.mTvEndWork = null;
    target.mTvScene = null;
    target.mTvProject = null;
    target.mTvIfDelay = null;
  }
}
