/*
 * Binds the empty-state container and its text view from the fragment's layout onto
 * ProjectListFragment's fields, throwing if either is absent. unbind() nulls both.
 */
package com.velvenor.manageproject.ui;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectListFragment_ViewBinding implements Unbinder {
  private ProjectListFragment target;

  public ProjectListFragment_ViewBinding(ProjectListFragment target, View source) {
    this.target = target;

    target.tvEmptyTextEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_emptyText_emptyView, "field 'tvEmptyTextEmptyView'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProjectListFragment target = this.target;
    // A repeated unbind throws because target is already null, so the bindings are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyTextEmptyView = null;
    target.llEmpty = null;
  }
}
