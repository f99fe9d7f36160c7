/*
 * Supplies its single fragment by handing mBaseParams and a new DangerReportAddFragment to
 * newInstance, then returning what that call builds.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * description:新增隐患上报Activity
 */

public class DangerReportAddActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return DangerReportAddFragment.newInstance(mBaseParams, new DangerReportAddFragment());
    }
}
