/*
 * Hosts a SimpleWebViewFragment in the single-fragment activity, passing it this activity's
 * mBaseParams through BaseFragment.newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;

/**
 * 简单的WebView
 */

public class SimpleWebViewActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return BaseFragment.newInstance(mBaseParams, new SimpleWebViewFragment());
    }
}
