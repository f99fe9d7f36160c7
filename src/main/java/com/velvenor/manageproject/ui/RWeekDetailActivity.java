/*
 * Hosts the weekly report detail screen and builds its launch parameters, either by wrapping an
 * existing record or by creating a fresh one; createFragment hands the resulting params to
 * RWeekDetailFragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.entity.RWeekList;

import java.util.UUID;

public class RWeekDetailActivity extends SingleFragmentActivity
{
    /**
     * Wraps an existing record; type and from are passed through unchanged for the detail
     * fragment's menu and attachment rules.
     */
    public static BaseParams buildParams(int type, RWeekList record, int from)
    {
        BaseParams arguments = new BaseParams<>();
        arguments.setType(type);
        arguments.setItem(record);
        arguments.setFrom(from);
        return arguments;
    }
    public static BaseParams buildNewParams(String modelId, String projectKindCode, String dimension,
                                            String projectId, int from)
    {
        BaseParams arguments = new BaseParams<>();
        // New record with a random UUID as id and the signed-in user's job number as regStaffId,
        // which the detail's canOperate check compares later. Type 2 gives a save item but no
        // delete item in the detail menu.
        RWeekList record = new RWeekList();
        record.setId(UUID.randomUUID().toString());
        record.setRegStaffId(CurrentUser.newInstance(MyApplication.getAppContext()).getJobNumber());
        record.setModeId(modelId);
        record.setProjectKindCode(projectKindCode);
        record.setDimension(dimension);
        record.setProjectId(projectId);
        arguments.setType(2);
        arguments.setItem(record);
        arguments.setFrom(from);
        return arguments;
    }
    @Override
    protected Fragment createFragment()
    {
        return RWeekDetailFragment.newInstance(mBaseParams,new RWeekDetailFragment());
    }
}
