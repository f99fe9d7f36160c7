/*
 * Hosts a SeachFragment built from the activity's base parameters.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class SeachActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return SeachFragment.newInstance(mBaseParams, new SeachFragment());
    }
}
