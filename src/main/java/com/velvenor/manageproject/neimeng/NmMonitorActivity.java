/*
 * Only creates the fragment. The BaseParams this activity received go unchanged into a new
 * EPMonitorListFragment, which SingleFragmentActivity then hosts.
 */
package com.velvenor.manageproject.neimeng;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.enterprise.EPMonitorListFragment;

/**
 * Hosts the monitor device list, handing it the BaseParams this activity was started with: a
 * project id, or the member code and department built by EPMonitorListFragment.createParams.
 */
public class NmMonitorActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new EPMonitorListFragment());
    }
}
