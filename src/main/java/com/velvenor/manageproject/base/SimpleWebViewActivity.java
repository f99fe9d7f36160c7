/*
 * Hosts a single SimpleWebViewFragment and passes it the params this activity received.
 */
package com.velvenor.manageproject.base;

import android.support.v4.app.Fragment;

public class SimpleWebViewActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new SimpleWebViewFragment());
    }
}
