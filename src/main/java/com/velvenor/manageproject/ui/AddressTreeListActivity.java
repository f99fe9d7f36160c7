/*
 * Shows a list screen by passing the activity's mBaseParams and a new SimpleTreeListFragment to
 * BaseListFragment.newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.SimpleTreeListFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class AddressTreeListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return BaseListFragment.newInstance(mBaseParams, new SimpleTreeListFragment<>());
    }
}
