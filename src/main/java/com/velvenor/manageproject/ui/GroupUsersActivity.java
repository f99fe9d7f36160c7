/*
 * Shows GroupUsersFragment, passing the activity's mBaseParams and a new instance to that class's
 * newInstance factory.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class GroupUsersActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return GroupUsersFragment.newInstance(mBaseParams,new GroupUsersFragment());
    }
}
