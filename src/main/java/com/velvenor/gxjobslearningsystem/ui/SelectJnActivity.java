/*
 * Hosts SelectJnFragment, wrapped by BaseFragment.newInstance together with this activity's
 * mBaseParams.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;

public class SelectJnActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new SelectJnFragment());
    }
}
