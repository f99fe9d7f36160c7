/*
 * Opens the recommendation list, passing the type string from the launching intent to
 * AgricultureGroomListFragment.createWithType.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/**
 * 推荐信息列表
 */

public class AgricultureGroomListActivity extends SingleFragmentActivity{


    @Override
    protected Fragment createFragment() {
        // The type is read under a key named after FinanceFindQueryFragment, so callers must use
        // that exact string. If it is absent, type is null.
        String type= getIntent().getStringExtra("com.velvenor.joblearningsystem.ui.FinanceFindQueryFragment.EXTRA_TYPE");
        return AgricultureGroomListFragment.createWithType(type);
    }

}
