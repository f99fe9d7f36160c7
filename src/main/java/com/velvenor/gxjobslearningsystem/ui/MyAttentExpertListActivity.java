/*
 * Hosts a MyAttentExpertListFragment, supplied through SingleFragmentActivity's createFragment
 * hook.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class MyAttentExpertListActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return new MyAttentExpertListFragment();
	}

}
