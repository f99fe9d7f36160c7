/*
 * Hosts ProjectHintListFragment with this activity's base params, and builds params carrying only
 * an id for callers that open it.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectHintListActivity extends SingleFragmentActivity
{

	@Override
	protected Fragment createFragment()
	{
		return BaseFragment.newInstance(mBaseParams, new ProjectHintListFragment());
	}

	/**
	 * Used to pass a string of project ids, which the fragment sends as "ids".
	 */
	public static BaseParams paramsWithId(String id)
	{
		BaseParams params = new BaseParams();
		params.setId(id);
		return params;
	}
}
