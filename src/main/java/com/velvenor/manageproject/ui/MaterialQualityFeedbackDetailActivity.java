/*
 * Hosts a single feedback detail fragment and passes this activity's incoming params to it, which
 * carry the item and the screen mode.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class MaterialQualityFeedbackDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return MaterialQualityFeedbackDetailFragment.newInstance(mBaseParams, new MaterialQualityFeedbackDetailFragment());
    }

}
