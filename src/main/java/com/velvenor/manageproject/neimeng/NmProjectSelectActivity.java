/*
 * Hosts NmProjectSelectFragment as its only fragment and passes the activity's base params on to
 * it.
 */
package com.velvenor.manageproject.neimeng;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class NmProjectSelectActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return NmProjectSelectFragment.newInstance(mBaseParams, new NmProjectSelectFragment());
    }
}
