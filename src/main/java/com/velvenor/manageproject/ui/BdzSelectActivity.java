/*
 * Hosts BdzSelectFragment, which gets this activity's base params through
 * BaseFragment.newInstance.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class BdzSelectActivity extends SingleFragmentActivity {

    /**
     * Packs the house id into the params' remark and the province into their name.
     */
    public static BaseParams newParams(String bdzHouseId,String province) {
        BaseParams baseParams = new BaseParams();
        baseParams.setRemark(bdzHouseId);
        baseParams.setName(province);

        return baseParams;
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new BdzSelectFragment());
    }
}
