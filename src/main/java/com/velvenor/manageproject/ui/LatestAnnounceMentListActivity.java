/*
 * Hosts a single LatestAnnounceMentListFragment and passes this activity's mBaseParams to it
 * through BaseFragment.newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class LatestAnnounceMentListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams,new LatestAnnounceMentListFragment());
    }
}
