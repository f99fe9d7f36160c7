/*
 * Wires the four row views of a file-list holder to their ids in the item layout and clears them
 * again in unbind; each lookup throws if a view is missing or has another type. The ids come from
 * two different R classes, so each one must exist in the layout inflated for the row.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class FileManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FileManageAdapter.ViewHolder target;

  public FileManageAdapter$ViewHolder_ViewBinding(FileManageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_fileName, "field 'tvFileName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    FileManageAdapter.ViewHolder target = this.target;
    // Unbinding works once: the target is nulled before the fields, so a second call fails here
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFile = null;
    target.tvFileName = null;
    target.tvDate = null;
    target.ivMore = null;
  }
}
