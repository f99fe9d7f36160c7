/*
 * Hosts a SimpleTreeListFragment, wrapped by BaseListFragment.newInstance together with the
 * activity's mBaseParams.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;

public class ZTreeListActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {

        return BaseListFragment.newInstance(mBaseParams, new SimpleTreeListFragment<>());
    }

}
