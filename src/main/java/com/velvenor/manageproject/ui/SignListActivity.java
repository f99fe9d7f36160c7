/*
 * Hosts one SignListFragment, wrapped by BaseFragment.newInstance with this activity's
 * mBaseParams, which that fragment's initData reads as SignParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class SignListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new SignListFragment());
    }
}
