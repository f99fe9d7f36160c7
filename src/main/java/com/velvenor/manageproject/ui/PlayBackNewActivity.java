/*
 * createFragment pairs mBaseParams with a new PlayBackNewFragment through
 * BaseFragment.newInstance, so the camera must be in the params this activity is started with.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * Hosts PlayBackNewFragment; the caller puts the camera (an RNvrIfo) into the params item.
 */
public class PlayBackNewActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return BaseFragment.newInstance(mBaseParams, new PlayBackNewFragment());
	}
}
