/*
 * Hosts a single ProjectPersonOutUpdateListFragment. The caller builds the launch params with
 * buildParams(), and createFragment() passes the activity's mBaseParams on to the fragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.RuserInout;

public class ProjectPersonOutUpdateListActivity extends SingleFragmentActivity{
    /**
     * Packs the record and mode into BaseParams; the fragment here always creates its own new
     * record in initData().
     */
    public static BaseParams buildParams(RuserInout itemParam, int type) {

        BaseParams baseParams = new BaseParams<>();
        baseParams.setItem(itemParam);
        baseParams.setType(type);
        return baseParams;
    }
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new ProjectPersonOutUpdateListFragment());
    }
}
