/*
 * Opens the detail page of one recommendation record passed in the intent, and hosts the detail
 * fragment built from it.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.entity.AgricultureGroom;

/**
 * 推荐信息详情
 */

public class AgricultureGroomDetailActivity extends SingleFragmentActivity{


    @Override
    protected Fragment createFragment() {
        // This key string is the same text as the detail fragment's private extraContent constant.
        AgricultureGroom groom= (AgricultureGroom) getIntent().getSerializableExtra("com.velvenor.joblearningsystem.ui.AgricultureGroomDetailFragment.EXTRA_CONTENT");
        return AgricultureGroomDetailFragment.newInstance(groom);
    }

}
