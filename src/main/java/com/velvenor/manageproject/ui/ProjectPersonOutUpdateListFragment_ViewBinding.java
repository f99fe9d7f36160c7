/*
 * Copies the three header views of ProjectPersonOutUpdateListFragment into its fields by resource
 * id and clears them again on unbind. The fragment binds these views against the inflated list
 * header, so they can be used as soon as initView() has bound them.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class ProjectPersonOutUpdateListFragment_ViewBinding implements Unbinder {
  private ProjectPersonOutUpdateListFragment target;

  public ProjectPersonOutUpdateListFragment_ViewBinding(ProjectPersonOutUpdateListFragment target,
      View source) {
    this.target = target;

    // Throws if the header has no view with this id or the view is of another type; the string
    // names the field in that error.
    target.mSlvSubmitTime = Utils.findRequiredViewAsType(source, R.id.slv_submitTime, "field 'mSlvSubmitTime'", SingleLineViewNew.class);
    target.mSlvPersonInfo = Utils.findRequiredViewAsType(source, R.id.slv_personInfo, "field 'mSlvPersonInfo'", SingleLineViewNew.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_person, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectPersonOutUpdateListFragment target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means later calls hit the check above.
    this.target = null;

    target.mSlvSubmitTime = null;
    target.mSlvPersonInfo = null;
    target.mTvTitle = null;
  }
}
