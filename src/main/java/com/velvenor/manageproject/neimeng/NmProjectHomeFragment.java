/*
 * Builds the four-page project home: a ViewPager of child fragments paired with a TabLayout whose
 * titles also drive the toolbar title. initData creates the fragments and titles, and initView,
 * which reads both, wires the adapter, tabs and page listeners. Users whose group tree flag is "T"
 * get a menu action that opens a project selector with request 100. Its result sets the subtitle
 * and passes the chosen node's custom attributes to the child fragments. The toolbar home button
 * opens the settings screen.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvenor.manageproject.R;
import com.velvenor.manageproject.adapter.HGViewPagerAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.ui.SettingActivity;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.widget.NmViewPager;

import java.util.ArrayList;
import java.util.List;

public class NmProjectHomeFragment extends BaseFragment {
    @BindView(R.id.vp_home)
    NmViewPager mVpHome;

    @BindView(R.id.tl_home)
    TabLayout mTlHome;

    private HGViewPagerAdapter pagerAdapter;
    /**
     * Pages in tab order; index i pairs with titles[i].
     */
    private List<Fragment> fragments;
    /**
     * Tab and toolbar titles, indexed like fragments.
     */
    private String[] titles;

    /**
     * Instances are kept so applyCustomAttrs can reach the pages after they are shown.
     */
    private NmProjectDetailListFragment detailListFragment;
    private NmChecklistFragment checklistFragment;
    private NmProjectMonitorFragment monitorFragment;
    private NmNewHistoryListFragment historyFragment;
    private NmProjectMapDetailFragment mapDetailFragment;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_hg_project_home;
    }

    @Override
    public void initData() {
        super.initData();
        fragments = new ArrayList<>();
        titles = new String[]{
                getString(R.string.project_checklist), getString(R.string.live_video), getString(R.string
                .project_navigation), getString(R.string.history_project)};

        // All five are created, though only four pages are added; which one comes first depends on
        // the main page flag.
        checklistFragment = new NmChecklistFragment();
        detailListFragment = new NmProjectDetailListFragment();
        monitorFragment = new NmProjectMonitorFragment();
        mapDetailFragment = new NmProjectMapDetailFragment();
        historyFragment = new NmNewHistoryListFragment();

        // A stored flag of "5", compared after trimming, makes the first page the project detail
        // list for the current member. Any other value, including a missing one read as "", gives
        // the checklist page.
        if (MyStringUtil.equalsTrimmed("5", SharedPreferencesUtil.getString(mActivity, "KEY_MAINPAGE_FLAG", ""))) {
            BaseParams baseParams = NmProjectDetailActivity.createParams(mCurrentUser.getMemberName(), mCurrentUser
                            .getMemberCode(), "项目清单", "", "", "", 0);
            fragments.add(NmProjectDetailListFragment.newInstance(baseParams, detailListFragment));
        } else {
            fragments.add(NmChecklistFragment.newInstance(new BaseParams(), checklistFragment));
        }

        fragments.add(NmProjectMonitorFragment.newInstance(new BaseParams(), monitorFragment));
        fragments.add(NmProjectMapDetailFragment.newInstance(new BaseParams(), mapDetailFragment));
        fragments.add(NmNewHistoryListFragment.newInstance(new BaseParams(), historyFragment));

    }

    /**
     * Forwards the member code from a selected project node to the checklist, monitor, history and
     * map pages; fields that are null are skipped.
     */
    private void applyCustomAttrs(String customAttrs) {
        if (checklistFragment != null) {
            checklistFragment.setMemberCode(customAttrs);
        }
        if (monitorFragment != null) {
            monitorFragment.setMemberCode(customAttrs);
        }
        if (historyFragment != null) {
            historyFragment.setSelectedMemberCode(customAttrs);
        }
        if (mapDetailFragment != null) {
            mapDetailFragment.setSelectedMemberCode(customAttrs);
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        pagerAdapter = new HGViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        mVpHome.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 on each side keeps every page created, so switching tabs
        // does not rebuild them.
        mVpHome.setOffscreenPageLimit(3);

        final ActionBar supportActionBar = mActivity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_toolbar_head);
        }

        mVpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageSelected does not fire for the page shown first, so the title for page 0
                // is set here once the pager settles with a zero pixel offset.
                if (positionOffsetPixels == 0) {
                    if (position == 0) {
                        setTitleCustom(titles[position]);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                setTitleCustom(titles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // One empty tab per title. Their views are set in the next loop, and the listeners below
        // keep tabs and pages in step both ways.
        for (String title : titles) {
            mTlHome.addTab(mTlHome.newTab());
        }

        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = mTlHome.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }

        mVpHome.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlHome));
        mTlHome.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mVpHome));
    }

    private View createTabView(int i) {
        View tabHead = LayoutInflater.from(mActivity).inflate(R.layout.tab_layout_hg_project, null);
        TextView textView = (TextView) tabHead.findViewById(R.id.tab_title);
        textView.setText(titles[i]);
        return tabHead;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the subtitle and pages unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 100 is the request code used by the select action in onCreateOptionsMenu; the result
        // carries a ZTreeNode under EXTRA_PARAMS.
        if (requestCode == 100) {
            ZTreeNode zTreeNode = (ZTreeNode) data.getSerializableExtra(EXTRA_PARAMS);
            setSubTitleCustom(zTreeNode.getName());
            applyCustomAttrs(zTreeNode.getCustomAttrs());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The select action is added only when the member group tree value, trimmed, equals "T".
        // Clicks go to its action view rather than to onOptionsItemSelected.
        if (MyStringUtil.equalsTrimmed("T", mCurrentUser.getMemberGroupTree())) {
            inflater.inflate(R.menu.menu_select_project, menu);
            MenuItem item = menu.findItem(R.id.menu_item_select);
            if (item != null) {
                View actionView = item.getActionView();
                actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the current member code as the id and expects the result in
                        // onActivityResult with request 100.
                        BaseVolleyActivity.newInstance(NmProjectHomeFragment.this, NmProjectSelectActivity
                                .class, new BaseParams().setId(mCurrentUser.getMemberCode()), 100);
                    }
                });
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button, shown with the toolbar head icon in initView, opens settings instead
            // of navigating back.
            case android.R.id.home:
                startActivity(new Intent(mActivity, SettingActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
