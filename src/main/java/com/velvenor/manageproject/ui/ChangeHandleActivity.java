/*
 * Hosts a ChangeHandleFragment built from the task id string that the launching intent carries
 * under a fixed extra key.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ChangeHandleActivity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return ChangeHandleFragment.newInstance(getIntent().getStringExtra("com.velvenor.managesystem.ui.ChangeHandleFragment.EXTRA_TASK_ID"));
	}
	


}
