/*
 * Hosts BusinessRecordStarDetailFragment as its single fragment and hands it this activity's
 * params. newStarParams builds those params for callers such as the marked list.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.RBusinessStar;

public class BusinessRecordStarDetailActivity extends SingleFragmentActivity {
    /**
     * Wraps the star type and main record id in a new RBusinessStar item; type sets the fragment's
     * mode, where 1 views an existing entry, 2 creates one and 3 edits the passed entry.
     */
    public static BaseParams<RBusinessStar> newStarParams(String starStar, String mainId, int type) {
        RBusinessStar rBusinessStar = new RBusinessStar();
        rBusinessStar.setStarType(starStar);
        rBusinessStar.setMainId(mainId);

        BaseParams<RBusinessStar> params = new BaseParams<>();
        params.setType(type);
        params.setItem(rBusinessStar);
        return params;
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new BusinessRecordStarDetailFragment());
    }
}
