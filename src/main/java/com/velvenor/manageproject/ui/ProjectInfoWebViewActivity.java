/*
 * Hosts ProjectInfoWebViewFragment, passing along this activity's base params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectInfoWebViewActivity extends SingleFragmentActivity
{

	@Override
	protected Fragment createFragment()
	{
		return BaseFragment.newInstance(mBaseParams, new ProjectInfoWebViewFragment());
	}
}
