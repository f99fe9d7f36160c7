/*
 * Hosts a single CompanyWeiboPublishFragment and hands it this activity's mBaseParams through
 * newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class CompanyWeiboPublishActicity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return CompanyWeiboPublishFragment.newInstance(mBaseParams, new CompanyWeiboPublishFragment());
    }
}
