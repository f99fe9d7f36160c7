/*
 * Hosts a single ProjectLocationlListFragment and passes it this activity's params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectLocationlListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return ProjectLocationlListFragment.newInstance(mBaseParams, new ProjectLocationlListFragment());
    }

}
