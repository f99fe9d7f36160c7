/*
 * Hosts the safety project list by passing this activity's mBaseParams to a new
 * SafeTestListFragment through newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 安全研判项目列表界面
 */
public class SafeTestListActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return SafeTestListFragment.newInstance(mBaseParams,new SafeTestListFragment());
    }
}
