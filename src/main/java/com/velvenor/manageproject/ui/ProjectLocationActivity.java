/*
 * Hosts a single ProjectLocationFragment and hands it this activity's params, which carry the
 * project item to show on the map.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectLocationActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return ProjectLocationFragment.newInstance(mBaseParams, new ProjectLocationFragment());
    }
}
