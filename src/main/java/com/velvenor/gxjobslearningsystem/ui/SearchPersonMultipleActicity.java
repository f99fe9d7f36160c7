/*
 * Hosts the multi-select staff picker, passing it the form type and preselected job numbers taken
 * from the launching intent.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class SearchPersonMultipleActicity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		return SearchPersonMultipleFragment.createWithJobs(getIntent().getStringExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_FORM"),
				getIntent().getStringExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB"));
	}

}
