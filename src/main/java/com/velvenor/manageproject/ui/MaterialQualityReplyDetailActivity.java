/*
 * Hosts a single reply detail fragment and forwards this activity's incoming params to it.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class MaterialQualityReplyDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return MaterialQualityReplyDetailFragment.newInstance(mBaseParams, new MaterialQualityReplyDetailFragment());
    }

}
