/*
 * Activity whose only fragment is a new TaskListFragment, the paged list of pending tasks.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class TaskListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment()
    {
        return new TaskListFragment();
    }
}
