/*
 * Hosts a single PlanMaterialSearchListFragment and hands it this activity's mBaseParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class PlanMaterialSearchListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return PlanMaterialSearchListFragment.newInstance(mBaseParams, new PlanMaterialSearchListFragment());
    }
}
