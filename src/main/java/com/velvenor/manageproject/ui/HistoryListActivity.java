/*
 * Hosts HistoryListFragment, passing the activity's params through, and builds the params that
 * fragment reads back.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class HistoryListActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        HistoryListFragment historyListFragment=new HistoryListFragment();
        return BaseFragment.newInstance(mBaseParams,historyListFragment);
    }
    /**
     * Packs the filter into remark, the node type into dataStatus and the member code into
     * dataStatusName. The array must hold at least four entries: begin date, end date, pmappId and
     * workPlaceName.
     */
    static BaseParams createParams(String filtrate,String treeNodeType,String treeMemberCode,String[] strings){
       BaseParams params=new BaseParams();
        return params
                .setRemark(filtrate)
                .setDataStatus(treeNodeType)
                .setDataStatusName(treeMemberCode)
                .setItem(strings);
    }
}
