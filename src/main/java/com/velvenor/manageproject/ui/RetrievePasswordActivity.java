/*
 * Hosts RetrievePasswordFragment as its single fragment and passes on the activity's base params,
 * which can carry the username to prefill.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class RetrievePasswordActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new RetrievePasswordFragment());
    }
}
