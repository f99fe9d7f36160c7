/*
 * Hosts a GuideSearchFragment, passing this activity's mBaseParams to it through newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class GuideSearchActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return GuideSearchFragment.newInstance(mBaseParams, new GuideSearchFragment());
    }
}
