/*
 * Hosts a single ProjectFileListFragment, built with the activity's base parameters through
 * BaseFragment.newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectFileListActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return BaseFragment.newInstance(mBaseParams, new ProjectFileListFragment());
    }
}
