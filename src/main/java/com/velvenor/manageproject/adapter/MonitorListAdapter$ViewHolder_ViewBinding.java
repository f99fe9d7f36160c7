/*
 * Fills the four TextView fields of a MonitorListAdapter.ViewHolder from a row view, and can null
 * them again. The constructor finds each view by id and requires it to be present and of type
 * TextView. unbind releases both the views and the holder reference.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class MonitorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonitorListAdapter.ViewHolder target;

  public MonitorListAdapter$ViewHolder_ViewBinding(MonitorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvNvrName = Utils.findRequiredViewAsType(source, R.id.tv_nvrName, "field 'mTvNvrName'", TextView.class);
    target.mTvInformTypeName = Utils.findRequiredViewAsType(source, R.id.tv_informTypeName, "field 'mTvInformTypeName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitorListAdapter.ViewHolder target = this.target;
    // target becomes null after the first call, so a second unbind throws. Callers must unbind at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNvrName = null;
    target.mTvInformTypeName = null;
    target.mTvStatus = null;
    target.mTvEdit = null;
  }
}
