/*
 * Hosts a NewHistoryListFragment built with the activity's params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class HistoryProjectActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return NewHistoryListFragment.newInstance(mBaseParams,new NewHistoryListFragment());
    }

}
