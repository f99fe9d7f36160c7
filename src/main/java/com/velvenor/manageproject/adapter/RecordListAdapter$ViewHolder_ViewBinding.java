/*
 * Copies a recording row's icon, name and date widgets from its view into the holder, and clears
 * them on unbind. Lookups all happen in the constructor, and unbinding twice throws.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class RecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. It becomes null once unbind runs.
   */
  private RecordListAdapter.ViewHolder target;

  public RecordListAdapter$ViewHolder_ViewBinding(RecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, com.velvenor.manageproject.neimeng.R.id.tv_fileName, "field 'tvFileName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordListAdapter.ViewHolder target = this.target;
    // The earlier unbind nulled target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFile = null;
    target.tvFileName = null;
    target.tvDate = null;
  }
}
