/*
 * Single-fragment screen for the important-notice list that passes the activity's base params into
 * the list fragment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class ImprotantNociceActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return ImprotantNociceFragmnet.newInstance(mBaseParams, new ImprotantNociceFragmnet());
    }
}
