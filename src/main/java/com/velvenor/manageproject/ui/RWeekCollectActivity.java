/*
 * Hosts a single RWeekCollectListFragment and passes it the BaseParams this activity was started
 * with.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class RWeekCollectActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return RWeekCollectListFragment.newInstance(mBaseParams, new RWeekCollectListFragment());
    }
}
