/*
 * Looks up each view of a ProjectStageListAdapter row by its resource id and stores it in the
 * matching ViewHolder field, then clears those fields on unbind. The constructor must run on the
 * row's inflated view before any holder field is read, and each binding may be unbound only once.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectStageListAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private ProjectStageListAdapter.ViewHolder target;

  /**
   * Each lookup fails with an exception naming the field if source lacks the id or the view there
   * is of another class, so the row layout must supply all eight ids with the declared types.
   */
  public ProjectStageListAdapter$ViewHolder_ViewBinding(ProjectStageListAdapter.ViewHolder target, View source) {
    this.target = target;
    target.llProjectStage = Utils.findRequiredViewAsType(source, R.id.ll_projectStage, "field 'llProjectStage'", LinearLayout.class);
    target.tvStageName = Utils.findRequiredViewAsType(source, R.id.tv_stageName, "field 'tvStageName'", TextView.class);
    target.tvExt2 = Utils.findRequiredViewAsType(source, R.id.tv_ext2, "field 'tvExt2'", TextView.class);
    target.tvExt3 = Utils.findRequiredViewAsType(source, R.id.tv_ext3, "field 'tvExt3'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_planTime, "field 'tvPlanTime'", TextView.class);
    target.tvActTime = Utils.findRequiredViewAsType(source, R.id.tv_actTime, "field 'tvActTime'", TextView.class);
    target.tvChargeManName = Utils.findRequiredViewAsType(source, R.id.tv_chargeManName, "field 'tvChargeManName'", TextView.class);
    target.tvExt1 = Utils.findRequiredViewAsType(source, R.id.tv_ext1, "field 'tvExt1'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectStageListAdapter.ViewHolder target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind finds null
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llProjectStage = null;
    target.tvStageName = null;
    target.tvExt2 = null;
    target.tvExt3 = null;
    target.tvPlanTime = null;
    target.tvActTime = null;
    target.tvChargeManName = null;
    target.tvExt1 = null;
  }
}
