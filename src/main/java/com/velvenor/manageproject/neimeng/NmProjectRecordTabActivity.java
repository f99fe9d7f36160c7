/*
 * Hosts NmProjectRecordTabFragment as its only fragment and passes the activity's base params on
 * to it.
 */
package com.velvenor.manageproject.neimeng;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class NmProjectRecordTabActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new NmProjectRecordTabFragment());
    }
}
