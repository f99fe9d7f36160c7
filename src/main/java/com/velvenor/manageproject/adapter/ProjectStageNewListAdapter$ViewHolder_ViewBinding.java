/*
 * Finds each view of a ProjectStageNewListAdapter row by resource id and stores it in the holder's
 * fields, including the start, end and stop checkboxes and the llCb container. unbind nulls all
 * ten fields and detaches the holder. Construction has to happen before the adapter reads any
 * holder field, and unbind can run just once.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectStageNewListAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private ProjectStageNewListAdapter.ViewHolder target;

  /**
   * An id that is absent from source, or that belongs to a view of another class, raises an
   * exception naming the field, so the layout must provide all ten ids with the declared types.
   */
  public ProjectStageNewListAdapter$ViewHolder_ViewBinding(ProjectStageNewListAdapter.ViewHolder target, View source) {
    this.target = target;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvStageName = Utils.findRequiredViewAsType(source, R.id.tv_stageName, "field 'tvStageName'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_planTime, "field 'tvPlanTime'", TextView.class);
    target.tvActTime = Utils.findRequiredViewAsType(source, R.id.tv_actTime, "field 'tvActTime'", TextView.class);
    target.llProjectStage = Utils.findRequiredViewAsType(source, R.id.ll_projectStage, "field 'llProjectStage'", LinearLayout.class);
    target.cbStageStart = Utils.findRequiredViewAsType(source, R.id.cb_stageStart, "field 'cbStageStart'", CheckBox.class);
    target.cbStageEnd = Utils.findRequiredViewAsType(source, R.id.cb_stageEnd, "field 'cbStageEnd'", CheckBox.class);
    target.cbStageStop = Utils.findRequiredViewAsType(source, R.id.cb_stageStop, "field 'cbStageStop'", CheckBox.class);
    target.tvStageInfo = Utils.findRequiredViewAsType(source, R.id.tv_stageInfo, "field 'tvStageInfo'", TextView.class);
    target.llCb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'llCb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectStageNewListAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are, so a repeated call finds null and throws rather
    // than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvStageName = null;
    target.tvPlanTime = null;
    target.tvActTime = null;
    target.llProjectStage = null;
    target.cbStageStart = null;
    target.cbStageEnd = null;
    target.cbStageStop = null;
    target.tvStageInfo = null;
    target.llCb = null;
  }
}
