/*
 * Hosts one ProjectDetailFragment built with this activity's base params, returning it without
 * keeping a reference.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectDetailActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return  ProjectDetailFragment.newInstance(mBaseParams, new ProjectDetailFragment());
    }
}
