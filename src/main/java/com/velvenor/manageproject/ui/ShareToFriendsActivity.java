/*
 * Hosts a new ShareToFriendsFragment as the only fragment shown by this SingleFragmentActivity
 * screen.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ShareToFriendsActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return new ShareToFriendsFragment();
	}

}
