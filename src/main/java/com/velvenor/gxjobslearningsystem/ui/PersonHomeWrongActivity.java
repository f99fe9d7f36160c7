/*
 * Single-fragment screen that shows PersonHomWrongFragment, built from this activity's
 * mBaseParams.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/**
 * 错题简介
 */

public class PersonHomeWrongActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return PersonHomWrongFragment.newInstance(mBaseParams,new PersonHomWrongFragment());
    }
}
