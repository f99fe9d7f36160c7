/*
 * Hosts a StageFileListFragment built with this activity's params, which lists one stage's
 * attachment entries.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class StageFileListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return StageFileListFragment.newInstance(mBaseParams,new StageFileListFragment());
    }
}
