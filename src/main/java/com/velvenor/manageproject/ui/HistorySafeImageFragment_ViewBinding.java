/*
 * Fills HistorySafeImageFragment's four view fields by looking up their ids in the inflated
 * layout. Each lookup fails with the field's name if the view is missing or has the wrong type.
 * unbind sets those fields and the target to null, and a second call throws because the target is
 * already gone.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class HistorySafeImageFragment_ViewBinding implements Unbinder {
  private HistorySafeImageFragment target;

  public HistorySafeImageFragment_ViewBinding(HistorySafeImageFragment target, View source) {
    this.target = target;

    target.ivAttachImage = Utils.findRequiredViewAsType(source, R.id.iv_attachImage, "field 'ivAttachImage'", ImageView.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
    target.llYescamera = Utils.findRequiredViewAsType(source, R.id.ll_yescamera, "field 'llYescamera'", LinearLayout.class);
    target.mEtCeping = Utils.findRequiredViewAsType(source, R.id.et_ceping, "field 'mEtCeping'", EditText.class);
  }

  @Override
  public void unbind() {
    HistorySafeImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.ivAttachImage = null;
    target.llGallery = null;
    target.llYescamera = null;
    target.mEtCeping = null;
  }
}
