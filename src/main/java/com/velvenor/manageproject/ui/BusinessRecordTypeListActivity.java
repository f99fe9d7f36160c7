/*
 * Hosts BusinessRecordTypeListFragment with this activity's params; newParams packs its arguments
 * into general-purpose BaseParams slots.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class BusinessRecordTypeListActivity extends SingleFragmentActivity {


    /**
     * Slots differ from the argument names: lnodePid goes to title (the screen title),
     * lwhereDatastatus to id (sent as alias), aliasName to code, lnodeName to remark, dataStatus
     * to dataStatus (sent as resId) and type to from.
     */
    public static BaseParams newParams(String lnodePid, String lwhereDatastatus, String aliasName, String lnodeName, String dataStatus, int type) {
        BaseParams<String> params = new BaseParams<String>();
        params.setTitle(lnodePid);
        params.setId(lwhereDatastatus);
        params.setCode(aliasName);
        params.setRemark(lnodeName);
        params.setDataStatus(dataStatus);
        params.setFrom(type);
        return params;
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new BusinessRecordTypeListFragment());
    }
}
