/*
 * Hosts two pages: the announcements to read, and the published announcements. Both pages are
 * given this activity's mBaseParams.
 */
package com.velvenor.manageproject.ui;

import android.support.v4.app.Fragment;

import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.neimeng.R;

/**
 * 通知公告ViewPagerActivity，有两个Fragment
 */
public class LatestAnnounceMentPagerActivity extends BasePagerActivity
{
    @Override
    protected Fragment createFragmentOne()
    {
        return LatestAnnounceMentListFragment.newInstance(mBaseParams, new LatestAnnounceMentListFragment());
    }

    @Override
    protected Fragment createFragmentTwo()
    {
        return PublishAnnounceListFragment.newInstance(mBaseParams, new PublishAnnounceListFragment());
    }

    @Override
    protected int[] createTitle()
    {
        // The titles follow the page order: the first belongs to createFragmentOne and the second
        // to createFragmentTwo.
        return new int[]{R.string.announceLook, R.string.announcePublish};
    }


}
