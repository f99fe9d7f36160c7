/*
 * Hosts a RegisterFragment built from fresh RegisterParams with the register type set to 2,
 * instead of from the activity's mBaseParams.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.RegisterParams;

public class RegisterDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        RegisterParams params=new RegisterParams();
        params.setRegisterType(2);
        return RegisterFragment.newInstance(params,new RegisterFragment());
    }
}
