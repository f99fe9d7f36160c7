/*
 * Hosts AgricultureGroomQueryFragment and hands it the ExtraValueContent from the starting
 * intent's EXTRA_CONTENT extra.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.ExtraValueContent;

public class AgricultureGroomQueryActivity extends SingleFragmentActivity
{

    @Override
    protected Fragment createFragment()
    {
        return AgricultureGroomQueryFragment.createWithContent((ExtraValueContent) getIntent().getSerializableExtra(AgricultureGroomQueryFragment.EXTRA_CONTENT));
    }

}
