/*
 * Hosts a single RecordListFragment. createParams stores devIdno in the params' remark field, and
 * the fragment reads it back in initData to pick whose recordings to search.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class RecordListActivity extends SingleFragmentActivity {

    public static BaseParams createParams(String devIdno){
        BaseParams baseParams = new BaseParams();
        baseParams.setRemark(devIdno);
        return baseParams;
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams,new RecordListFragment());
    }

}
