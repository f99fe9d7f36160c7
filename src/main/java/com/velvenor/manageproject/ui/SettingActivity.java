/*
 * Hosts one settings fragment, created by SettingFragment.newInstance from this activity's base
 * parameters.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class SettingActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return SettingFragment.newInstance(mBaseParams, new SettingFragment());
    }
}
