/*
 * Hosts a ProjectListFragment built from this activity's params. createParams packs the kind code
 * (remark), the tree node type (dataStatus), the tree member code (dataStatusName) and the origin
 * flag that the fragment reads.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.SingleFragmentActivity;

public class ProjectListActivity extends SingleFragmentActivity
{
    @Override
    protected Fragment createFragment()
    {
        return BaseFragment.newInstance(mBaseParams, new ProjectListFragment());
    }

    public static BaseParams createParams(String remark, String dataStatus, String dataStatusName,int from){
        return new BaseParams<>().setRemark(remark)
                .setDataStatus(dataStatus).setDataStatusName(dataStatusName).setFrom(from);
    }
}
