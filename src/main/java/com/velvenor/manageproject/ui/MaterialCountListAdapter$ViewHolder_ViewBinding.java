/*
 * Binds the adapter row holder's two text views by id and sets them back to null on unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class MaterialCountListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialCountListAdapter.ViewHolder holder;

  public MaterialCountListAdapter$ViewHolder_ViewBinding(MaterialCountListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup must find a view of the declared type in the row layout, or binding throws.
    holder.tvMaterialDes = Utils.findRequiredViewAsType(source, R.id.tv_materialDes, "field 'tvMaterialDes'", TextView.class);
    holder.tvMaterialCount = Utils.findRequiredViewAsType(source, R.id.tv_materialCount, "field 'tvMaterialCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialCountListAdapter.ViewHolder holder = this.holder;
    // A second unbind throws because the holder reference was already cleared.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvMaterialDes = null;
    holder.tvMaterialCount = null;
  }
}
