/*
 * Supplies its single fragment by passing mBaseParams and a new DangerReportBacklogFragment to
 * newInstance and returning the fragment it gives back.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * description: Danger上报-待办
 */

public class DangerReportBacklogActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return DangerReportBacklogFragment.newInstance(mBaseParams,new DangerReportBacklogFragment());
    }
}
