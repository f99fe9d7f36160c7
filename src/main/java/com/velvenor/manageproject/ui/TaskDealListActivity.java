/*
 * Shows a single BusinessRecordListFragment titled with the taskDeal string, built from params
 * that BusinessRecordListActivity.createParamsWithNode makes from fixed arguments, among them
 * true, null and 5.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.neimeng.R;

public class TaskDealListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(
                BusinessRecordListActivity.createParamsWithNode(this.getString(R.string.taskDeal), "",
                        true, null, "", "", 5), new BusinessRecordListFragment());
    }
}
