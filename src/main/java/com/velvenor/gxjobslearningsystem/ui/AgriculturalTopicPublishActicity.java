/*
 * Reads the channel, the publish type and the expert from the launching intent, using the publish
 * fragment's own key constants, and hands them to AgriculturalTopicPublishFragment.newInstance. A
 * missing extra is passed on as null. The expert list, for example, sends no type.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.CompanyForumType;
import com.velvenor.gxjobslearningsystem.entity.Expert;

public class AgriculturalTopicPublishActicity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        CompanyForumType companyForumType=(CompanyForumType)getIntent().getSerializableExtra(AgriculturalTopicPublishFragment.extraForumType);
        String type=getIntent().getStringExtra(AgriculturalTopicPublishFragment.extraType);
        Expert expert=(Expert)getIntent().getSerializableExtra(AgriculturalTopicPublishFragment.extraFrom);
        return AgriculturalTopicPublishFragment.newInstance(companyForumType,expert,type);
    }
}
