/*
 * Hosts a single WeekFileFragment and hands it this activity's mBaseParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class WeekFileListActivity extends SingleFragmentActivity
{
	@Override
	protected Fragment createFragment()
	{
		return WeekFileFragment.newInstance(mBaseParams, new WeekFileFragment());
	}
}
