/*
 * An activity that shows up to three fragments in a ViewPager with tabs, one title string resource
 * per page from createTitle. onCreate sets up the layout, toolbar and first action bar title
 * before super.onCreate, then creates the fragments and connects a FragmentStatePagerAdapter to
 * the pager and the tab layout. Tab selection goes through setNavigateTo, which moves the pager
 * and updates the action bar title unless a fixed title is set. The page count is the length of
 * the title array; the third fragment is optional and null by default.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.velvenor.gxjobslearningsystem.R;

public abstract class BasePagerActivity extends BaseVolleyActivity {
    private Fragment mFragmentOne;
    private Fragment mFragmentTwo;
    private Fragment mFragmentThree;
    private ViewPager mViewPager;
    /**
     * String resource ids, one per page; the array length becomes mSize and so the page count.
     */
    private int[] mTitleId;
    private int mSize;
    private ActionBar actionBar;
    /**
     * When true, the action bar keeps mFixedTitle instead of following the current page.
     */
    private boolean isFixedTitle;
    private String mFixedTitle;
    TabLayout mTabLayout;
    AppBarLayout mAppBar;
    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public AppBarLayout getAppBar() {
        return mAppBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and toolbar are set before super.onCreate; the toolbar is styled only if the
        // layout contains one.
        setContentView(getLayoutResId());
        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if(toolbar!=null) {
            toolbar.setTitle(R.string.learn_app_name);
            toolbar.setTitleTextColor(getResources().getColor(R.color.learn_white));
            toolbar.setOverflowIcon(
                    getResources().getDrawable(R.drawable.learn_ic_more_vert_white));
        }
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        mTitleId = createTitle();
        mSize = mTitleId.length;
        // This call always sets non-fixed with an empty title, so the branch below takes
        // mTitleId[0] unless a subclass overrides setFixedTitle; createTitle must return at least
        // one id.
        setFixedTitle(false, "");
        if (isFixedTitle) {
            actionBar.setTitle(mFixedTitle);
        } else {
            actionBar.setTitle(mTitleId[0]);
        }
        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();

        mFragmentOne = createFragmentOne();
        mFragmentTwo = createFragmentTwo();
        mFragmentThree = createFragmentThree();

        // A limit of 3 keeps up to three pages on each side alive, so all pages stay created while
        // the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        // getItem returns the instances created above and null past position 2, so createTitle
        // should return at most three ids; with two ids the third fragment is never requested.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(fm) {
            @Override
            public int getCount() {
                return mSize;
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return mFragmentOne;
                } else if (position == 1) {
                    return mFragmentTwo;
                } else if (position == 2) {
                    return mFragmentThree;
                } else {
                    return null;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Page titles use the same ids as the tabs and the action bar.
                return getString(mTitleId[position]);
            }
        });
        mTabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        mAppBar = (AppBarLayout) findViewById(R.id.appbar);
        // Without a tab layout, onCreate returns before the tabs are added and before currentTab
        // is applied, so the pager stays on its first page.
        if (mTabLayout==null){
            return ;
        }
        for (int i = 0; i < mSize; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleId[i]));
        }
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab selection goes through setNavigateTo, so the page and the action bar
                // title change together.
                setNavigateTo(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // currentTab returns 0 by default; subclasses override it to open on another page.
        setNavigateTo(currentTab());
    }

    protected int getLayoutResId() {
        return R.layout.learn_activity_viewpager;
    }

    protected void setFixedTitle(boolean isFixedTitle, String title) {
        // A null title is stored as an empty string.
        if (title == null) {
            mFixedTitle = "";
        } else {
            mFixedTitle = title;
        }

        this.isFixedTitle = isFixedTitle;
    }

    public int currentTab() {
        return 0;
    }

    /**
     * 生成tab的名字
     */
    protected abstract int[] createTitle();

    /**
     * 生成Fragment
     */
    protected abstract Fragment createFragmentOne();

    protected abstract Fragment createFragmentTwo();

    public Fragment createFragmentThree() {
        return null;
    }



    /**
     * position must be a valid index into mTitleId, since the title is looked up with it.
     */
    public void setNavigateTo(int position) {
        mViewPager.setCurrentItem(position);
        if (!isFixedTitle) {
            actionBar.setTitle(getResources().getString(mTitleId[position]));
        }
    }

    /**
     * These ActionBar.Tab methods move the pager to the tab's position without updating the title,
     * unlike setNavigateTo.
     */
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        mViewPager.setCurrentItem(tab.getPosition());
    }

    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes this activity instead of navigating up.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
