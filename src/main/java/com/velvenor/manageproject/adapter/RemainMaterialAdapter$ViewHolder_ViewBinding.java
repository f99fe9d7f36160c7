/*
 * Copies the widgets of a surplus material row from its view into the holder, and clears them on
 * unbind. Every lookup runs in the constructor, so the row layout must contain all five ids. A
 * second unbind throws.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class RemainMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. A null value means unbind already ran.
   */
  private RemainMaterialAdapter.ViewHolder target;

  public RemainMaterialAdapter$ViewHolder_ViewBinding(RemainMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_materialName, "field 'mTvMaterialName'", TextView.class);
    target.mTvTotalReach = Utils.findRequiredViewAsType(source, R.id.tv_totalReach, "field 'mTvTotalReach'", TextView.class);
    target.mTvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_planName, "field 'mTvPlanName'", TextView.class);
    // The gallery container is later filled with attachment views by the adapter.
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemainMaterialAdapter.ViewHolder target = this.target;
    // The repeated call fails here because target was cleared by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvMaterialName = null;
    target.mTvTotalReach = null;
    target.mTvPlanName = null;
    target.llGallery = null;
  }
}
