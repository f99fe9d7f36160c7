/*
 * Binds DangerSelectFragment's title TextView from the given view and clears it on unbind. A
 * second unbind throws IllegalStateException.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class DangerSelectFragment_ViewBinding implements Unbinder {
  private DangerSelectFragment target;

  public DangerSelectFragment_ViewBinding(DangerSelectFragment target, View source) {
    this.target = target;

    // The lookup throws if tv_title is absent from source or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DangerSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
