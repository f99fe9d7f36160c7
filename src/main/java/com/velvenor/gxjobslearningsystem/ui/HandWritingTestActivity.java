/*
 * Single-fragment screen for HandWritingTestFragment that passes the activity's base params
 * through BaseFragment.newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;

public class HandWritingTestActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new HandWritingTestFragment());
    }
}
