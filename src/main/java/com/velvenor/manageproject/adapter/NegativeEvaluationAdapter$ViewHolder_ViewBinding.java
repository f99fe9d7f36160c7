/*
 * Fills the order-number and result TextViews and the status CheckBox of a
 * NegativeEvaluationAdapter.ViewHolder from a row view, and can null them again. Each lookup
 * requires the id to be present with the stated type.
 */
package com.velvenor.manageproject.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class NegativeEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NegativeEvaluationAdapter.ViewHolder target;

  public NegativeEvaluationAdapter$ViewHolder_ViewBinding(NegativeEvaluationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'mTvOrderNo'", TextView.class);
    target.mTvResultItem = Utils.findRequiredViewAsType(source, R.id.tv_resultItem, "field 'mTvResultItem'", TextView.class);
    target.mCbResultStatus = Utils.findRequiredViewAsType(source, R.id.cb_resultStatus, "field 'mCbResultStatus'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NegativeEvaluationAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNo = null;
    target.mTvResultItem = null;
    target.mCbResultStatus = null;
  }
}
