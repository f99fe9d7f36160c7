/*
 * Binds the name and file TextView fields of SafeTestListAdapter.ViewHolder from an item view, and
 * clears both on unbind.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class SafeTestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafeTestListAdapter.ViewHolder holder;

  public SafeTestListAdapter$ViewHolder_ViewBinding(SafeTestListAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    holder.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Each lookup throws if its ID is missing from the view, so both tv_name and tv_file must
    // exist in the row layout.
    holder.mTvFile = Utils.findRequiredViewAsType(view, R.id.tv_file, "field 'mTvFile'", TextView.class);
  }

  @Override
  public void unbind() {
    SafeTestListAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mTvName = null;
    holder.mTvFile = null;
  }
}
