/*
 * Binds the three views of a project-kind list row onto a ProjectKindAdapter.ViewHolder. The
 * constructor looks up each id in the row view and assigns the typed view to the matching holder
 * field, throwing if a view is absent. unbind() later nulls those fields.
 */
package com.velvenor.manageproject.ui;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectKindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectKindAdapter.ViewHolder target;

  public ProjectKindAdapter$ViewHolder_ViewBinding(ProjectKindAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvNameParent = Utils.findRequiredViewAsType(source, R.id.tv_nameParent, "field 'mTvNameParent'", TextView.class);
    target.mLlNameParent = Utils.findRequiredViewAsType(source, R.id.ll_nameParent, "field 'mLlNameParent'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProjectKindAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once. target is cleared before the fields, so this binder stops holding the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameParent = null;
    target.mLlNameParent = null;
    target.mIvLogo = null;
  }
}
