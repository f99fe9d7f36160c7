/*
 * Hosts the material picker list, passing the activity's params into it through the base list
 * fragment's factory.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class MaterialListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseListFragment.newInstance(mBaseParams, new MaterialListFragment());
    }
}
