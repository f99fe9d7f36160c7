/*
 * Hosts a new MyExpertMultiListFragment as its only fragment, with no arguments.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class MyExpertMultiListActvity extends SingleFragmentActivity {
	@Override
	protected Fragment createFragment() {
		return new MyExpertMultiListFragment();
	}
}
