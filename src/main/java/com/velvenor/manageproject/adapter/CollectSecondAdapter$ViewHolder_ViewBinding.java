/*
 * Fills a CollectSecondAdapter.ViewHolder with the icon, hint-number, title and header views found
 * in a row, and clears those fields again on unbind.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

/**
* Adapter中的ViewHolder查看绑定
*/
public class CollectSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectSecondAdapter.ViewHolder target;

  public CollectSecondAdapter$ViewHolder_ViewBinding(CollectSecondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so the
    // layout must contain all four views.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvHintNumber = Utils.findRequiredViewAsType(source, R.id.tv_hintNumber, "field 'tvHintNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectSecondAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvHintNumber = null;
    target.tvTitle = null;
    target.llHeader = null;
  }
}
