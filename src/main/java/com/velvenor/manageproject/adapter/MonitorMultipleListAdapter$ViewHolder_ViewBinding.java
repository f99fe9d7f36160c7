/*
 * Fills the two TextViews and the CheckBox of a MonitorMultipleListAdapter.ViewHolder from a row
 * view, and can null them again. Each view is looked up by id and must be present with the stated
 * type.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class MonitorMultipleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonitorMultipleListAdapter.ViewHolder target;

  public MonitorMultipleListAdapter$ViewHolder_ViewBinding(MonitorMultipleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvNvrName = Utils.findRequiredViewAsType(source, R.id.tv_nvrName, "field 'mTvNvrName'", TextView.class);
    target.mTvInformTypeName = Utils.findRequiredViewAsType(source, R.id.tv_informTypeName, "field 'mTvInformTypeName'", TextView.class);
    target.McbMonitor = Utils.findRequiredViewAsType(source, R.id.cb_monitor, "field 'McbMonitor'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MonitorMultipleListAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNvrName = null;
    target.mTvInformTypeName = null;
    target.McbMonitor = null;
  }
}
