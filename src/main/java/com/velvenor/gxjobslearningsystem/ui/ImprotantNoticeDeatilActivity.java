/*
 * Hosts the notice detail screen by handing the activity's mBaseParams, together with a new
 * ImprotantNoticeDeatilFragment, to newInstance.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

/**
 *
 * 重要通知详情界面
 */
public class ImprotantNoticeDeatilActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {

        return ImprotantNoticeDeatilFragment.newInstance(mBaseParams,new ImprotantNoticeDeatilFragment());
    }

}
