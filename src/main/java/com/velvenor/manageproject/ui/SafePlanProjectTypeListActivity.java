/*
 * Hosts the safety project type list as a single fragment, passing this activity's mBaseParams
 * into a new SafePlanProjectTypeListFragment through BaseFragment.newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 安全项目类型
 */
public class SafePlanProjectTypeListActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return BaseFragment.newInstance(mBaseParams, new SafePlanProjectTypeListFragment());
    }
}
