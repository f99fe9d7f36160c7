/*
 * Binds the six views of a ProjectSearchAdapter row, including the cb_lose checkbox, from an
 * inflated layout, and clears them on unbind. Each lookup is required and typed. unbind drops the
 * holder reference first, then nulls the fields, and refuses to run twice.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectSearchAdapter.ViewHolder target;

  /**
   * A missing id or a view of the wrong class in source makes a lookup throw, naming the field in
   * the error message.
   */
  public ProjectSearchAdapter$ViewHolder_ViewBinding(ProjectSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvProjectKindName = Utils.findRequiredViewAsType(source, R.id.tv_projectKindName, "field 'tvProjectKindName'", TextView.class);
    target.tvFullStageName = Utils.findRequiredViewAsType(source, R.id.tv_fullStageName, "field 'tvFullStageName'", TextView.class);
    target.tvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_workDate, "field 'tvWorkDate'", TextView.class);
    target.cbLose = Utils.findRequiredViewAsType(source, R.id.cb_lose, "field 'cbLose'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ProjectSearchAdapter.ViewHolder target = this.target;
    // A second call finds target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvProject = null;
    target.tvProjectKindName = null;
    target.tvFullStageName = null;
    target.tvWorkDate = null;
    target.cbLose = null;
  }
}
