/*
 * createFragment builds its one fragment by calling the static newInstance with mBaseParams and a
 * fresh FaultDetailFragment, the same pattern the sibling activities use through BaseFragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * Hosts FaultDetailFragment on its own for adding (type 2) or altering (type 3) a fault.
 */
public class FaultDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        // This activity's mBaseParams are passed on through newInstance.
        return FaultDetailFragment.newInstance(mBaseParams, new FaultDetailFragment());
    }
}
