/*
 * Opens the project list screen for sign-in collection, wrapping a SignCollectProjectListFragment
 * with the activity's params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class SignCollectProjectListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new SignCollectProjectListFragment());
    }
}
