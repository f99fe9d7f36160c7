/*
 * Binds the five row views of ProjectPersonOutAdapter.ViewHolder, including the selection
 * checkbox, to views found by id in the inflated item, and clears them again. The constructor
 * fills each holder field. unbind nulls the fields and forgets the holder, and fails if it is
 * called a second time.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.RoundImageView;

public class ProjectPersonOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectPersonOutAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is absent from source or has the wrong view class. The layout
   * used by ProjectPersonOutAdapter must therefore contain cb_person as a CheckBox.
   */
  public ProjectPersonOutAdapter$ViewHolder_ViewBinding(ProjectPersonOutAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", RoundImageView.class);
    target.mTvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_personName, "field 'mTvPersonName'", TextView.class);
    target.mTvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_personPhone, "field 'mTvPersonPhone'", TextView.class);
    target.mTvWorkTypeName = Utils.findRequiredViewAsType(source, R.id.tv_workTypeName, "field 'mTvWorkTypeName'", TextView.class);
    target.mCbPerson = Utils.findRequiredViewAsType(source, R.id.cb_person, "field 'mCbPerson'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ProjectPersonOutAdapter.ViewHolder target = this.target;
    // Bindings can be cleared once; a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvPersonName = null;
    target.mTvPersonPhone = null;
    target.mTvWorkTypeName = null;
    target.mCbPerson = null;
  }
}
