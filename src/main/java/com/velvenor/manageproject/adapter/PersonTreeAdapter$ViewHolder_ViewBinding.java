/*
 * Looks up the name text, name container and expand icon of a PersonTreeAdapter.ViewHolder in a
 * row view by id and assigns them to the holder's fields. findRequiredViewAsType throws if a view
 * is missing or of the wrong type.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class PersonTreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonTreeAdapter.ViewHolder target;

  public PersonTreeAdapter$ViewHolder_ViewBinding(PersonTreeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvNameParent = Utils.findRequiredViewAsType(source, R.id.tv_nameParent, "field 'mTvNameParent'", TextView.class);
    target.mLlNameParent = Utils.findRequiredViewAsType(source, R.id.ll_nameParent, "field 'mLlNameParent'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonTreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so unbind works once and a second call
    // throws IllegalStateException.
    this.target = null;

    target.mTvNameParent = null;
    target.mLlNameParent = null;
    target.mIvLogo = null;
  }
}
