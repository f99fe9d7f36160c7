/*
 * Hosts a single NmAddProjectFragment, built from this activity's base params, as the add or edit
 * project form.
 */
package com.velvenor.manageproject.neimeng;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class NmAddProjectActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return NmAddProjectFragment.newInstance(mBaseParams, new NmAddProjectFragment());
    }
}
