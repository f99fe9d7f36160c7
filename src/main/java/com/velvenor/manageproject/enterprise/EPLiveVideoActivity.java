/*
 * Opens a single EPProjectMonitorFragment built from this activity's params; the home screen's
 * live-video shortcut starts it.
 */
package com.velvenor.manageproject.enterprise;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class EPLiveVideoActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return EPProjectMonitorFragment.newInstance(mBaseParams, new EPProjectMonitorFragment());
    }
}
