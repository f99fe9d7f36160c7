/*
 * Single-fragment screen that shows a MonitorDetailNewFragment, with a static helper that packs a
 * camera node and its NVR record into a MonitorParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.MonitorParams;
import com.velvenor.manageproject.entity.RNvrIfo;

public class MonitorDetailNewActivity extends SingleFragmentActivity
{
    /**
     * Both arguments are stored as given, without null checks.
     */
    public static MonitorParams buildParams(SubResourceNodeBean item, RNvrIfo nvrInfoItem)
    {
        MonitorParams monitorParams = new MonitorParams();
        monitorParams.setItem(item);
        monitorParams.setNvrInfoItem(nvrInfoItem);
        return monitorParams;
    }

    @Override protected Fragment createFragment()
    {
        // Each call makes a fresh fragment and hands it mBaseParams, inherited from the base
        // activity.
        return BaseFragment.newInstance(mBaseParams, new MonitorDetailNewFragment());
    }


}
