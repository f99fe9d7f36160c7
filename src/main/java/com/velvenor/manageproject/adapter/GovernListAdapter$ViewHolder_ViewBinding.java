/*
 * Attaches the four views of a list-row holder to their layout ids, throwing if any view is absent
 * or of another type, and detaches them in unbind. The target is cleared before the fields, so a
 * repeated unbind throws instead of running twice.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class GovernListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GovernListAdapter.ViewHolder target;

  public GovernListAdapter$ViewHolder_ViewBinding(GovernListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mGovernmentName = Utils.findRequiredViewAsType(source, R.id.governmentName, "field 'mGovernmentName'", TextView.class);
    target.mGovernmentDate = Utils.findRequiredViewAsType(source, R.id.governmentDate, "field 'mGovernmentDate'", TextView.class);
    target.mGovernmentReason = Utils.findRequiredViewAsType(source, R.id.governmentReason, "field 'mGovernmentReason'", TextView.class);
    target.mLineViewLayout = Utils.findRequiredViewAsType(source, R.id.lineViewLayout, "field 'mLineViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GovernListAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGovernmentName = null;
    target.mGovernmentDate = null;
    target.mGovernmentReason = null;
    target.mLineViewLayout = null;
  }
}
