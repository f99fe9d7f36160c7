/*
 * Looks up by id in a row view the name row, its text, the type icon and the must-fill icon of a
 * type-tree row holder, and nulls them on unbind. A missing or mistyped id makes binding fail.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class BusinessRecordTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected and rejected.
   */
  private BusinessRecordTypeAdapter.ViewHolder target;

  public BusinessRecordTypeAdapter$ViewHolder_ViewBinding(
      BusinessRecordTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvNameParent = Utils.findRequiredViewAsType(source, R.id.tv_nameParent, "field 'mTvNameParent'", TextView.class);
    target.mLlNameParent = Utils.findRequiredViewAsType(source, R.id.ll_nameParent, "field 'mLlNameParent'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mIvIsmust = Utils.findRequiredViewAsType(source, R.id.iv_ismust, "field 'mIvIsmust'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessRecordTypeAdapter.ViewHolder target = this.target;
    // Throws if unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameParent = null;
    target.mLlNameParent = null;
    target.mIvLogo = null;
    target.mIvIsmust = null;
  }
}
