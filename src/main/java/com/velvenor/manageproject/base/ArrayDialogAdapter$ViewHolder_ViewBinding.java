/*
 * Binds an ArrayDialogAdapter.ViewHolder to one row view. The constructor looks up the name text
 * and icon by id and stores them in the holder, and unbind clears those fields again.
 */
package com.velvenor.manageproject.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class ArrayDialogAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private ArrayDialogAdapter.ViewHolder target;
  
  public ArrayDialogAdapter$ViewHolder_ViewBinding(ArrayDialogAdapter.ViewHolder viewHolder, View view)
  {
    target = viewHolder;
    // findRequiredViewAsType fails if the row layout has no view with this id or if that view is
    // of another type.
    viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewHolder.ivIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }
  
  @Override
  public void unbind()
  {
    ArrayDialogAdapter.ViewHolder viewHolder = target;
    // A second unbind call finds target already null and throws, so each binding is cleared only
    // once.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    
    viewHolder.tvName = null;
    viewHolder.ivIcon = null;
  }
}
