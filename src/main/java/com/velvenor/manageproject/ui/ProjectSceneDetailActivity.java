/*
 * Hosts a single ProjectSceneDetaiFragment, created with the activity's mBaseParams through the
 * fragment's newInstance helper.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 功能：工程部位详情
 */

public class ProjectSceneDetailActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return ProjectSceneDetaiFragment.newInstance(mBaseParams, new ProjectSceneDetaiFragment());
    }
}
