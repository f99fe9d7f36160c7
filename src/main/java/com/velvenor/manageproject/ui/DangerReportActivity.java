/*
 * Hosts DangerReportFragment by passing the activity's mBaseParams and a fresh fragment to
 * newInstance and returning its result.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class DangerReportActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return DangerReportFragment.newInstance(mBaseParams,new DangerReportFragment());
    }
}
