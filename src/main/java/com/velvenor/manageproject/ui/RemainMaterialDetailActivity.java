/*
 * Hosts a single RemainMaterialDetailFragment and hands it this activity's mBaseParams, whose type
 * decides whether the fragment shows, registers or edits a record.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class RemainMaterialDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new RemainMaterialDetailFragment());
    }
}
