/*
 * Hosts the phone login screen as its one fragment, passing this activity's base params to a new
 * PhoneLoginFragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class PhoneLoginActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return PhoneLoginFragment.newInstance(mBaseParams, new PhoneLoginFragment());
    }
}
