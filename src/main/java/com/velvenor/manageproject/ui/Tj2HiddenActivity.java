package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * Hosts a Tj2HiddenFragment and passes it the activity's mBaseParams through the fragment's
 * newInstance.
 */
public class Tj2HiddenActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return Tj2HiddenFragment.newInstance(mBaseParams, new Tj2HiddenFragment());
    }
}
