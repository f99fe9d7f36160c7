/*
 * Finds the three views of a ProjectTypeAdapter row by resource id (the name text, its container
 * and the expand icon) and stores them in the holder. unbind clears them and may be called only
 * once.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectTypeAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private ProjectTypeAdapter.ViewHolder target;

  /**
   * A missing id, or a view of the wrong class, raises an exception that names the field.
   */
  public ProjectTypeAdapter$ViewHolder_ViewBinding(ProjectTypeAdapter.ViewHolder target, View source) {
    this.target = target;
    target.mTvNameParent = Utils.findRequiredViewAsType(source, R.id.tv_nameParent, "field 'mTvNameParent'", TextView.class);
    target.mLlNameParent = Utils.findRequiredViewAsType(source, R.id.ll_nameParent, "field 'mLlNameParent'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameParent = null;
    target.mLlNameParent = null;
    target.mIvLogo = null;
  }
}
