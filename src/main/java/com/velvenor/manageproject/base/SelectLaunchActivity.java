/*
 * Hosts a BaseListFragment wrapping a new SelectLaunchListFragment and passes along the inherited
 * mBaseParams.
 */
package com.velvenor.manageproject.base;

import android.support.v4.app.Fragment;

public class SelectLaunchActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseListFragment.newInstance(mBaseParams, new SelectLaunchListFragment());
    }
}
