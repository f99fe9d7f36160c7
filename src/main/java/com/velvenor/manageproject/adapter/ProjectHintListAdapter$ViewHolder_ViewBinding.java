/*
 * Attaches the icon, project name and kind name views of a ProjectHintListAdapter row to its
 * holder, and drops them on unbind.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectHintListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectHintListAdapter.ViewHolder target;

  public ProjectHintListAdapter$ViewHolder_ViewBinding(ProjectHintListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups are required: a missing id or a mismatched type throws, naming the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvProjectKindName = Utils.findRequiredViewAsType(source, R.id.tv_projectKindName, "field 'mTvProjectKindName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectHintListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so only one unbind can succeed.
    this.target = null;

    target.ivIcon = null;
    target.mTvProject = null;
    target.mTvProjectKindName = null;
  }
}
