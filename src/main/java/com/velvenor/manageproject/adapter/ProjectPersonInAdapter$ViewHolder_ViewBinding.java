/*
 * Binds the four row views of ProjectPersonInAdapter.ViewHolder to views found by id in an
 * inflated item layout, and later releases them. The constructor assigns each view to its holder
 * field. unbind drops the holder and nulls those fields, and may run only once.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.RoundImageView;

public class ProjectPersonInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectPersonInAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view found is not of the given
   * class. The quoted field name is used in that error message.
   */
  public ProjectPersonInAdapter$ViewHolder_ViewBinding(ProjectPersonInAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", RoundImageView.class);
    target.mTvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_personName, "field 'mTvPersonName'", TextView.class);
    target.mTvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_personPhone, "field 'mTvPersonPhone'", TextView.class);
    target.mTvWorkTypeName = Utils.findRequiredViewAsType(source, R.id.tv_workTypeName, "field 'mTvWorkTypeName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectPersonInAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvPersonName = null;
    target.mTvPersonPhone = null;
    target.mTvWorkTypeName = null;
  }
}
