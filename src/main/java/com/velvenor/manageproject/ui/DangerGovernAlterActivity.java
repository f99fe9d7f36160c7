/*
 * Hosts DangerGovernAlterFragment and hands it the activity's mBaseParams, which carries the
 * governance record to edit.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;

public class DangerGovernAlterActivity extends SingleFragmentActivity {


    @Override
    protected Fragment createFragment() {

        return DangerGovernAlterFragment.newInstance(mBaseParams, new DangerGovernAlterFragment());
    }
}
