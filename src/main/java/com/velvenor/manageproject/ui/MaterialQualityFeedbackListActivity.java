/*
 * Hosts the feedback list fragment; unlike the detail hosts, it passes no incoming params to it.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class MaterialQualityFeedbackListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return new MaterialQualityFeedbackListFragment();
    }

}
