/*
 * Hosts a single NmAddCheckProjectFragment, built from this activity's base params, as the
 * project-kind picker screen.
 */
package com.velvenor.manageproject.neimeng;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class NmAddCheckProjectActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return NmAddCheckProjectFragment.newInstance(mBaseParams, new NmAddCheckProjectFragment());
    }
}
