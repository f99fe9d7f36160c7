/*
 * createFragment passes this activity's mBaseParams and a new DangerSelectLineFragment to
 * BaseFragment.newInstance and shows what it returns as the single fragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 线路选择: hosts DangerSelectLineFragment with this activity's params.
 */
public class DangerSelectLineActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new DangerSelectLineFragment());
    }
}
