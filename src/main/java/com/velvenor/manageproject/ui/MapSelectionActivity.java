/*
 * Hosts the fragment built by MapSelectionFragment.newInstance from this activity's mBaseParams
 * and a new MapSelectionFragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class MapSelectionActivity extends SingleFragmentActivity {
	@Override
	protected Fragment createFragment() {
		return MapSelectionFragment.newInstance(mBaseParams, new MapSelectionFragment());
	}
}
