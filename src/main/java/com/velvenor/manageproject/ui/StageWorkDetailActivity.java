/*
 * Hosts StageWorkDeatailFragment, handing it this activity's mBaseParams to read item, from and
 * type.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class StageWorkDetailActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return StageWorkDeatailFragment.newInstance(mBaseParams,new StageWorkDeatailFragment());
    }
}
