/*
 * Hosts a single DangerListExportFragment built from this activity's mBaseParams, so the fragment
 * receives whatever parameters started the screen.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * 安全隐患列表
 */
public class  DangerListExportActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return DangerListExportFragment.newInstance(mBaseParams, new DangerListExportFragment());
    }

}
