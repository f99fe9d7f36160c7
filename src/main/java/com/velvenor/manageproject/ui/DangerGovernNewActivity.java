/*
 * Hosts a single DangerGovernNewFragment built from this activity's mBaseParams, so the fragment
 * receives the hazard passed in.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 新增隐患治理详情
 */
public class DangerGovernNewActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return DangerGovernNewFragment.newInstance(mBaseParams, new DangerGovernNewFragment());
    }
}
