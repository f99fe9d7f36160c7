/*
 * Hosts BusinessRecordMarkedListFragment with the activity's params. createParams returns
 * BaseParams in which only from is set, chosen by isStared.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class BusinessRecordMarkedListActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new BusinessRecordMarkedListFragment());
    }

    //BaseParams中的from属性：点赞：3；质疑：4。
    public static BaseParams createParams(boolean isStared) {
        BaseParams baseParams = new BaseParams();
        baseParams.setFrom(isStared ? 3 : 4);
        return baseParams;
    }
}
