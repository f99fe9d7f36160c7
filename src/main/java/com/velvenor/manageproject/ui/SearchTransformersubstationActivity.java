/*
 * Hosts a SearchTransformersubstationListFragment, built by that fragment's newInstance from this
 * activity's mBaseParams and a new fragment instance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class SearchTransformersubstationActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return SearchTransformersubstationListFragment.newInstance(this.mBaseParams, new SearchTransformersubstationListFragment());
    }
}
