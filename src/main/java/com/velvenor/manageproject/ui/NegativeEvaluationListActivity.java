/*
 * Hosts a NegativeEvaluationListFragment, passing along this activity's base parameters.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class NegativeEvaluationListActivity extends SingleFragmentActivity {
	@Override
	protected Fragment createFragment() {
		return  NegativeEvaluationListFragment.newInstance(mBaseParams, new NegativeEvaluationListFragment());
	}
}
