/*
 * A single-fragment host whose fragment comes from HistoryGetAllDutyFragment.newInstance, given
 * this activity's mBaseParams and a fresh fragment instance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class HistoryGetAllDutyActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return HistoryGetAllDutyFragment
                .newInstance(mBaseParams, new HistoryGetAllDutyFragment());
    }
}
