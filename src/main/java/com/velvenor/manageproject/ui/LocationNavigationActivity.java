/*
 * Hosts LocationNavigationFragment alone, passing this activity's params into its newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class LocationNavigationActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return LocationNavigationFragment.newInstance(mBaseParams, new LocationNavigationFragment());
	}
}
