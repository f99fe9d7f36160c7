/*
 * Hosts StageWorksPlanListFragment with this activity's mBaseParams, so it lists the stage passed
 * in.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class StageWorksPlanListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return StageWorksPlanListFragment.newInstance(mBaseParams,new StageWorksPlanListFragment());
    }
}
