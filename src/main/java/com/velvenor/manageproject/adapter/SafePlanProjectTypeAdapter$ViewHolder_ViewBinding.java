/*
 * Copies the single name label of a safety plan project type row into the holder, and clears it on
 * unbind. A second unbind throws.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class SafePlanProjectTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. It is set to null when unbind runs.
   */
  private SafePlanProjectTypeAdapter.ViewHolder target;

  public SafePlanProjectTypeAdapter$ViewHolder_ViewBinding(
      SafePlanProjectTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // This fails at once if the row layout lacks this TextView id.
    target.mTvNameExtParam = Utils.findRequiredViewAsType(source, R.id.tv_safe_plan_project_type_name_extParam, "field 'mTvNameExtParam'", TextView.class);
  }

  @Override
  public void unbind() {
    SafePlanProjectTypeAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameExtParam = null;
  }
}
