/*
 * Hosts one MyWrongDeatilFragment, built by newInstance with the activity's mBaseParams.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class MyWrongDeatilActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return MyWrongDeatilFragment.newInstance(mBaseParams, new MyWrongDeatilFragment());
    }
}
