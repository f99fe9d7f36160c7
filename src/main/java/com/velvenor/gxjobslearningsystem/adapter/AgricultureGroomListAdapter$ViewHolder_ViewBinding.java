/*
 * Binds the five view fields of the crop-grooming list's ViewHolder to one row's views by id, and
 * clears them in unbind. A missing view or a view of the wrong type fails with the quoted field
 * name in the error.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class AgricultureGroomListAdapter$ViewHolder_ViewBinding implements Unbinder {

  private AgricultureGroomListAdapter.ViewHolder holder;

  public AgricultureGroomListAdapter$ViewHolder_ViewBinding(
      AgricultureGroomListAdapter.ViewHolder target, View source) {
    this.holder = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override public void unbind() {
    AgricultureGroomListAdapter.ViewHolder target = this.holder;
    // Nulling holder first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.tvBottom = null;
  }
}
