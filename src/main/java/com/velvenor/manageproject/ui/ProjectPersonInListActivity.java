/*
 * Hosts the person list screen in a single-fragment activity. createParams stores the given
 * RuserInout as the item and its from argument as the type, and createFragment hands the
 * activity's params to a new ProjectPersonInListFragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.RuserInout;

public class ProjectPersonInListActivity extends SingleFragmentActivity {
    public static BaseParams createParams(RuserInout ruserInout, int from){
        BaseParams<RuserInout> params = new BaseParams<>();
        params.setItem(ruserInout);
        params.setType(from);
        return params;
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new ProjectPersonInListFragment());
    }
}
