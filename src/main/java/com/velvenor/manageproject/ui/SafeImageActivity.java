/*
 * Hosts SafeImageFragment; when the back key is pressed, it asks the fragment to set its result on
 * the activity before normal back handling runs.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class SafeImageActivity extends SingleFragmentActivity {
    /**
     * Kept as a field so onKeyDown reaches the same instance that createFragment gave to the host.
     */
    private SafeImageFragment imageFragment=new SafeImageFragment();

    @Override
    protected Fragment createFragment() {
        return SafeImageFragment.newInstance(mBaseParams, imageFragment);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is set before super handles the key, so it is in place when the activity
            // finishes.
            imageFragment.returnResult();
        }

        return super.onKeyDown(keyCode, event);
    }
}
