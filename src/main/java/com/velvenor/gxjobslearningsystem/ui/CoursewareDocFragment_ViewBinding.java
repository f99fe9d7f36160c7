/*
 * Binds the download and name text views of CoursewareDocFragment from its inflated layout by id.
 * unbind clears both fields and the target, and it throws if called a second time.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class CoursewareDocFragment_ViewBinding implements Unbinder {
  private CoursewareDocFragment target;

  public CoursewareDocFragment_ViewBinding(CoursewareDocFragment target, View source) {
    this.target = target;

    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.tvDocname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tvDocname'", TextView.class);
  }

  @Override public void unbind() {
    CoursewareDocFragment target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDownload = null;
    target.tvDocname = null;
  }
}
