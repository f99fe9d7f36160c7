/*
 * ButterKnife binding for SafeImageFragment. The constructor assigns the four required views found
 * in source to the fragment's fields, and it fails if one is missing or has the wrong type. unbind
 * nulls those fields and throws if called twice.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class SafeImageFragment_ViewBinding implements Unbinder {
  private SafeImageFragment target;

  public SafeImageFragment_ViewBinding(SafeImageFragment target, View source) {
    this.target = target;

    // The quoted field name is what the error reports when this view cannot be found or cast.
    target.ivAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_attachImage, "field 'ivAttachImage'", ImageView.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    target.llYescamera = Utils.findRequiredViewAsType(source, R.id.ll_yescamera, "field 'llYescamera'", LinearLayout.class);
    target.mEtCeping = Utils.findRequiredViewAsType(source, R.id.et_ceping, "field 'mEtCeping'", EditText.class);
  }

  @Override
  public void unbind() {
    SafeImageFragment target = this.target;
    // target is cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAttachImage = null;
    target.llGallery = null;
    target.llYescamera = null;
    target.mEtCeping = null;
  }
}
