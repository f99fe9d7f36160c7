/*
 * Hosts a single MaterialNameListFragment, created through BaseListFragment.newInstance with this
 * activity's base params passed through.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class MaterialSubDetailActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return BaseListFragment.newInstance(mBaseParams,new MaterialNameListFragment());
    }

}
