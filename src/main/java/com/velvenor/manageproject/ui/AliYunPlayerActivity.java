/*
 * Opens an AliYunPlayerFragment with the activity's mBaseParams. createParams builds params whose
 * id is the video id, for callers starting this screen.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class AliYunPlayerActivity extends SingleFragmentActivity {
    public static BaseParams createParams(String videoId) {
        BaseParams baseParams = new BaseParams();
        baseParams.setId(videoId);
        return baseParams;
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new AliYunPlayerFragment());
    }
}
