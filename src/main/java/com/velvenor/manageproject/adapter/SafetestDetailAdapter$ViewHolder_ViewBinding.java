/*
 * Binds and clears the single name TextView of SafetestDetailAdapter.ViewHolder.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class SafetestDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafetestDetailAdapter.ViewHolder holder;

  public SafetestDetailAdapter$ViewHolder_ViewBinding(SafetestDetailAdapter.ViewHolder holder, View view) {
    this.holder = holder;

    // Fails with an exception naming mTvName when the row has no tv_name view.
    holder.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetestDetailAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field makes a second unbind throw instead of passing
    // silently.
    this.holder = null;

    holder.mTvName = null;
  }
}
