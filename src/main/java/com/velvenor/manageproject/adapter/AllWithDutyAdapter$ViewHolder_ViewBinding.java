/*
 * Wires the two text views of an AllWithDutyAdapter row holder to their views in the row layout,
 * and clears them again on unbind. Each lookup fails if the view is missing or has the wrong type.
 * unbind nulls the fields and the holder, so it works only once per binding.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class AllWithDutyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllWithDutyAdapter.ViewHolder holder;

  public AllWithDutyAdapter$ViewHolder_ViewBinding(AllWithDutyAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tvAwdName = Utils.findRequiredViewAsType(source, R.id.tv_awd_name, "field 'tvAwdName'", TextView.class);
    holder.tvAwdProjectname = Utils.findRequiredViewAsType(source, R.id.tv_awd_projectname, "field 'tvAwdProjectname'", TextView.class);
  }

  @Override
  public void unbind() {
    AllWithDutyAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvAwdName = null;
    holder.tvAwdProjectname = null;
  }
}
