/*
 * Looks up the four views of a PersonSelectTreeAdapter.ViewHolder in a row view by id and assigns
 * them to the holder's fields: the name text, the name container, the expand icon and the
 * checkbox. findRequiredViewAsType throws if any view is missing or of the wrong type.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class PersonSelectTreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonSelectTreeAdapter.ViewHolder target;

  public PersonSelectTreeAdapter$ViewHolder_ViewBinding(PersonSelectTreeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvNameParent = Utils.findRequiredViewAsType(source, R.id.tv_nameParent, "field 'mTvNameParent'", TextView.class);
    target.mLlNameParent = Utils.findRequiredViewAsType(source, R.id.ll_nameParent, "field 'mLlNameParent'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PersonSelectTreeAdapter.ViewHolder target = this.target;
    // unbind may run only once: it drops the holder reference first, so a repeat call throws, and
    // then nulls each of the four view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameParent = null;
    target.mLlNameParent = null;
    target.mIvLogo = null;
    target.mCbCheck = null;
  }
}
