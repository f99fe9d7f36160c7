/*
 * Hosts the launch-picker list fragment, created through BaseListFragment.newInstance with this
 * activity's base parameters.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;

public class SelectLaunchActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        Fragment f = BaseListFragment.newInstance(mBaseParams, new SelectLaunchListFragment());
        return f;
    }
}
