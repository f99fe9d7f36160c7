/*
 * Hosts one StageWorkActListFragment, built with this activity's parameters, as its content.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class StageWorkActListActivity extends SingleFragmentActivity
{
    /**
     * 在此实现各自的fragment
     */
    @Override
    protected Fragment createFragment()
    {
        return StageWorkActListFragment.newInstance(mBaseParams, new StageWorkActListFragment());
    }
}
