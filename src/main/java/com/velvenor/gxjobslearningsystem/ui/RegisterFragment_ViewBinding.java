/*
 * Binds RegisterFragment's view fields: the constructor looks up each required id in the source
 * view, checks its type and stores it in the matching fragment field. unbind sets all those fields
 * to null and drops the fragment reference, and a second call throws.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.ImageLineView;

public class RegisterFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as already cleared.
     */
    private RegisterFragment target;

    public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mEtUsername'", ImageLineView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ImageLineView.class);
        target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirmPassword, "field 'mEtConfirmPassword'", ImageLineView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", ImageLineView.class);
        target.mIlvCompany = Utils.findRequiredViewAsType(source, R.id.ilv_company, "field 'mIlvCompany'", ImageLineView.class);
        target.mIlvCompanySimple = Utils.findRequiredViewAsType(source, R.id.ilv_companySimple, "field 'mIlvCompanySimple'", ImageLineView.class);
        target.mIlvRegion = Utils.findRequiredViewAsType(source, R.id.ilv_region, "field 'mIlvRegion'", ImageLineView.class);
        target.mEtTestCode = Utils.findRequiredViewAsType(source, R.id.et_testCode, "field 'mEtTestCode'", ImageLineView.class);
        target.mTvTestCode = Utils.findRequiredViewAsType(source, R.id.tv_testCode, "field 'mTvTestCode'", TextView.class);
        target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_resetPassword, "field 'mBtnRegister'", Button.class);
        // Typed as a plain View, so no type check is needed.
        target.mLlCode = Utils.findRequiredView(source, R.id.ll_code, "field 'mLlCode'");
        target.ilvMemberType = Utils.findRequiredViewAsType(source, R.id.ilv_memberType, "field 'ilvMemberType'", ImageLineView.class);
    }

    @Override
    public void unbind() {
        RegisterFragment target = this.target;
        // Stops a second unbind call from running on fields that are already cleared.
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
    }
}
