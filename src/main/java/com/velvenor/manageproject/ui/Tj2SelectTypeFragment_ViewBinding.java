/*
 * Connects Tj2SelectTypeFragment's buttons, images and function list to views found by id. Each
 * lookup throws if the view is missing or has the wrong type. unbind clears the fields and the
 * stored target.
 */
package com.velvenor.manageproject.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class Tj2SelectTypeFragment_ViewBinding implements Unbinder {
  private Tj2SelectTypeFragment target;

  public Tj2SelectTypeFragment_ViewBinding(Tj2SelectTypeFragment target, View source) {
    this.target = target;

    target.mBtnProject = Utils.findRequiredViewAsType(source, R.id.btn_project, "field 'mBtnProject'", Button.class);
    target.mBtnScene = Utils.findRequiredViewAsType(source, R.id.btn_scene, "field 'mBtnScene'", Button.class);
    target.mIvDev = Utils.findRequiredViewAsType(source, R.id.iv_dev, "field 'mIvDev'", ImageView.class);
    target.mIvSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'mIvSet'", ImageView.class);
    target.mBtnHidden = Utils.findRequiredViewAsType(source, R.id.btn_hidden, "field 'mBtnHidden'", Button.class);
    target.mRlvFunction = Utils.findRequiredViewAsType(source, R.id.rlv_functon, "field 'mRlvFunction'", RecyclerView.class);
  }

  /**
   * Throws on a second call, because the target was nulled by the first call.
   */
  @Override
  public void unbind() {
    Tj2SelectTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are nulled, so the fragment is no longer held by
    // this binding.
    this.target = null;

    target.mBtnProject = null;
    target.mBtnScene = null;
    target.mIvDev = null;
    target.mIvSet = null;
    target.mBtnHidden = null;
    target.mRlvFunction = null;
  }
}
