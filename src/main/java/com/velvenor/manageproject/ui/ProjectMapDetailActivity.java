/*
 * Hosts one ProjectMapDetailFragment and hands it the activity's mBaseParams through the
 * fragment's newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectMapDetailActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return ProjectMapDetailFragment.newInstance(mBaseParams, new ProjectMapDetailFragment());
    }
}
