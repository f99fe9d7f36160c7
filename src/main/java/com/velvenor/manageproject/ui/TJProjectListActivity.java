/*
 * Hosts a single TJProjectListFragment and hands it this activity's mBaseParams through
 * BaseFragment.newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class TJProjectListActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return BaseFragment.newInstance(mBaseParams,new TJProjectListFragment());
	}

}
