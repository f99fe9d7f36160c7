/*
 * Single-fragment activity whose only job is handing its mBaseParams to a new
 * EpibolyBigPhotoFragment, which reads the photo id from them.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * Hosts {@link EpibolyBigPhotoFragment}.
 */

public class EpibolyBigPhotoActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return EpibolyBigPhotoFragment.newInstance(mBaseParams, new EpibolyBigPhotoFragment());
    }
}
