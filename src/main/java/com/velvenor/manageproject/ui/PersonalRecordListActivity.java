/*
 * Single-fragment host that passes its incoming params unchanged to PersonalRecordListFragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class PersonalRecordListActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return BaseFragment.newInstance(mBaseParams, new PersonalRecordListFragment());
    }
}
