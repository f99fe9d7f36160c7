/*
 * Hosts two pager pages for one fault record: its detail, built by
 * DangerReportAddFragment.newInstance around a new FaultDetailFragment, and its governance list,
 * built by DangerGovernListFragment.newInstance around a new FaultGovernListFragment, with titles
 * in the same order.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

public class FaultDetailPagerActivity extends BasePagerActivity {

    @Override
    protected Fragment createFragmentOne() {
        return DangerReportAddFragment.newInstance(mBaseParams,new FaultDetailFragment());
    }

    @Override
    protected Fragment createFragmentTwo() {
        // The list page gets a fresh BaseParams carrying only remark, item and id; a null remark
        // becomes an empty string.
        BaseParams baseParams = new BaseParams();
        baseParams.setRemark(mBaseParams.getRemark() == null ? "":mBaseParams.getRemark());
        baseParams.setItem(mBaseParams.getItem());
        baseParams.setId(mBaseParams.getId());
        return DangerGovernListFragment.newInstance(baseParams,new FaultGovernListFragment());
    }

    @Override
    protected int[] createTitle() {
        return new int[]{R.string.faultDetail,R.string.dangerDetails};
    }


}
