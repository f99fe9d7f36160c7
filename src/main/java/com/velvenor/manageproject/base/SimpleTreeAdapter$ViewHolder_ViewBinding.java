/*
 * Finds the four views of a tree-list row by id inside the given row view and stores them on the
 * holder. The lookup fails at construction if any view is missing or has the wrong type. unbind
 * clears the same fields again, so the holder's views must not be used after that.
 */
package com.velvenor.manageproject.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class SimpleTreeAdapter$ViewHolder_ViewBinding implements Unbinder {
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
    // Each binding can be cleared only once, because the first call nulls target and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitleTree = null;
    target.tvContentTree = null;
    target.cbAll = null;
  }
}
