/*
 * Assigns the type icon and name text of a reference row, found by resource id, to a
 * RrefercenAdapter.ViewHolder, and nulls them on unbind. The target is dropped on the first
 * unbind, so calling it again throws.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class RrefercenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RrefercenAdapter.ViewHolder target;

  public RrefercenAdapter$ViewHolder_ViewBinding(RrefercenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    RrefercenAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivType = null;
    target.tvType = null;
  }
}
