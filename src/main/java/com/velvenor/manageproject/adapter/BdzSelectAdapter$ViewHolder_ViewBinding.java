/*
 * Binds the name text, the name container and the logo image of a BdzSelectAdapter row holder to
 * views found by id in the row. Each lookup fails if the view is absent or of a different type.
 * unbind clears all three fields and drops the holder, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class BdzSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BdzSelectAdapter.ViewHolder holder;

  public BdzSelectAdapter$ViewHolder_ViewBinding(BdzSelectAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTvNameParent = Utils.findRequiredViewAsType(source, R.id.tv_nameParent, "field 'mTvNameParent'", TextView.class);
    holder.mLlNameParent = Utils.findRequiredViewAsType(source, R.id.ll_nameParent, "field 'mLlNameParent'", LinearLayout.class);
    holder.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    BdzSelectAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTvNameParent = null;
    holder.mLlNameParent = null;
    holder.mIvLogo = null;
  }
}
