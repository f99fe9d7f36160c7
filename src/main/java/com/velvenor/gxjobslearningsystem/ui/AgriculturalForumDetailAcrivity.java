package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;

/**
 * 农科论坛主题
 *
 */
public class AgriculturalForumDetailAcrivity extends SingleFragmentActivity
{
	@Override
	protected Fragment createFragment() {
		// The extra keys carry the com.velvenor.joblearningsystem prefix. Callers must use exactly
		// these strings, or the fragment receives null.
		return AgriculturalForumDetailFragment.newInstance((CompanyForumTopic.actualObject)getIntent().getSerializableExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE"),
				getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_FROM"));
	}
}
