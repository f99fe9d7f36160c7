package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

public class MyTestDeatiledActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        // Creates the MyTestDeatilsedFragment and configures it through the shared newInstance.
        Fragment fragment = new MyTestDeatilsedFragment();

        return MyTestDeatilsFragment.newInstance(mBaseParams, fragment);
    }

}
