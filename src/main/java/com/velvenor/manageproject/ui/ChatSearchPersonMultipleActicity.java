package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ChatSearchPersonMultipleActicity extends SingleFragmentActivity {

	@Override
	protected Fragment createFragment() {
		// Hosts a ChatSearchPersonMultipleFragment, passing the starting intent's form and job
		// string extras as its two arguments, with paging off.
		return ChatSearchPersonMultipleFragment.newInstance(getIntent().getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM"), getIntent().getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB"));
	}
}
