/*
 * Hosts a single PlanStageListFragment, passing it this activity's mBaseParams through
 * newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class PlanStageListActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return PlanStageListFragment.newInstance(mBaseParams, new PlanStageListFragment());
	}
}
