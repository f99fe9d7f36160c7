/*
 * Hosts the forum list fragment in "collect" mode, passing on the job-number string extra from the
 * launching intent.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/**
 * 收藏列表
 */
public class CompanyWeiboCollectListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return CompanyWeiboForumListFrament.newInstance("collect", getIntent()
                .getStringExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO"));
    }
}
