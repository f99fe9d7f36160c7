/*
 * An activity that hosts one ProjectProgressRegistFragment and passes it the activity's
 * mBaseParams through newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectProgressRegistActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return ProjectProgressRegistFragment.newInstance(mBaseParams, new ProjectProgressRegistFragment());
    }
}
