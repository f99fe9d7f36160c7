/*
 * Hosts the attendance outline list, passing the launching intent's login flag to
 * AttendanceOutlineListFragment and keeping a reference to the created fragment.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.neimeng.R;

public class AttendanceOutlineActivity extends SingleFragmentActivity {
    private AttendanceOutlineListFragment listFragment;

    @Override
    protected Fragment createFragment() {
        listFragment = AttendanceOutlineListFragment.newInstance(
                getIntent().getBooleanExtra(
                        "com.velvenor.manageproject.ui.AttendanceOutlineListFragment.EXTRA_IS_LOGIN", false));
        return listFragment;
    }

    /**
     * Ignores the title passed in and always shows the sign_outline string.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(getText(R.string.sign_outline));
    }
}
