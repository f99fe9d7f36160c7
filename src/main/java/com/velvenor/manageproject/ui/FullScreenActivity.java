/*
 * Hosts a new ImageFragment as the only content of a full-screen activity.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

public class FullScreenActivity extends BaseFullScreenActivity {
    @Override
    protected Fragment createFragment() {
        return new ImageFragment();
    }
}
