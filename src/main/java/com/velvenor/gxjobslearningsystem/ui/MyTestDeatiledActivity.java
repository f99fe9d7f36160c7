package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class MyTestDeatiledActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        // Creates the MyTestDeatilsedFragment subtype but configures it through the parent's
        // newInstance.
        MyTestDeatilsFragment fragment = new MyTestDeatilsedFragment();

        return MyTestDeatilsFragment.newInstance(mBaseParams, fragment);
    }

}
