/*
 * Hosts a single AllWithDutyDFragment through the createFragment hook, handing it this activity's
 * params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class AllWithDutyActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return AllWithDutyDFragment.newInstance(mBaseParams, new AllWithDutyDFragment());
    }
}
