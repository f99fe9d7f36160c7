/*
 * Binds the name text, logo image and clickable name container of ProjectPlaceAdapter.ViewHolder
 * from an inflated row, and clears them later. The constructor looks up each required id. unbind
 * nulls the fields and throws on a second call.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectPlaceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectPlaceAdapter.ViewHolder target;

  /**
   * A lookup throws when its id is missing or the view is not of the stated type.
   */
  public ProjectPlaceAdapter$ViewHolder_ViewBinding(ProjectPlaceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mLlNameParent = Utils.findRequiredViewAsType(source, R.id.ll_nameParent, "field 'mLlNameParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectPlaceAdapter.ViewHolder target = this.target;
    // target is nulled after the first unbind, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvLogo = null;
    target.mLlNameParent = null;
  }
}
