/*
 * Hosts one DangerGovernListDetailsFragment, passing this activity's mBaseParams to newInstance so
 * the fragment reads the same parameters.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class DangerGovernListDetailsActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return DangerGovernListDetailsFragment.newInstance(mBaseParams, new DangerGovernListDetailsFragment());
    }
}
