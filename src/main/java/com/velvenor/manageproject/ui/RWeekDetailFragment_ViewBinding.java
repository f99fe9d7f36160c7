/*
 * Binds RWeekDetailFragment's three annotated view fields to views found under the given root
 * view, and clears them again on unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.base.MyListView;
import com.velvenor.manageproject.neimeng.R;

public class RWeekDetailFragment_ViewBinding implements Unbinder
{
  private RWeekDetailFragment target;

  public RWeekDetailFragment_ViewBinding(RWeekDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.wvReport = Utils.findRequiredViewAsType(source, R.id.wv_report, "field 'wvReport'", WebView.class);
    target.ivAttachFile = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.iv_attachFile, "field 'ivAttachFile'", ImageView.class);
    target.lvFile = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.lv_file, "field 'lvFile'", MyListView.class);
  }

  @Override
  public void unbind() {
    RWeekDetailFragment target = this.target;
    // A second unbind throws; target is nulled first so this binding stops referencing the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvReport = null;
    target.ivAttachFile = null;
    target.lvFile = null;
  }
}
