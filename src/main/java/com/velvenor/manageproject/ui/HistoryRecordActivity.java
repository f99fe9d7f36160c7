/*
 * Hosts a HistoryRecordFragment initialized with the activity's params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class HistoryRecordActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        HistoryRecordFragment historyRecordFragment=new HistoryRecordFragment();
        return HistoryRecordFragment.newInstance(mBaseParams,historyRecordFragment);
    }
}
