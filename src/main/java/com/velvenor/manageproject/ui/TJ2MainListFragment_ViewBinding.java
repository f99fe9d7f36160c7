/*
 * ButterKnife binding for TJ2MainListFragment: the constructor looks up each required view in
 * source by id and assigns it to the matching fields, failing if a view is missing or has the
 * wrong type. unbind clears those fields and the target, so a second call throws.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class TJ2MainListFragment_ViewBinding implements Unbinder {
  private TJ2MainListFragment target;

  public TJ2MainListFragment_ViewBinding(TJ2MainListFragment target, View source) {
    this.target = target;

    target.mRbUnComplete = Utils.findRequiredViewAsType(source, R.id.rb_unComplete, "field 'mRbUnComplete'", RadioButton.class);
    target.mRbToday = Utils.findRequiredViewAsType(source, R.id.rb_today, "field 'mRbToday'", RadioButton.class);
    target.mRbTomorrow = Utils.findRequiredViewAsType(source, R.id.rb_tomorrow, "field 'mRbTomorrow'", RadioButton.class);
    target.mRgHeader = Utils.findRequiredViewAsType(source, R.id.rg_header, "field 'mRgHeader'", RadioGroup.class);
    target.mIvIfAcceptance = Utils.findRequiredViewAsType(source, R.id.iv_ifAcceptance, "field 'mIvIfAcceptance'", ImageView.class);
    target.mGvCommon = Utils.findRequiredViewAsType(source, R.id.gv_common, "field 'mGvCommon'", GridView.class);
  }

  @Override
  public void unbind() {
    TJ2MainListFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbUnComplete = null;
    target.mRbToday = null;
    target.mRbTomorrow = null;
    target.mRgHeader = null;
    target.mIvIfAcceptance = null;
    target.mGvCommon = null;
  }
}
