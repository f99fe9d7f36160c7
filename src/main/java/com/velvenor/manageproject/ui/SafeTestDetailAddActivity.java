/*
 * Hosts the add and edit screen for a safety record by passing this activity's mBaseParams to a
 * new SafeTestDetailAddFragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 安全研判项目明细新增界面
 */
public class SafeTestDetailAddActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return SafeTestDetailAddFragment.newInstance(mBaseParams, new SafeTestDetailAddFragment());
    }
}
