/*
 * ButterKnife view binding for RetrievePasswordFragment. The constructor looks up the five
 * required views in source and assigns them to the fragment's package-private fields, and it fails
 * if an id is missing or has the wrong view type. unbind clears those fields and works only once.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class RetrievePasswordFragment_ViewBinding implements Unbinder {
  private RetrievePasswordFragment target;

  public RetrievePasswordFragment_ViewBinding(RetrievePasswordFragment target, View source) {
    this.target = target;

    // The quoted field name is what the error reports when this view cannot be found or cast.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mEtUsername'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtTestCode = Utils.findRequiredViewAsType(source, R.id.et_testCode, "field 'mEtTestCode'", EditText.class);
    target.mTvSendTestCode = Utils.findRequiredViewAsType(source, R.id.tv_testCode, "field 'mTvSendTestCode'", TextView.class);
    target.mBtnResetPassword = Utils.findRequiredViewAsType(source, R.id.btn_resetPassword, "field 'mBtnResetPassword'", Button.class);
  }

  @Override
  public void unbind() {
    RetrievePasswordFragment target = this.target;
    // target is cleared by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsername = null;
    target.mEtPhone = null;
    target.mEtTestCode = null;
    target.mTvSendTestCode = null;
    target.mBtnResetPassword = null;
  }
}
