/*
 * Hosts a single ProjectStageDetailFragment and hands it this activity's base parameters through
 * BaseFragment.newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectStageDetailActivity extends SingleFragmentActivity {


    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams,new ProjectStageDetailFragment());
    }
}
