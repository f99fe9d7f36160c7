/*
 * Wires the views of the RegisterFragment layout into the fragment's fields and later clears them.
 * The constructor looks up each id under the given root view and assigns the result straight to
 * the target's field. unbind then nulls every field it set and drops the target, and it can run
 * only once per binding.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.ImageLineView;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent or the view has another class, and
   * the quoted field name appears in that error, so every id listed must exist in the inflated
   * layout.
   */
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mEtUsername'", ImageLineView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ImageLineView.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirmPassword, "field 'mEtConfirmPassword'", ImageLineView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ImageLineView.class);
    target.mIlvCompany = Utils.findRequiredViewAsType(source, R.id.ilv_company, "field 'mIlvCompany'", ImageLineView.class);
    target.mIlvCompanySimple = Utils.findRequiredViewAsType(source, R.id.ilv_companySimple, "field 'mIlvCompanySimple'", ImageLineView.class);
    target.mIlvRegion = Utils.findRequiredViewAsType(source, R.id.ilv_region, "field 'mIlvRegion'", ImageLineView.class);
    target.mEtTestCode = Utils.findRequiredViewAsType(source, R.id.et_testCode, "field 'mEtTestCode'", EditText.class);
    target.mTvTestCode = Utils.findRequiredViewAsType(source, R.id.tv_testCode, "field 'mTvTestCode'", TextView.class);
    // mBtnRegister is read from the view with id btn_resetPassword, so the layout must keep that
    // id for this field to bind.
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_resetPassword, "field 'mBtnRegister'", Button.class);
    // findRequiredView returns a plain View with no class check, so mLlCode is a View field.
    target.mLlCode = Utils.findRequiredView(source, R.id.ll_code, "field 'mLlCode'");
    target.ilvMemberType = Utils.findRequiredViewAsType(source, R.id.ilv_memberType, "field 'ilvMemberType'", ImageLineView.class);
    target.mEtLinkName = Utils.findRequiredViewAsType(source, R.id.et_linkName, "field 'mEtLinkName'", ImageLineView.class);
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Because the target is nulled just below, a second unbind call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsername = null;
    target.mEtPassword = null;
    target.mEtConfirmPassword = null;
    target.mEtPhone = null;
    target.mIlvCompany = null;
    target.mIlvCompanySimple = null;
    target.mIlvRegion = null;
    target.mEtTestCode = null;
    target.mTvTestCode = null;
    target.mBtnRegister = null;
    target.mLlCode = null;
    target.ilvMemberType = null;
    target.mEtLinkName = null;
  }
}
