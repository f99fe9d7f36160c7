/*
 * Shows two announcement lists in one container and lets two text buttons switch between them,
 * colouring the active button with the primary colour and the other with the info colour. initData
 * builds both child fragments from mBaseParams, and initView adds them to the child fragment
 * manager under the tags "latest" and "publish". After recreation, initView reuses the children
 * the manager already holds under those tags. Every switch, including the first one, hides both
 * children and then shows one, so only one list is visible at a time.
 */
package com.velvenor.manageproject.enterprise;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.LatestAnnounceMentListFragment;
import com.velvenor.manageproject.ui.PublishAnnounceListFragment;

/**
 * 通知公告界面
 */
public class EPAnnouncementFragment extends BaseFragment {
	@BindView(R.id.bt_latestAnnounce)
	TextView btLatestAnnounce;
	@BindView(R.id.bt_publishAnnounce)
	TextView btPublishAnnounce;

	/**
	 * Set in initData, then replaced in initView by the restored child with the same tag, so the
	 * click handlers always act on the instance the child fragment manager holds.
	 */
	private Fragment latestFragment;
	private Fragment publishFragment;

	@Override
	public void initData() {
		super.initData();
		latestFragment = LatestAnnounceMentListFragment.newInstance(mBaseParams, new LatestAnnounceMentListFragment());
		publishFragment = PublishAnnounceListFragment.newInstance(mBaseParams, new PublishAnnounceListFragment());
	}

	@Override
	protected int initLayoutId() {
		return R.layout.fragment_announcement;
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		btLatestAnnounce.setTextColor(getResources().getColor(R.color.primary));
		btPublishAnnounce.setTextColor(getResources().getColor(R.color.standard_info));
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// A child tagged "latest" means the manager restored both children from saved state;
		// adding the fresh instances again would stack a second pair in the container.
		Fragment restored = getChildFragmentManager().findFragmentByTag("latest");
		if (restored != null) {
			latestFragment = restored;
			publishFragment = getChildFragmentManager().findFragmentByTag("publish");
		} else {
			transaction.add(R.id.fragmentContainer, latestFragment, "latest");
			transaction.add(R.id.fragmentContainer, publishFragment, "publish");
		}
		// Hiding both before showing one is needed because a restored "publish" child may still be
		// visible from the saved state.
		hideFragments(transaction);
		transaction.show(latestFragment);
		transaction.commit();

		btLatestAnnounce.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				btLatestAnnounce.setTextColor(getResources().getColor(R.color.primary));
				btPublishAnnounce.setTextColor(getResources().getColor(R.color.standard_info));
				FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

				hideFragments(transaction);
				transaction.show(latestFragment);

				transaction.commit();
			}
		});

		btPublishAnnounce.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				btLatestAnnounce.setTextColor(getResources().getColor(R.color.standard_info));
				btPublishAnnounce.setTextColor(getResources().getColor(R.color.primary));
				FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

				hideFragments(transaction);
				transaction.show(publishFragment);

				transaction.commit();
			}
		});

	}

	/**
	 * Null checks skip a child that is absent, for example when findFragmentByTag finds no
	 * "publish" fragment during restoration.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (latestFragment != null) {
			transaction.hide(latestFragment);
		}
		if (publishFragment != null) {
			transaction.hide(publishFragment);
		}
	}

}
