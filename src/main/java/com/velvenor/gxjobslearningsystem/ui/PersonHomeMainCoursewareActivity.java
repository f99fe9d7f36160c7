/*
 * Hosts a PersonHomeMainCoursewareFragment created from this activity's mBaseParams as its single
 * fragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class PersonHomeMainCoursewareActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return PersonHomeMainCoursewareFragment.newInstance(mBaseParams,new PersonHomeMainCoursewareFragment());
    }
}
