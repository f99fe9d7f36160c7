/*
 * Hosts two pages, a daily sign page and the current user's attendance list, and is the callback
 * target for both fragments. When a sign completes it switches to the list and clears its filters
 * so the list reloads from the top.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;
import com.velvenor.gxjobslearningsystem.entity.AttendanceParams;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;

public class AttendancePagerActivity extends BasePagerActivity implements AttendanceListFragment.Callbacks,
        NewAttendanceDetailFragment.Callbacks{
    private NewAttendanceDetailFragment detailFragment;
    private AttendanceListFragment listFragment;
    /**
     * Tab titles in page order: the sign page first, the list second.
     */
    private int[] titles = new int[]{
            R.string.learn_sign_everyday,
            R.string.learn_sign_list
    };

    @Override
    public void onSignComplete() {
        // Index 1 is the list page; listFragment is assigned in createFragmentTwo, which must have
        // run before this.
        setNavigateTo(1);
        listFragment.resetFilters();
    }

    @Override
    protected Fragment createFragmentOne() {
        detailFragment = new NewAttendanceDetailFragment();
        return detailFragment;
    }

    @Override
    protected Fragment createFragmentTwo() {
        AttendanceParams attendanceParams = new AttendanceParams();
        CurrentUser currentUser = CurrentUser.newInstance(this);
        // The current user's job number goes in as the jobNos filter. Source 1 selects list mode 1.
        attendanceParams.setJobNos(currentUser.getJobNumber());
        attendanceParams.setTypeFrom(1);
        listFragment = (AttendanceListFragment) AttendanceListFragment.newInstance(attendanceParams, new AttendanceListFragment());
        return listFragment;
    }


    @Override
    protected int[] createTitle() {
        return titles;
    }
}
