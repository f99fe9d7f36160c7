/*
 * Supplies a CoursewareInfoFragment as its single fragment, built through newInstance with this
 * activity's mBaseParams so it can find the chosen item.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class CoursewareInfoActivity extends SingleFragmentActivity {


    @Override
    protected Fragment createFragment() {
        return CoursewareInfoFragment.newInstance(mBaseParams, new CoursewareInfoFragment());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
