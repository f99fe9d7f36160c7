/*
 * Wires the six annotated view fields of NegativeEvaluationDetailFragment to views in an inflated
 * layout, and clears them again on unbind. The constructor looks each view up by ID and checks its
 * type. unbind nulls the same fields and may run only once per binding.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;
import com.velvenor.manageproject.widget.SingleLineViewNew;

public class NegativeEvaluationDetailFragment_ViewBinding implements Unbinder {
  private NegativeEvaluationDetailFragment target;

  public NegativeEvaluationDetailFragment_ViewBinding(NegativeEvaluationDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
    // quoted field name appears in its message.
    target.mSlvOrderNo = Utils.findRequiredViewAsType(source, R.id.slv_orderNo, "field 'mSlvOrderNo'", SingleLineViewNew.class);
    target.mSlvResultItem = Utils.findRequiredViewAsType(source, R.id.slv_resultItem, "field 'mSlvResultItem'", MultiLinesViewNew.class);
    target.mSlvResultField1 = Utils.findRequiredViewAsType(source, R.id.slv_resultField1, "field 'mSlvResultField1'", MultiLinesViewNew.class);
    target.mSlvResultField2 = Utils.findRequiredViewAsType(source, R.id.slv_resultField2, "field 'mSlvResultField2'", MultiLinesViewNew.class);
    target.mIvResultField3 = Utils.findRequiredViewAsType(source, R.id.iv_resultField3, "field 'mIvResultField3'", ImageView.class);
    target.mIvResultField4 = Utils.findRequiredViewAsType(source, R.id.iv_resultField4, "field 'mIvResultField4'", ImageView.class);
  }

  @Override
  public void unbind() {
    NegativeEvaluationDetailFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlvOrderNo = null;
    target.mSlvResultItem = null;
    target.mSlvResultField1 = null;
    target.mSlvResultField2 = null;
    target.mIvResultField3 = null;
    target.mIvResultField4 = null;
  }
}
