/*
 * Finds the file icon, name, date and more button of one ProjectFileAdapter row, assigns them to
 * the holder, and nulls them on unbind. Only tv_fileName is read through the neimeng R class; the
 * other ids come from the imported one.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class ProjectFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectFileAdapter.ViewHolder target;

  public ProjectFileAdapter$ViewHolder_ViewBinding(ProjectFileAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when its id is missing under source or the
    // view type differs.
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_fileName, "field 'tvFileName'",
        TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectFileAdapter.ViewHolder target = this.target;
    // A second unbind throws here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFile = null;
    target.tvFileName = null;
    target.tvDate = null;
    target.ivMore = null;
  }
}
