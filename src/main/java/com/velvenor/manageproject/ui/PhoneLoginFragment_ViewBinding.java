/*
 * Connects PhoneLoginFragment's four view fields to views in the inflated layout and clears them
 * again on unbind.
 */
package com.velvenor.manageproject.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenor.manageproject.neimeng.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
    private PhoneLoginFragment target;

    public PhoneLoginFragment_ViewBinding(PhoneLoginFragment target, View source) {
        this.target = target;

        // Each lookup fails when the id is absent or the view is of another type, so a layout
        // change surfaces here.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etTestCode = Utils.findRequiredViewAsType(source, R.id.et_testCode, "field 'etTestCode'", EditText
                .class);
        target.tvTestCode = Utils.findRequiredViewAsType(source, R.id.tv_testCode, "field 'tvTestCode'", TextView.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    }

    @Override
    public void unbind() {
        PhoneLoginFragment target = this.target;
        // The held target is set to null on the first unbind, so a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etTestCode = null;
        target.tvTestCode = null;
        target.btnLogin = null;
    }
}
