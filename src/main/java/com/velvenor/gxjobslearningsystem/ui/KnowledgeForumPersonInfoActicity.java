/*
 * Opens an employee's profile page. It reads a CompanyForumAnswer.actualObject from the launching
 * intent's EXTRA_VALUE extra and passes it to KnowledgeForumPersonInfoFragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;

/**
 * 员工主页界面显示
 */
public class KnowledgeForumPersonInfoActicity extends SingleFragmentActivity{
    /**
     * 获取fragment用于显示
     *
     * @return 对应的fragment
     */
    @Override
    protected Fragment createFragment() {
        // When the extra is absent this passes null, and the fragment then skips reading the
        // answer's fields.
        return KnowledgeForumPersonInfoFragment.newInstance((CompanyForumAnswer.actualObject)getIntent().getSerializableExtra("com.velvenor.joblearningsystem.ui.EXTRA_VALUE"));
    }
}
