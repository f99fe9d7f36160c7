/*
 * Hosts a CompanyWeiboMyCircleListFragment built from the activity's mBaseParams through that
 * fragment's newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class CompanyWeiboMyCircleListActivity extends SingleFragmentActivity{

	@Override
	protected Fragment createFragment() {
		return CompanyWeiboMyCircleListFragment.newInstance(mBaseParams,new CompanyWeiboMyCircleListFragment());
	}
	
}
