/*
 * Shows GetAllWithDutyFragment, passing the activity's mBaseParams and a fresh fragment instance
 * to that class's newInstance factory.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class GetAllWithDutyActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return GetAllWithDutyFragment.newInstance(mBaseParams,new GetAllWithDutyFragment());
    }
}
