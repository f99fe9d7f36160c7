/*
 * Binds PrivateDetailFragment's tvContent by id, throwing if the view is missing or is not a
 * TextView, and clears it again on unbind.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class PrivateDetailFragment_ViewBinding implements Unbinder {
  private PrivateDetailFragment target;

  public PrivateDetailFragment_ViewBinding(PrivateDetailFragment target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivateDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
