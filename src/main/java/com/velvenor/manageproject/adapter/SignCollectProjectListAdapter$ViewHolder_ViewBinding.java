/*
 * Binds the four views of a signed-project list row into the fields of
 * SignCollectProjectListAdapter.ViewHolder by resource id, and clears those fields again in
 * unbind. ButterKnife.bind creates this binding from the holder's constructor.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class SignCollectProjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignCollectProjectListAdapter.ViewHolder target;

  public SignCollectProjectListAdapter$ViewHolder_ViewBinding(SignCollectProjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the row layout has no
    // view with that id or the view is not of the requested class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvSignDateNum = Utils.findRequiredViewAsType(source, R.id.tv_signDateNum, "field 'mTvSignDateNum'", TextView.class);
    target.mTvProjectKindName = Utils.findRequiredViewAsType(source, R.id.tv_projectKindName, "field 'mTvProjectKindName'", TextView.class);
  }

  @Override
  public void unbind() {
    SignCollectProjectListAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.mTvProject = null;
    target.mTvSignDateNum = null;
    target.mTvProjectKindName = null;
  }
}
