/*
 * Hosts an ImageFragment through the full-screen base activity's createFragment hook.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class FullScreenActivity extends BaseFullScreenActivity {

    @Override
    protected Fragment createFragment() {
        return new ImageFragment();
    }

}
