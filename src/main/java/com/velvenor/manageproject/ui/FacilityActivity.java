/*
 * Starts a FacilityListFragment with this activity's mBaseParams through BaseFragment.newInstance;
 * the fragment sets the RESULT_OK data and finishes this activity when a device is tapped.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.SingleFragmentActivity;

/**
 * Picks one piece of equipment (机械设备) and returns its id and name under the extras
 * "facilityid" and "facilityname".
 */
public class FacilityActivity extends SingleFragmentActivity {
    @Override
    protected Fragment createFragment() {
        return BaseFragment.newInstance(mBaseParams, new FacilityListFragment());
    }
}
