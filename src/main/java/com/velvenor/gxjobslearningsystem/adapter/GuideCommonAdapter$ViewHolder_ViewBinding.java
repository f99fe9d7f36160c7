/*
 * Binds the icon, badge and title views of a GuideCommonAdapter.ViewHolder to their ids in a
 * menu-row layout, and clears them on unbind; a second unbind throws IllegalStateException.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class GuideCommonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuideCommonAdapter.ViewHolder target;

  public GuideCommonAdapter$ViewHolder_ViewBinding(GuideCommonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if a view id is missing or the view has the wrong type, naming the field in the
    // message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvHintNumber = Utils.findRequiredViewAsType(source, R.id.tv_hintNumber, "field 'tvHintNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GuideCommonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvHintNumber = null;
    target.tvTitle = null;
  }
}
