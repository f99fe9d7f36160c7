/*
 * Hosts one NmProjectInfoDetailFragment, handing it the activity's mBaseParams through
 * BaseFragment.newInstance.
 */
package com.velvenor.manageproject.neimeng;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class NmProjectInfoDetailActivity extends SingleFragmentActivity {
	@Override
	protected Fragment createFragment() {
		return BaseFragment.newInstance(mBaseParams, new NmProjectInfoDetailFragment());
	}

}
