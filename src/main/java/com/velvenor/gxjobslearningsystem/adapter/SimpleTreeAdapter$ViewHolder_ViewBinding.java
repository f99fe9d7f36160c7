/*
 * Connects a SimpleTreeAdapter.ViewHolder to its row view by finding four required views by id,
 * checking their types, and assigning them to its fields. A missing or mistyped view makes
 * ButterKnife throw with the field description. unbind clears them and throws if called a second
 * time.
 */
package com.velvenor.gxjobslearningsystem.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class SimpleTreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a repeated unbind is detected.
   */
  private SimpleTreeAdapter.ViewHolder target;

  public SimpleTreeAdapter$ViewHolder_ViewBinding(SimpleTreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitleTree = Utils.findRequiredViewAsType(source, R.id.tv_title_tree, "field 'tvTitleTree'", TextView.class);
    target.tvContentTree = Utils.findRequiredViewAsType(source, R.id.tv_content_tree, "field 'tvContentTree'", TextView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SimpleTreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitleTree = null;
    target.tvContentTree = null;
    target.cbAll = null;
  }
}
