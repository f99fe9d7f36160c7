/*
 * Hosts a single StageFileDetailFrgmet, created through its newInstance with this activity's
 * mBaseParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class StageFileDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return StageFileDetailFrgmet.newInstance(mBaseParams, new StageFileDetailFrgmet());
    }
}
