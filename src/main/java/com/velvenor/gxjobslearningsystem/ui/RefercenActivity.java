/*
 * Hosts a RefercenFragemnt, passing it the activity's mBaseParams through newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class RefercenActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return RefercenFragemnt.newInstance(mBaseParams, new RefercenFragemnt());
    }
}
