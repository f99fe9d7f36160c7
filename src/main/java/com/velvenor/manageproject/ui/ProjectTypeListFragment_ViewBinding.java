/*
 * Links ProjectTypeListFragment's four view fields to views found by id under the given root view,
 * and clears them again on unbind. unbind drops its target reference first, so it works once and a
 * second call throws IllegalStateException.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ProjectTypeListFragment_ViewBinding implements Unbinder {
  private ProjectTypeListFragment target;

  public ProjectTypeListFragment_ViewBinding(ProjectTypeListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of another type, fails at bind time instead
    // of leaving the field null.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLv9000 = Utils.findRequiredViewAsType(source, R.id.lv_9000, "field 'mLv9000'", ListView.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header_customerInfo, "field 'mLlHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProjectTypeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvTitle = null;
    target.mLv9000 = null;
    target.mLlHeader = null;
  }
}
