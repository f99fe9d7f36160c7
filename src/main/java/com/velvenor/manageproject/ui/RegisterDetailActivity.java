/*
 * Opens the registration screen in company mode. createFragment builds RegisterParams with
 * register type 2, and RegisterFragment.initView maps that type to the company form and its submit
 * listener.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.RegisterParams;

public class RegisterDetailActivity extends SingleFragmentActivity {


    @Override
    protected Fragment createFragment() {
        RegisterParams params = new RegisterParams();
        params.setRegisterType(2);
        return RegisterFragment.newInstance(params, new RegisterFragment());
    }
}
