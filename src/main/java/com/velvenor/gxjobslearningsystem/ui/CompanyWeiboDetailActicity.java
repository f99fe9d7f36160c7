/*
 * Hosts the detail fragment for one topic, built from two extras of the launching intent: a
 * serialized topic object, cast to CompanyForumTopic.actualObject, and a "from" string.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;

/**
 * 帖子详情
 */
public class CompanyWeiboDetailActicity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return CompanyWeiboDetailFragment.createFragment((CompanyForumTopic.actualObject)
                        getIntent().getSerializableExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE"),
                getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_FROM"));
    }
}
