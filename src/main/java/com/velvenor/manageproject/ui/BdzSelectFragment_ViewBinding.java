/*
 * Copies the three views that BdzSelectFragment uses from the inflated root into its fields,
 * checking each by id and type. unbind nulls them again, so the fragment keeps no view references
 * once the views are released.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class BdzSelectFragment_ViewBinding implements Unbinder {
  private BdzSelectFragment target;

  public BdzSelectFragment_ViewBinding(BdzSelectFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    BdzSelectFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvSearch = null;
    target.mEtSearch = null;
  }
}
