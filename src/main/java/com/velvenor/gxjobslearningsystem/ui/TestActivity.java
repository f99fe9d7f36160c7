/*
 * Hosts a TestFragment as the single fragment, passing the activity's base parameters through
 * BaseFragment.newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;

public class TestActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        Fragment fragment = BaseFragment.newInstance(mBaseParams, new TestFragment());
        return fragment;
    }
}
