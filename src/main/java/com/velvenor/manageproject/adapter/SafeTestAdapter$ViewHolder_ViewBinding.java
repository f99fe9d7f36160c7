/*
 * Binds the one TextView field of SafeTestAdapter.ViewHolder from an item view and, through
 * ButterKnife's Unbinder, clears it again.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class SafeTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafeTestAdapter.ViewHolder holder;

  public SafeTestAdapter$ViewHolder_ViewBinding(SafeTestAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    // Throws when tv_name is absent from the view, naming the field in the message.
    holder.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeTestAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind call hit the throw above.
    this.holder = null;

    holder.mTvName = null;
  }
}
