/*
 * Hosts a single HistorySafeImageFragment and hands it this activity's mBaseParams through
 * HistorySafeImageFragment.newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class HistorySafeImageActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return HistorySafeImageFragment.newInstance(mBaseParams,new HistorySafeImageFragment());
    }
}
