/*
 * Hosts a CompanyWeiboFragment made by its static newInstance from this activity's mBaseParams and
 * a new fragment instance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/*
 * 园区/公司动态
 */
public class CompanyWeiboActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return CompanyWeiboFragment.newInstance(mBaseParams, new CompanyWeiboFragment());
    }
}
