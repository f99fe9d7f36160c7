/*
 * Switches between a latest-announcement list and a published-announcement list that share one
 * container, by hiding both and showing one, while the two tab labels swap highlight colours. Both
 * child fragments are added once and kept alive, so switching tabs does not recreate them.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;

public class AnnouncementFragment extends BaseFragment {

    @BindView(R.id.bt_latestAnnounce)
    TextView btLatestAnnounce;
    @BindView(R.id.bt_publishAnnounce)
    TextView btPublishAnnounce;
    private Fragment latestFragment;
    private Fragment publishFragment;

    @Override
    public void initData() {
        super.initData();
        // Fresh instances are built every time, but initView discards them if the child fragment
        // manager already holds restored ones.
        latestFragment = LatestAnnounceMentListFragment.newInstance(mBaseParams, new LatestAnnounceMentListFragment());
        publishFragment = PublishAnnounceListFragment.newInstance(mBaseParams, new PublishAnnounceListFragment());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_announcement;
    }

    @Override
    public void initView(View convertView, Bundle savedInstanceState) {
        super.initView(convertView, savedInstanceState);
        btLatestAnnounce.setTextColor(getResources().getColor(R.color.primary));
        btPublishAnnounce.setTextColor(getResources().getColor(R.color.standard_info));
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // After recreation the child fragment manager already holds the tagged fragments, so they
        // are looked up by tag instead of being added a second time.
        Fragment restored = getChildFragmentManager().findFragmentByTag("latest");
        if (restored != null) {
            latestFragment = restored;
            publishFragment = getChildFragmentManager().findFragmentByTag("publish");
        } else {
            ft.add(R.id.fragmentContainer, latestFragment, "latest");
            ft.add(R.id.fragmentContainer, publishFragment, "publish");
        }
        // Startup always shows the latest tab, matching the label colours set above.
        hideFragments(ft);
        ft.show(latestFragment);
        ft.commit();

        btLatestAnnounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btLatestAnnounce.setTextColor(getResources().getColor(R.color.primary));
                btPublishAnnounce.setTextColor(getResources().getColor(R.color.standard_info));
                // Each click uses a new transaction, since a committed transaction cannot be
                // committed again.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                hideFragments(ft);
                ft.show(latestFragment);
                ft.commit();
            }
        });
        btPublishAnnounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btLatestAnnounce.setTextColor(getResources().getColor(R.color.standard_info));
                btPublishAnnounce.setTextColor(getResources().getColor(R.color.primary));
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                hideFragments(ft);
                ft.show(publishFragment);
                ft.commit();
            }
        });
    }

    /**
     * Hides whichever of the two fragments exist; callers then show one in the same transaction so
     * only that one ends visible.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (latestFragment != null) {
            ft.hide(latestFragment);
        }
        if (publishFragment != null) {
            ft.hide(publishFragment);
        }
    }
}
