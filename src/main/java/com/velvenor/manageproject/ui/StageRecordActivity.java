/*
 * Hosts a StageRecordRegistListFragment created with this activity's params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class StageRecordActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return StageRecordRegistListFragment.newInstance(mBaseParams,new StageRecordRegistListFragment());
    }
}
