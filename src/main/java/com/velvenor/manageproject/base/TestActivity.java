/*
 * Hosts a single TestFragment, giving it this activity's mBaseParams through
 * BaseFragment.newInstance.
 */
package com.velvenor.manageproject.base;

import android.support.v4.app.Fragment;

public class TestActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(this.mBaseParams, new TestFragment());
    }
}
