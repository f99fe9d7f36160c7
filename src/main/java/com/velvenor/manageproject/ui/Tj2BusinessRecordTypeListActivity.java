/*
 * Hosts a Tj2BusinessRecordTypeListFragment and hands it the activity's mBaseParams through the
 * fragment's newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class Tj2BusinessRecordTypeListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment()
    {

        return Tj2BusinessRecordTypeListFragment.newInstance(mBaseParams, new Tj2BusinessRecordTypeListFragment());
    }
}
