/*
 * Connects ColorTagAdapter.ViewHolder's ivColor and tvName to a row's iv_color and tv_name views,
 * and nulls both fields on unbind.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class ColorTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColorTagAdapter.ViewHolder target;

  public ColorTagAdapter$ViewHolder_ViewBinding(ColorTagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or its view is of a different type.
    target.ivColor = Utils.findRequiredViewAsType(source, R.id.iv_color, "field 'ivColor'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorTagAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColor = null;
    target.tvName = null;
  }
}
