/*
 * Hosts a single CompanyWeiboReplyFragment. It passes the topic id, the answer being replied to
 * and the request type from the launching intent straight through to it.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;

public class CompanyWeiboReplyActivity extends SingleFragmentActivity{

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        String topicId = intent.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_ITEM");
        // This extra may be absent. The fragment then has no answer to take a parent id from.
        CompanyForumAnswer.actualObject serializableExtra = (CompanyForumAnswer.actualObject)intent.getSerializableExtra("com.velvenor.joblearningsystem.ui.EXTRA_VALUE");
        String requestType = intent.getStringExtra("com.velvenor.joblearningsystem.ui.REQUEST_TYPE");
        return CompanyWeiboReplyFragment.newInstance(topicId,serializableExtra,requestType);
    }
}
