/*
 * Hosts NmSelectZtreeFragment as its only fragment and passes the activity's base params on to it.
 */
package com.velvenor.manageproject.neimeng;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class NmSelectZtreeActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return NmSelectZtreeFragment.newInstance(mBaseParams, new NmSelectZtreeFragment());
    }
}
