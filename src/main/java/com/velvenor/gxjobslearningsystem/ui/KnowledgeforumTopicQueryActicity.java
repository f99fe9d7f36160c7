/*
 * Opens the screen for querying the user's own questions. It passes the staff name, start date and
 * end date strings from the intent's extras to KnowledgeforumTopicQueryFragment.newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/**
 * 问答板块自己提问查询界面
 *
 *
 */
public class KnowledgeforumTopicQueryActicity extends SingleFragmentActivity{

    /**
     * 获取fragment用于显示
     *
     * @return 对应的fragment
     */
    @Override
    protected Fragment createFragment() {
        return KnowledgeforumTopicQueryFragment.newInstance(getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.REQUEST_STAFF_NAME"),
                getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.REQUEST_START_DATE"),getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.REQUEST_END_DATE"));
    }
}
