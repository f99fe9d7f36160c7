/*
 * Hosts a single ProjectPersonInDetailFragment, built from the BaseParams the caller prepares with
 * one of two factories.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.RuserInoutSub;

public class ProjectPersonInDetailActivity extends SingleFragmentActivity {
    /**
     * Carries the whole record: type, item, otherId in remark, and the browse flag in from.
     */
    public static BaseParams createParams(RuserInoutSub r, int type, String otherId, int isBrowse) {
        BaseParams<RuserInoutSub> params = new BaseParams<>();
        params.setType(type);
        params.setItem(r);
        params.setRemark(otherId);
        params.setFrom(isBrowse);
        return params;
    }

    /**
     * Carries only type and id, leaving item and from unset.
     */
    public static BaseParams createIdParams(String id, int type) {
        BaseParams<Object> params = new BaseParams<>();
        params.setType(type);
        params.setId(id);
        return params;
    }

    @Override
    protected Fragment createFragment() {
        // Hands the activity's mBaseParams to the new fragment.
        return BaseFragment.newInstance(mBaseParams, new ProjectPersonInDetailFragment());
    }
}
