/*
 * Hosts LocalPictureListFragment as its single screen, handing it this activity's mBaseParams
 * through BaseListFragment.newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class LocalPictureListActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return BaseListFragment.newInstance(mBaseParams, new LocalPictureListFragment());
    }
}
