/*
 * Fills the name text and background layout of a Tj9000Adapter.ViewHolder from a row view by id,
 * and nulls them both on unbind.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class Tj9000Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Tj9000Adapter.ViewHolder holder;

  public Tj9000Adapter$ViewHolder_ViewBinding(Tj9000Adapter.ViewHolder target, View view) {
    super();
    this.holder = target;
    target.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field \'mTvName\'", TextView.class);
    target.mLlBg = Utils.findRequiredViewAsType(view, R.id.ll_bg, "field \'mLlBg\'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Tj9000Adapter.ViewHolder target = this.holder;
    // Unbinding twice throws, because the first call already set the holder to null.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    else {
      this.holder = null;
      target.mTvName = null;
      target.mLlBg = null;
    }
  }
}
