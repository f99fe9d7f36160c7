/*
 * Two-page detail screen for a reported danger. Page one is a DangerReportAddFragment built from
 * the activity's own mBaseParams. Page two is a DangerGovernListFragment that receives a fresh
 * BaseParams copying only remark, item, id and type. createTitle supplies the two title string
 * resources.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

public class DangerDetailPagerActivity extends BasePagerActivity {


    @Override
    protected Fragment createFragmentOne() {


        return DangerReportAddFragment.newInstance(mBaseParams, new DangerReportAddFragment());
    }

    @Override
    protected Fragment createFragmentTwo() {

        // Only four fields are copied to the second page, so any other data in mBaseParams never
        // reaches it. A null remark becomes "" so the list page always gets a non-null string.
        BaseParams secondPageParams = new BaseParams<>();
        secondPageParams.setRemark(mBaseParams.getRemark() == null ? "" : mBaseParams.getRemark());
        secondPageParams.setItem(mBaseParams.getItem());
        secondPageParams.setId(mBaseParams.getId());
        secondPageParams.setType(mBaseParams.getType());

        return DangerGovernListFragment.newInstance(secondPageParams, new DangerGovernListFragment());
    }

    @Override
    protected int[] createTitle() {


        return new int[]{R.string.dangerDetail,R.string.dangerDetails};
    }
}
