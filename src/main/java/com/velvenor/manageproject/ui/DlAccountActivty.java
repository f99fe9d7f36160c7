/*
 * Hosts a DlAccountFragment in a single-fragment activity, passing the activity's mBaseParams
 * through newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class DlAccountActivty extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return DlAccountFragment.newInstance(mBaseParams, new DlAccountFragment());
    }
}
