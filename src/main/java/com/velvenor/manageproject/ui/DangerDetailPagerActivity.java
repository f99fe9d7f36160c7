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

        // The second page gets its own params holding only remark, item, id and type. A null
        // remark becomes "". The item object itself is shared with the first page.
        BaseParams mBaseParams2 = new BaseParams<>();
        mBaseParams2.setRemark(mBaseParams.getRemark() == null ? "" : mBaseParams.getRemark());
        mBaseParams2.setItem(mBaseParams.getItem());
        mBaseParams2.setId(mBaseParams.getId());
        mBaseParams2.setType(mBaseParams.getType());

        return DangerGovernListFragment.newInstance(mBaseParams2, new DangerGovernListFragment());
    }

    @Override
    protected int[] createTitle() {


        // Titles are in page order: detail first, then the governance list.
        return new int[]{R.string.dangerDetail,R.string.dangerDetails};
    }
}
