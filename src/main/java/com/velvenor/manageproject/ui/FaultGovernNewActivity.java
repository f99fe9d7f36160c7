/*
 * Hosts a single FaultGovernNewFragment, built through DangerGovernNewFragment.newInstance with
 * the activity's mBaseParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class FaultGovernNewActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return DangerGovernNewFragment.newInstance(mBaseParams, new FaultGovernNewFragment());
    }
}
