/*
 * Hosts a PrivateDetailFragment built from mBaseParams and keeps a reference to it in the fragment
 * field.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class PrivateDetailActivity extends SingleFragmentActivity {
    private PrivateDetailFragment fragment;
    @Override
    protected Fragment createFragment() {
        fragment = (PrivateDetailFragment) PrivateDetailFragment.newInstance(mBaseParams,new PrivateDetailFragment());
        return fragment;
    }
}
