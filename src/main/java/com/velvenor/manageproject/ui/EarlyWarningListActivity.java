/*
 * Hosts an EarlyWarningListFragment in a single-fragment activity, passing the activity's
 * mBaseParams through BaseFragment.newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class EarlyWarningListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new EarlyWarningListFragment());
    }
}
