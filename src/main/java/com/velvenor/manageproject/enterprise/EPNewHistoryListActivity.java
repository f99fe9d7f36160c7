/*
 * Hosts EPNewHistoryListFragment, passing the activity's params on to the new fragment.
 */
package com.velvenor.manageproject.enterprise;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class EPNewHistoryListActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return EPNewHistoryListFragment.newInstance(mBaseParams, new EPNewHistoryListFragment());
    }
}
