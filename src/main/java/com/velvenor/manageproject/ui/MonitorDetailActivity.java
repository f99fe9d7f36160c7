/*
 * Hosts a single MonitorDetailFragment, giving it the activity's inherited base params through
 * BaseFragment.newInstance. buildParams packs a resource node and an RNvrIfo record into a
 * MonitorParams object, which callers build before opening this screen.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.entity.MonitorParams;
import com.velvenor.manageproject.entity.RNvrIfo;

public class MonitorDetailActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new MonitorDetailFragment());
    }

    /**
     * Only sets the two fields on a new MonitorParams; neither value is checked.
     */
    public static MonitorParams buildParams(SubResourceNodeBean item, RNvrIfo rNvrIfo) {
        MonitorParams monitorParams = new MonitorParams();
        monitorParams.setItem(item);
        monitorParams.setNvrInfoItem(rNvrIfo);
        return monitorParams;
    }
}
