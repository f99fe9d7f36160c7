/*
 * Hosts a CompanyWeiboReplyListFragment built from the activity's base parameters, which supply
 * the list title and the job number.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class CompanyWeiboReplyListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment(){
        return CompanyWeiboReplyListFragment.newInstance(mBaseParams,new CompanyWeiboReplyListFragment());
    }
}
