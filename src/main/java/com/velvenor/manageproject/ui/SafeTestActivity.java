/*
 * Hosts the safety assessment score screen by passing this activity's mBaseParams to a new
 * SafeTestFragment through newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 安全考核成绩
 */
public class SafeTestActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return SafeTestFragment.newInstance(mBaseParams, new SafeTestFragment());
    }
}
