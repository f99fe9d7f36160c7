/*
 * Connects GuideMenuNewFragment's view fields to the views of its inflated layout, and clears them
 * again. The constructor looks up each id in source and assigns the matching field. It fails with
 * the field's name in the message when a required view is missing or, for typed lookups, has the
 * wrong class.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.base.MyGridView;
import com.velvenor.manageproject.neimeng.R;

public class GuideMenuNewFragment_ViewBinding implements Unbinder {
  private GuideMenuNewFragment target;

  public GuideMenuNewFragment_ViewBinding(GuideMenuNewFragment target, View source) {
    this.target = target;

    // An untyped lookup, because the field is a plain View.
    target.mLoadingView = Utils.findRequiredView(source, R.id.ll_loading, "field 'mLoadingView'");
    target.mGvCommon = Utils.findRequiredViewAsType(source, R.id.gv_common, "field 'mGvCommon'", GridView.class);
    target.mTvWorkDate = Utils.findRequiredViewAsType(source, R.id.tv_workDate, "field 'mTvWorkDate'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    // Uses the other package's R id, matching the field's @BindView annotation.
    target.mTvProjectName = Utils.findRequiredViewAsType(source, com.velvenor.gxjobslearningsystem.R.id.tv_projectName,
        "field 'mTvProjectName'", TextView.class);
    target.mTvProjectKind = Utils.findRequiredViewAsType(source, R.id.tv_projectKind, "field 'mTvProjectKind'", TextView.class);
    target.mRollBanner = Utils.findRequiredViewAsType(source, R.id.roll_banner, "field 'mRollBanner'", RelativeLayout.class);
    target.mTvFullStageName = Utils.findRequiredViewAsType(source, R.id.tv_fullStageName, "field 'mTvFullStageName'", TextView.class);
    target.lvGuide = Utils.findRequiredViewAsType(source, R.id.lv_guide, "field 'lvGuide'", ExpandableListView.class);
    target.gvHeader = Utils.findRequiredViewAsType(source, R.id.gv_header, "field 'gvHeader'", MyGridView.class);
  }

  @Override
  public void unbind() {
    GuideMenuNewFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingView = null;
    target.mGvCommon = null;
    target.mTvWorkDate = null;
    target.mTvDays = null;
    target.mTvProjectName = null;
    target.mTvProjectKind = null;
    target.mRollBanner = null;
    target.mTvFullStageName = null;
    target.lvGuide = null;
    target.gvHeader = null;

    // Clearing target lets the guard above detect a repeated call.
    this.target = null;
  }
}
