/*
 * Hosts NmHistoryListFragment as a single-fragment activity and offers builders for the parameters
 * it expects. The item array carries, in order, begin date, end date, pmappId and workPlaceName,
 * which the fragment reads by index.
 */
package com.velvenor.manageproject.neimeng;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class NmHistoryListActivity extends SingleFragmentActivity {

    public static BaseParams buildParams(String code, String remark, String dataStatus, String dataStatusName, String[] item) {
        return new BaseParams<String[]>().setRemark(remark).setDataStatus(dataStatus).setDataStatusName(dataStatusName).setCode(code).setItem(item);
    }

    /**
     * Same as buildParams but leaves the code unset. The fragment compares the code with "T" to
     * decide whether to load guide menus.
     */
    public static BaseParams buildParamsNoCode(String remark, String dataStatus, String dataStatusName, String[] item) {
        return new BaseParams<String[]>().setRemark(remark).setDataStatus(dataStatus).setDataStatusName(dataStatusName).setItem(item);
    }

    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new NmHistoryListFragment());
    }


}
