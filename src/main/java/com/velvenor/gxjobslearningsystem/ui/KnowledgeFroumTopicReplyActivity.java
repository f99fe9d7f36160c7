/*
 * Opens the reply screen by passing three intent extras to
 * KnowledgeFroumTopicReplyFragment.newInstance: the item id string, the answer object and the
 * request type string.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;

/**
 * 问答板块回复父话题
 */
public class KnowledgeFroumTopicReplyActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return KnowledgeFroumTopicReplyFragment.newInstance(getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_ITEM"),
                (CompanyForumAnswer.actualObject) getIntent().getSerializableExtra("com.velvenor.joblearningsystem.ui.EXTRA_VALUE"),getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.REQUEST_TYPE"));
    }
}
