/*
 * Hosts a single FileManageListFragment, created through BaseListFragment.newInstance with the
 * activity's mBaseParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class FileManageListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return BaseListFragment.newInstance(mBaseParams, new FileManageListFragment());
    }
}
