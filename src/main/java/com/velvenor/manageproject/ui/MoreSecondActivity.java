/*
 * Hosts a MoreSecondFragment as its single fragment, passing along this activity's base
 * parameters.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class MoreSecondActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return MoreSecondFragment.newInstance(mBaseParams, new MoreSecondFragment());
    }
}
