/*
 * Hosts a single EpibolyListFragment as this activity's only fragment, passing it this activity's
 * mBaseParams through newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class EpobolyRersonActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return EpibolyListFragment.newInstance(mBaseParams, new EpibolyListFragment());
    }


}
