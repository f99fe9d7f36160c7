/*
 * Hosts a FunctionSearchListFragment wrapped by BaseListFragment.newInstance with the inherited
 * mBaseParams, via createFragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;

public class FunctionSearchListActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return BaseListFragment.newInstance(mBaseParams, new FunctionSearchListFragment());
    }
}
