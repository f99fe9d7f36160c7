/*
 * Hosts a RemainMaterialListFragment built from this activity's params.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class RemainMaterialListActivity extends SingleFragmentActivity{
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams,new RemainMaterialListFragment());
    }

    /**
     * Sets type 1 when isAdd is true and 3 otherwise, and sets no other field.
     */
    public static BaseParams createParams(boolean isAdd){
        BaseParams baseParams = new BaseParams();
        baseParams.setType(isAdd ? 1 : 3);
        return baseParams;
    }
}
