/*
 * Copies the widgets of one weekly-report row from its inflated view into the holder's fields, and
 * clears them again on request. The constructor does all the lookups at once. unbind drops the
 * holder and nulls every field it filled, so only the first unbind call succeeds.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.neimeng.R;

public class ProjectWeekActAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ProjectWeekActAdapter.ViewHolder target;

  public ProjectWeekActAdapter$ViewHolder_ViewBinding(ProjectWeekActAdapter.ViewHolder target,
                                                      View source) {
    this.target = target;

    // Each lookup must find a view of the given class under source, or it fails at once. The
    // quoted field text only labels the error, so a row layout missing any of these ids cannot be
    // bound.
    target.tvProjectKindName = Utils.findRequiredViewAsType(source, R.id.tv_projectKindName, "field 'tvProjectKindName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvWeekName = Utils.findRequiredViewAsType(source, R.id.tv_weekName, "field 'tvWeekName'", TextView.class);
    target.tvRegName = Utils.findRequiredViewAsType(source, R.id.tv_regName, "field 'tvRegName'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivExport = Utils.findRequiredViewAsType(source, R.id.iv_export, "field 'ivExport'", ImageView.class);
    target.lvFile = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.lv_file, "field 'lvFile'", MyListView.class);
  }

  @Override
  public void unbind() {
    ProjectWeekActAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectKindName = null;
    target.tvProjectName = null;
    target.tvWeekName = null;
    target.tvRegName = null;
    target.ivEdit = null;
    target.ivExport = null;
    target.lvFile = null;
  }
}
