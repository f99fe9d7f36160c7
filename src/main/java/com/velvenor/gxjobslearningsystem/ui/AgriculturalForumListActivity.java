package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.CompanyForumType;

/**
 * 农科论坛
 * 
 */
public class  AgriculturalForumListActivity extends SingleFragmentActivity {
	@Override
	protected Fragment createFragment() {
		// Reads three extras: the forum type, the source marker and the job number. Any extra that
		// is missing reaches the three-argument newInstance as null.
		return AgriculturalForumListFragment.newInstance((CompanyForumType) getIntent().getSerializableExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_VALUE"),
				getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM"),
				getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO"));
	}
}
