/*
 * Shows NmMenuTypeListFragment as its only fragment and passes on the parameters this activity was
 * started with.
 */
package com.velvenor.manageproject.neimeng;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class NmMenuTypeListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new NmMenuTypeListFragment());
    }


}
