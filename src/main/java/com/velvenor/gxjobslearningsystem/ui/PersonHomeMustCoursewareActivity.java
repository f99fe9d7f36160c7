/*
 * Hosts a PersonHomeMustCoursewareFragment built from this activity's mBaseParams as its single
 * fragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class PersonHomeMustCoursewareActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return PersonHomeMustCoursewareFragment.newInstance(mBaseParams,new PersonHomeMustCoursewareFragment());
    }
}
