/*
 * Hosts a single MaterialSupplyDeatailFragment, created by its newInstance helper with this
 * activity's base params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class MaterialSupplyDeatailActivity extends SingleFragmentActivity{

    @Override
    protected Fragment createFragment() {
        return MaterialSupplyDeatailFragment.newInstance(mBaseParams,new MaterialSupplyDeatailFragment());
    }
}
