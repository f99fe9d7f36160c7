/*
 * Single-fragment screen that shows PersonHomeTrainFragment, built from this activity's
 * mBaseParams.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/**
 * 我的培训
 */

public class PersonHomeTrainActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return PersonHomeTrainFragment.newInstance(mBaseParams, new PersonHomeTrainFragment());
    }

}
