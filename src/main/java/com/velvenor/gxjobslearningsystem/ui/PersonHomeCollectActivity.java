/*
 * Opens a CoursewareListFragment built with this activity's mBaseParams as its only content.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class PersonHomeCollectActivity extends SingleFragmentActivity{

    @Override
    protected Fragment createFragment() {
        return CoursewareListFragment.newInstance(mBaseParams,new CoursewareListFragment());
    }
}
