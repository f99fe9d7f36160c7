/*
 * Hosts a single FeedbackCollectFragment, created through newInstance with the activity's
 * mBaseParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class FeedbackCollectActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return FeedbackCollectFragment.newInstance(mBaseParams, new FeedbackCollectFragment());
    }
}
