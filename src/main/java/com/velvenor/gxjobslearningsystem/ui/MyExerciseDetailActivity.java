/*
 * Hosts MyExerciseDetailFragment as its only fragment and passes the activity's mBaseParams to it
 * through BaseFragment.newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;

public class MyExerciseDetailActivity extends SingleFragmentActivity {
    private MyExerciseDetailFragment detailFragment;

    @Override
    protected Fragment createFragment() {
        detailFragment = new MyExerciseDetailFragment();
        return BaseFragment.newInstance(mBaseParams, detailFragment);
    }
}
