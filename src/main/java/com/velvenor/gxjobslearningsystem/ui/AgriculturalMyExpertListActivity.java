/*
 * Hosts one AgriculturalMyExpertListFragment, passing it the CompanyForumType the caller put in
 * the intent under the EXTAR_TYPE key.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.CompanyForumType;

public class AgriculturalMyExpertListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return AgriculturalMyExpertListFragment.newInstance((CompanyForumType)getIntent().getSerializableExtra
                ("com.velvenor.joblearningsystem.ui.AgriculturalMyExpertListFragment.EXTAR_TYPE"));
    }
}
