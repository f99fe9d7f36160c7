/*
 * Hosts a CompanyWeiboForumListFrament built from this activity's mBaseParams and a new fragment
 * instance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class CompanyWeiboForumListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return CompanyWeiboForumListFrament.newInstance(mBaseParams,new CompanyWeiboForumListFrament());
    }
}
