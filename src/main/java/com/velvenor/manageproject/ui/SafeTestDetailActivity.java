/*
 * Hosts the safety assessment detail screen by passing this activity's mBaseParams to a new
 * SafeTestDetailFragment through newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 安全考核明细
 */
public class SafeTestDetailActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return SafeTestDetailFragment.newInstance(mBaseParams, new SafeTestDetailFragment());
    }
}
