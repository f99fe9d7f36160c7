/*
 * Hosts one UserPhotoFragment, handing it the photo path from the launch intent.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class UserPhotoActivity extends SingleFragmentActivity{

    private String path;

    @Override
    protected Fragment createFragment() {
        // A missing extra gives null, and the fragment then skips loading a photo.
        path=(String) getIntent().getSerializableExtra("com.velvenor.manageproject.ui.EXTRA_PATH");
        return UserPhotoFragment.newInstance(path);
    }
}
