/*
 * Hosts one MyTestDeatilsFragment built with mBaseParams and keeps a reference to it, so that back
 * presses can be passed to the fragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class MyTestDeatilActivity extends SingleFragmentActivity {
    private MyTestDeatilsFragment fragment;

    @Override
    protected Fragment createFragment() {
        fragment = new MyTestDeatilsFragment();
        fragment = (MyTestDeatilsFragment)MyTestDeatilsFragment.newInstance(mBaseParams, fragment);
        return fragment;
    }

    @Override
    public void onBackPressed() {
        fragment.onBackPressed();
    }
}
