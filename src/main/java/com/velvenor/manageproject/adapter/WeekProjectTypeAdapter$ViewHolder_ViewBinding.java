/*
 * Fills a WeekProjectTypeAdapter.ViewHolder with a row's name text, its wrapping layout and its
 * expand icon, looking each one up by id, and nulls all three on unbind. A second unbind throws
 * because the holder is already cleared.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class WeekProjectTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private WeekProjectTypeAdapter.ViewHolder holder;

  public WeekProjectTypeAdapter$ViewHolder_ViewBinding(WeekProjectTypeAdapter.ViewHolder target, View view) {
    super();
    this.holder = target;
    // Each lookup fails if the id is absent from the row or the view has another type, and the
    // quoted name appears in that error.
    target.mTvNameParent = Utils.findRequiredViewAsType(view, R.id.tv_nameParent, "field \'mTvNameParent\'", TextView.class);
    target.mLlNameParent = Utils.findRequiredViewAsType(view, R.id.ll_nameParent, "field \'mLlNameParent\'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field \'mIvLogo\'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeekProjectTypeAdapter.ViewHolder target = this.holder;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    else {
      this.holder = null;
      target.mTvNameParent = null;
      target.mLlNameParent = null;
      target.mIvLogo = null;
    }
  }
}
