/*
 * Single-fragment screen that hands its incoming BaseParams to a new
 * FaultGovernListDetailsFragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class FaultGovernListDetailsActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return FaultGovernListDetailsFragment.newInstance(mBaseParams,new FaultGovernListDetailsFragment());
    }
}
