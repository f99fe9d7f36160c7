/*
 * Fills the six header-widget fields of DangerSelectLineFragment from the header view bound in
 * onViewCreated, and clears them on unbind. A missing id or a view of the wrong class throws while
 * binding. A second unbind throws IllegalStateException.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.EditTextBlocksDescendantsView;

public class DangerSelectLineFragment_ViewBinding implements Unbinder {
  private DangerSelectLineFragment target;

  /**
   * Every id below must be in the header layout passed as source; the first failing lookup stops
   * the rest.
   */
  public DangerSelectLineFragment_ViewBinding(DangerSelectLineFragment target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    target.mEbVoltageCode = Utils.findRequiredViewAsType(source, R.id.eb_voltageCode, "field 'mEbVoltageCode'", EditTextBlocksDescendantsView.class);
    // The field is named mEbGroub but is looked up by id eb_groud; only the id must match the
    // layout.
    target.mEbGroub = Utils.findRequiredViewAsType(source, R.id.eb_groud, "field 'mEbGroub'", EditTextBlocksDescendantsView.class);
    target.mEbSelectBumen = Utils.findRequiredViewAsType(source, R.id.eb_select_bumen, "field 'mEbSelectBumen'", EditTextBlocksDescendantsView.class);
    target.mLineNumber = Utils.findRequiredViewAsType(source, R.id.line_number, "field 'mLineNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    DangerSelectLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, getparameters skips reading mEtSearch and sends the last stored lineName.
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mEbVoltageCode = null;
    target.mEbGroub = null;
    target.mEbSelectBumen = null;
    target.mLineNumber = null;
  }
}
