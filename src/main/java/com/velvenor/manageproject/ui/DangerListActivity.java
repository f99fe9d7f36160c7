/*
 * Hosts a single DangerListFragment built from this activity's mBaseParams, passing any received
 * parameters on to it.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 危险源排查台帐
 */
public class DangerListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return DangerListFragment.newInstance(mBaseParams, new DangerListFragment());
    }
}
