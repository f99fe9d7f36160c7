/*
 * Hosts a single PrivateDetailFragment built with this activity's base params, and createFragment
 * also keeps it in detailFragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class PrivateDetailActivity extends SingleFragmentActivity {
    private PrivateDetailFragment detailFragment;
    @Override
    protected Fragment createFragment() {
        detailFragment = (PrivateDetailFragment) PrivateDetailFragment.newInstance(mBaseParams, new PrivateDetailFragment());
        return detailFragment;
    }
}
