/*
 * Fills the file name text view of a WeekFileAdapter.ViewHolder from a row view by id and nulls it
 * on unbind, throwing if unbind runs a second time.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class WeekFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekFileAdapter.ViewHolder holder;

  public WeekFileAdapter$ViewHolder_ViewBinding(WeekFileAdapter.ViewHolder target, View view) {
    super();
    this.holder = target;
    // Fails if tv_fileName is missing from the row view or is not a TextView.
    target.mTvFileName = Utils.findRequiredViewAsType(view, R.id.tv_fileName, "field \'mTvFileName\'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekFileAdapter.ViewHolder target = this.holder;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    else {
      this.holder = null;
      target.mTvFileName = null;
    }
  }
}
