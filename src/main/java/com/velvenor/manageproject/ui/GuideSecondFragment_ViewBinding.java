/*
 * Connects GuideSecondFragment's three view fields to its inflated layout, and clears them again.
 * Each lookup fails with the field's name in the message if the view is missing or has the wrong
 * class. unbind nulls every field and throws if it is called a second time.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.base.MyGridView;
import com.velvenor.manageproject.neimeng.R;

public class GuideSecondFragment_ViewBinding implements Unbinder {
  private GuideSecondFragment target;

  public GuideSecondFragment_ViewBinding(GuideSecondFragment target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GuideSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLoading = null;
    target.gv = null;
    target.flLayout = null;

    // Clearing target is what lets the guard above reject a repeated unbind.
    this.target = null;
  }
}
