/*
 * Binds the name text, indentable name container and expand icon of
 * ProjectSelectAdapter.ViewHolder from an inflated row, and releases them. The constructor
 * requires all three ids to exist with the given types. unbind clears the fields and may be called
 * only once.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectSelectAdapter.ViewHolder target;

  /**
   * Any lookup throws if its id is absent from source or the view has a different class.
   */
  public ProjectSelectAdapter$ViewHolder_ViewBinding(ProjectSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvNameParent = Utils.findRequiredViewAsType(source, R.id.tv_nameParent, "field 'mTvNameParent'", TextView.class);
    target.mLlNameParent = Utils.findRequiredViewAsType(source, R.id.ll_nameParent, "field 'mLlNameParent'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectSelectAdapter.ViewHolder target = this.target;
    // Stops a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameParent = null;
    target.mLlNameParent = null;
    target.mIvLogo = null;
  }
}
