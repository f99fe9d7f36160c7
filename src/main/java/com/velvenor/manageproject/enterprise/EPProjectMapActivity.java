/*
 * Opens a screen holding the project map detail fragment, passing along the parameters built by
 * createParams, whose id carries the given code.
 */
package com.velvenor.manageproject.enterprise;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.neimeng.NmProjectMapDetailFragment;

/**
 * 企业管理-地图页
 */
public class EPProjectMapActivity extends SingleFragmentActivity {
    public static BaseParams createParams(String qhdm) {
        BaseParams params = new BaseParams<>();
        params.setId(qhdm);
        return params;
    }
    @Override
    protected Fragment createFragment() {
       // A fresh fragment is created on each call.
       return NmProjectMapDetailFragment.newInstance(mBaseParams, new NmProjectMapDetailFragment());
    }
}
