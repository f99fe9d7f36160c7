/*
 * Three-tab pager: the current staff list, then ProjectPersonBatchListFragment with remark "in"
 * and with remark "out". It implements the batch fragments' Callbacks, so when a batch fragment
 * reports a change, onPersonListChanged() refetches the first tab's staff list.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseExpandableListFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

public class ProjectPersonPagerActivity extends BasePagerActivity implements ProjectPersonBatchListFragment.Callbacks {
    /**
     * Set in createFragmentOne(), so onPersonListChanged() relies on the first tab having been
     * created.
     */
    private BaseExpandableListFragment listFragment;

    @Override
    protected Fragment createFragmentOne() {
        listFragment = (BaseExpandableListFragment) BaseFragment.newInstance(null, new ProjectPersonListFragment());
        return listFragment;
    }

    @Override
    protected Fragment createFragmentTwo() {
        return BaseFragment.newInstance(new BaseParams().setRemark("in"), new ProjectPersonBatchListFragment());
    }

    @Override
    public Fragment createFragmentThree() {
        return BaseFragment.newInstance(new BaseParams().setRemark("out"), new ProjectPersonBatchListFragment());
    }

    @Override
    protected int[] createTitle() {
        // Titles follow the tab order: current staff, persons in, persons out.
        return new int[]{R.string.currentPersons, R.string.personsIn, R.string.personsOut};
    }

    @Override
    public void onPersonListChanged() {
        // Repeats the first tab's request, so its resolveResponse() rebuilds the grouped list.
        listFragment.volleyPost();
    }
}
