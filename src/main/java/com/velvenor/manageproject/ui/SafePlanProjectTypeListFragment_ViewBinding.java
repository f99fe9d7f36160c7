/*
 * Binds the app-name TextView of SafePlanProjectTypeListFragment from the inflated view and sets
 * that field back to null on unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class SafePlanProjectTypeListFragment_ViewBinding implements Unbinder {
  private SafePlanProjectTypeListFragment target;

  public SafePlanProjectTypeListFragment_ViewBinding(SafePlanProjectTypeListFragment target,
      View source) {
    this.target = target;

    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_safe_plan_project_type_app_name, "field 'mTvAppName'", TextView.class);
  }

  @Override
  public void unbind() {
    SafePlanProjectTypeListFragment target = this.target;
    // unbind works only once; the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAppName = null;
  }
}
