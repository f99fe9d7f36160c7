/*
 * Hosts a single MenuSearchFragment, handing it this activity's mBaseParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class MenuSearchActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return MenuSearchFragment.newInstance(mBaseParams, new MenuSearchFragment());
    }
}
