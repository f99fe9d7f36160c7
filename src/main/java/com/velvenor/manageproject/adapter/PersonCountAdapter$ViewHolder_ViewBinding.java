/*
 * Fills PersonCountAdapter.ViewHolder's name TextView from a row view by id;
 * findRequiredViewAsType throws if the view is absent or of another type. unbind clears the field
 * once, and a second call throws.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class PersonCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonCountAdapter.ViewHolder target;

  public PersonCountAdapter$ViewHolder_ViewBinding(PersonCountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonCountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
