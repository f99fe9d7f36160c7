/*
 * Looks up the six views of a task row and stores them in a TaskListAdapter.ViewHolder, then
 * clears them again when unbound. The constructor fills the holder's fields from the row view by
 * id, and unbind drops both the holder reference and each field.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;

public class TaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null, which marks the bindings as cleared.
   */
  private TaskListAdapter.ViewHolder holder;

  public TaskListAdapter$ViewHolder_ViewBinding(TaskListAdapter.ViewHolder target, View view) {
    super();
    this.holder = target;
    // findRequiredViewAsType fails if the id is missing from the row or the view is not of the
    // given class, and the quoted field name is used in that error message.
    target.mCbTask = Utils.findRequiredViewAsType(view, R.id.cb_task, "field \'mCbTask\'", CheckBox.class);
    target.mTvSubject = Utils.findRequiredViewAsType(view, R.id.tv_title_taskAdapter, "field \'mTvSubject\'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(view, R.id.listview_item_tv_status, "field \'mTvStatus\'", TextView.class);
    target.mTvStaffName = Utils.findRequiredViewAsType(view, R.id.tv_staffName, "field \'mTvStaffName\'", TextView.class);
    target.mTvStaffTime = Utils.findRequiredViewAsType(view, R.id.tv_staffTime, "field \'mTvStaffTime\'", TextView.class);
    target.mTvFlowLink = Utils.findRequiredViewAsType(view, R.id.tv_flowLink, "field \'mTvFlowLink\'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskListAdapter.ViewHolder target = this.holder;
    // A second unbind finds the holder already null and throws instead of clearing twice.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    else {
      this.holder = null;
      target.mCbTask = null;
      target.mTvSubject = null;
      target.mTvStatus = null;
      target.mTvStaffName = null;
      target.mTvStaffTime = null;
      target.mTvFlowLink = null;
    }
  }
}
