/*
 * Hosts a StageRecordDetailFragment created with this activity's params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class StageRecordDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return StageRecordDetailFragment.newInstance(mBaseParams,new StageRecordDetailFragment());
    }
}
