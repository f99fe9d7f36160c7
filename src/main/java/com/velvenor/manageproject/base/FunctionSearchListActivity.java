/*
 * Hosts FunctionSearchListFragment and hands it this activity's mBaseParams through
 * BaseListFragment.newInstance.
 */
package com.velvenor.manageproject.base;

import android.support.v4.app.Fragment;

public class FunctionSearchListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return BaseListFragment.newInstance(mBaseParams, new FunctionSearchListFragment());
    }
}
