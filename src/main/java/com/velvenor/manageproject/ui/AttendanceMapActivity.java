/*
 * Hosts an AttendanceMapFragment, handing it the activity's mBaseParams through newInstance
 * together with a fresh fragment instance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class AttendanceMapActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return AttendanceMapFragment.newInstance(mBaseParams, new AttendanceMapFragment());
    }
}
