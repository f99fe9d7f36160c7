/*
 * Hosts up to four fragments in a swipeable pager, with optional tabs, a toolbar, and an action
 * bar title that is either fixed or set per page. Subclasses supply the page titles through
 * createTitle and the pages through the createFragment methods. onCreate styles the toolbar and
 * sets the title, then calls the superclass, then creates every fragment once and gives those same
 * instances to the pager adapter. The length of the title array sets the page count and indexes
 * both the tab text and the action bar titles. Tab selection and setNavigateTo share one path: it
 * moves the pager and, unless a fixed title is set, retitles the action bar.
 */
package com.velvenor.manageproject.base;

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

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

public abstract class BasePagerActivity extends BaseVolleyActivity {
    /**
     * Taken right after setSupportActionBar; setNavigateTo and setBack use it later.
     */
    private ActionBar actionBar;
    /**
     * When true, page changes leave the action bar title alone.
     */
    private boolean isFixedTitle;
    private int[] mTitleId;
    private String mFixedTitle;
    private String mFixedSubTitle;
    private int mSize;
    TabLayout mTabLayout;
    AppBarLayout mAppBar;
    private Fragment mFragmentOne;
    private Fragment mFragmentTwo;
    private Fragment mFragmentThree;
    private Fragment mFragmentFour;
    private ViewPager mViewPager;

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public AppBarLayout getAppBar() {
        return mAppBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout from getLayoutResId must hold a view with id viewPager; the toolbar is
        // optional and is only styled when found.
        setContentView(getLayoutResId());

        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(com.aliyun.aliyunplayer.R.string.app_name);
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            toolbar.setOverflowIcon(getResources().getDrawable(R.drawable.ic_more_vert_white));

        }
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();

        // The title array must not be empty, because element 0 becomes the first title when no
        // fixed title is set.
        mTitleId = createTitle();
        mSize = mTitleId.length;

        // Resets the fixed-title state to not fixed with empty text just before isFixedTitle is
        // read; a fixed title results only if this call reaches an override that sets one.
        setFixedTitle(false, "");//默认不进行固定标题
        if(isFixedTitle){
            actionBar.setTitle(mFixedTitle);
            // The two-argument setter always stores an empty subtitle, so a subtitle appears only
            // through the three-argument form.
            if(!MyStringUtil.isEmptyOrNullLiteral(mFixedSubTitle))
                actionBar.setSubtitle(mFixedSubTitle);
        }else{
            actionBar.setTitle(mTitleId[0]);
        }

        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();
        // Each factory runs once per onCreate; factories three and four default to null, so a
        // two-page activity returns exactly two titles.
        mFragmentOne = createFragmentOne();
        mFragmentTwo = createFragmentTwo();
        mFragmentThree = createFragmentThree();
        mFragmentFour = createFragmentFour();
        // Keeps up to three pages on each side of the current one alive, so with at most four
        // pages none is destroyed while swiping.
        int offScreenLimit = 3;
        mViewPager.setOffscreenPageLimit(offScreenLimit);

        mViewPager.setAdapter(new FragmentStatePagerAdapter(fm) {
            @Override
            public int getCount() {
                return mSize;
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances; positions past 3 yield null, so the title count
                // must not exceed the number of non-null fragments.
                switch (position) {
                    case 0:
                        return mFragmentOne;
                    case 1:
                        return mFragmentTwo;
                    case 2:
                        return mFragmentThree;
                    case 3:
                        return mFragmentFour;
                    default:
                        return null;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(mTitleId[position]);
            }
        });
        mTabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        mAppBar = (AppBarLayout) findViewById(R.id.appbar);

        // Without a tab strip the method ends here, so setCurrentTab is not applied and the pager
        // opens at page 0.
        if (mTabLayout == null) {
            return;
        }
        for (int i = 0; i < mSize; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleId[i]));
        }

        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Goes through setNavigateTo so the action bar title follows the chosen tab.
                setNavigateTo(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Example: if setCurrentTab returns 2, the third page shows and, with no fixed title, the
        // action bar shows mTitleId[2].
        setNavigateTo(setCurrentTab());
    }

    protected int getLayoutResId() {
        return R.layout.activity_viewpager;
    }

    protected abstract int[] createTitle();

    protected abstract Fragment createFragmentOne();

    protected abstract Fragment createFragmentTwo();

    protected Fragment createFragmentThree() {
        return null;
    }

    public Fragment createFragmentFour() {
        return null;
    }

    /**
     * Index of the page opened once the tabs are set up; it must be below the title count.
     */
    public int setCurrentTab() {
        return 0;
    }

    protected void setFixedTitle(boolean fixedTitle,String fixedTitleText){
        setFixedTitle(fixedTitle, fixedTitleText,"");
    }

    /**
     * Null texts become empty strings, so later checks never see null.
     */
    protected void setFixedTitle(boolean fixedTitle,String fixedTitleText,String fixedSubTitleText){
        if(fixedTitleText == null){
            mFixedTitle = "";
        }else{
            mFixedTitle = fixedTitleText;
        }
        if(fixedSubTitleText == null){
            mFixedSubTitle = "";
        }else{
            mFixedSubTitle = fixedSubTitleText;
        }
        isFixedTitle = fixedTitle;
    }

    /**
     * Position must be a valid index into the title array, since the array is read at that index
     * when the title is not fixed.
     */
    public void setNavigateTo(int position) {

        mViewPager.setCurrentItem(position);
        if(isFixedTitle){
            return;
        }else{
            actionBar.setTitle(getResources().getString(mTitleId[position]));
        }

    }

    /**
     * Moves the pager to the tab's index; the unselected and reselected counterparts do nothing.
     */
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
        mViewPager.setCurrentItem(tab.getPosition());
    }

    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home/up button closes the activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows or hides the up arrow and passes the same flag to setBackStatusForFragment; nothing
     * happens before the action bar exists.
     */
    public void setBack(boolean back) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(back);
            //set back for fragment
            setBackStatusForFragment(back);

        }
    }

    public void setTabLayoutBackground(int color) {
        // The value is used as a resource id; 0 or a missing tab strip leaves the background
        // unchanged.
        if(mTabLayout != null && color != 0)
            mTabLayout.setBackgroundResource(color);
    }
}
