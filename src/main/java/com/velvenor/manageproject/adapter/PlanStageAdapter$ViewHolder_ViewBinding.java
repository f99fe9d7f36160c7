/*
 * Connects PlanStageAdapter.ViewHolder fields to the views of one stage row found under source,
 * and disconnects them on unbind. After unbind the holder's fields are null, so bind code must not
 * run on that holder afterwards.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

/**
 * Fills the five stage row fields by id. iv_more is read through the
 * com.velvenor.gxjobslearningsystem R class, and the others through the neimeng one.
 */
public class PlanStageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanStageAdapter.ViewHolder target;

  public PlanStageAdapter$ViewHolder_ViewBinding(PlanStageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws, with the quoted field
    // description in the message.
    target.mTvStageName = Utils.findRequiredViewAsType(source, R.id.tv_stageName, "field 'mTvStageName'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mTvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_planTime, "field 'mTvPlanTime'", TextView.class);
    target.mTvChargeManName = Utils.findRequiredViewAsType(source, R.id.tv_chargeManName, "field 'mTvChargeManName'", TextView.class);
    target.mTvExt5 = Utils.findRequiredViewAsType(source, R.id.tv_ext5, "field 'mTvExt5'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanStageAdapter.ViewHolder target = this.target;
    // unbind works only once; a null target marks a binding that has already been cleared, and the
    // fields below are nulled so the holder drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStageName = null;
    target.mIvMore = null;
    target.mTvPlanTime = null;
    target.mTvChargeManName = null;
    target.mTvExt5 = null;
  }
}
