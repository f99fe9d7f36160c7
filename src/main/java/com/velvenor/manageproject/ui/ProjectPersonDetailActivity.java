/*
 * Hosts one ProjectPersonDetailFragment, created through BaseFragment.newInstance with this
 * activity's mBaseParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectPersonDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new ProjectPersonDetailFragment());
    }
}
