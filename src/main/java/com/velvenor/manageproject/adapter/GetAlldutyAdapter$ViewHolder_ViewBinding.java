/*
 * Connects the five row views of a duty-item holder to their ids in the row layout, failing at
 * bind time if any view is missing or of the wrong type, and releases them in unbind. A binding
 * can be unbound once: the target reference is cleared first, so a second call throws.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class GetAlldutyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetAlldutyAdapter.ViewHolder target;

  public GetAlldutyAdapter$ViewHolder_ViewBinding(GetAlldutyAdapter.ViewHolder target, View source
      ) {
    this.target = target;

    target.tvGaa = Utils.findRequiredViewAsType(source, R.id.tv_gaa, "field 'tvGaa'", TextView.class);
    // This is the checkbox whose change listener the adapter swaps on every bind.
    target.cbGd = Utils.findRequiredViewAsType(source, R.id.cb_gd, "field 'cbGd'", CheckBox.class);
    target.ivGaattachImage = Utils.findRequiredViewAsType(source, R.id.iv_gaattachImage, "field 'ivGaattachImage'", ImageView.class);
    target.tvEdscore = Utils.findRequiredViewAsType(source, R.id.tv_edscore, "field 'tvEdscore'", TextView.class);
    target.tvPostion = Utils.findRequiredViewAsType(source, R.id.tv_postion, "field 'tvPostion'", TextView.class);
  }

  @Override
  public void unbind() {
    GetAlldutyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGaa = null;
    target.cbGd = null;
    target.ivGaattachImage = null;
    target.tvEdscore = null;
    target.tvPostion = null;
  }
}
