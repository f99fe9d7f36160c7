/*
 * Base fragment for an expandable pull-to-refresh list whose content comes from a POST request
 * sent through the hosting BaseVolleyActivity. onCreate reads BaseParams from the arguments and
 * sets up the action bar. onViewCreated then configures the pull widget, shows the loading view
 * and sends the first request at once. Pulling from the start resets the page to 1, and pulling
 * from the end advances it; failed load-more requests roll the page back. Subclasses supply getUrl
 * and resolveResponse, while showViewByType is the single place that switches among loading, empty
 * and error views and ends the pull animation.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.utils.FUtils;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;

import java.io.Serializable;
import java.util.HashMap;

@SuppressLint("InflateParams")
abstract public class BaseExpandableListFragment extends PullToRefreshExpandableListFragment implements PullToRefreshBase.OnRefreshListener<ExpandableListView> {
    /**
     * Created in onCreate and used only by the menu toggle listener, so the menu must not toggle
     * before onCreate has run.
     */
    private FUtils mFutils;
    /**
     * SHOW_ADAPTER_VIEW matches no branch in showViewByType, so passing it just hides all three
     * state views.
     */
    public static final int SHOW_ERROR_VIEW = 0, SHOW_EMPTY_VIEW = 1, SHOW_ADAPTER_VIEW = 2, SHOW_LOADING_VIEW = 3;
    /**
     * The data error is used when resolveResponse throws; the timeout type is used only for a
     * TimeoutError that has no network response.
     */
    public static final int TYPE_NETWORKError = 0, TYPE_SEREVERError = 1, TYPE_SEREVER_DATA_Error = 2,TYPE_TIME_OUT_ERROR=3;//用于区分不同错误类型
    public View mEmptyView, mErrorView;
    protected BaseVolleyActivity mActivity;
    public CurrentUser mCurrentUser;
    private View mFabBgView, mLoadingView;
    private FloatingActionMenu mFamMenu;
    public ListView mListview;
    private TextView mTvErrorHint;// 错误提示控件
    /**
     * When true, volleyPost returns immediately, so pulls and the retry button send nothing.
     */
    private boolean mIsForbiddenVolley;
    /**
     * Decides whether pulling from the end is allowed (mode BOTH) and whether volleyPost adds
     * paging keys.
     */
    private boolean mIsPaging;
    /**
     * Page numbers start at 1; failed load-more requests decrement it again so the same page is
     * retried.
     */
    private int mCurrentPage = 1;
    /**
     * Set by refreshWithMode and cleared by the next volleyPost, so only the request started by a
     * pull from the end may roll the page back.
     */
    private boolean mIsLoadingMore;
    public PullToRefreshExpandableListView mPullRefreshListView;
    public BaseParams mBaseParams;

    /**
     * Stores the params under BaseFragment.EXTRA_PARAMS, where initData looks for them, and
     * returns the same fragment it was given.
     */
    public static Fragment newInstance(BaseParams baseParams, Fragment startFragment) {
        Bundle args = new Bundle();
        args.putSerializable(BaseFragment.EXTRA_PARAMS, baseParams);
        startFragment.setArguments(args);
        return startFragment;
    }

    public boolean isForbiddenVolley() {
        return mIsForbiddenVolley;
    }

    public void setIsForbiddenVolley(boolean isForbiddenVolley) {
        mIsForbiddenVolley = isForbiddenVolley;
    }

    public PullToRefreshExpandableListView getPullRefreshListView() {
        return mPullRefreshListView;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    public boolean isPaging() {
        return mIsPaging;
    }

    public FloatingActionMenu getFamMenu() {
        return mFamMenu;
    }

    abstract public void resolveResponse(String response);

    abstract public String getUrl();

    @Override
    public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
        // The current mode tells which end the user pulled from.
        refreshWithMode(refreshView.getCurrentMode());
    }

    /**
     * Example: on page 3 a pull from the end gives page 4 with mIsLoadingMore true, and a pull
     * from the start gives page 1 with it false.
     */
    private void refreshWithMode(PullToRefreshBase.Mode mode) {
        if (mode.equals(PullToRefreshBase.Mode.PULL_FROM_START)) {
            mCurrentPage = 1;
        }
        if (mode.equals(PullToRefreshBase.Mode.PULL_FROM_END)) {
            mCurrentPage++;
        }
        mIsLoadingMore = mode.equals(PullToRefreshBase.Mode.PULL_FROM_END);
        volleyPost();
    }

    /**
     * The mode is briefly forced to PULL_FROM_START so getCurrentMode reports it and the page
     * resets to 1, then restored from mIsPaging.
     */
    public void refreshFromTop() {
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshWithMode(mPullRefreshListView.getCurrentMode());
        mPullRefreshListView.setMode(mIsPaging ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
    }

    /**
     * Returning true makes onViewCreated disable pulling entirely, after the mode from mIsPaging
     * has been set.
     */
    protected boolean isForbiddenRefresh() {
        return false;
    }

    /**
     * 设置自定义标题，参数为整形
     */
    public void setTitleCustom(int titleId) {
        // A zero id means no title, and titles are left alone inside a BasePagerActivity.
        if (titleId != 0 && !(mActivity instanceof BasePagerActivity)) {
            ActionBar actionBar = mActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(titleId );
            }
        }
    }

    /**
     * 设置自定义标题，参数为字符串类型
     */
    public void setTitleCustom(String title) {
        // Null or empty titles are ignored, as is a BasePagerActivity host.
        if (!TextUtils.isEmpty(title) && !(mActivity instanceof BasePagerActivity)) {
            ActionBar actionBar = mActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle( title);
            }
        }
    }

    /**
     * 设置是否显示标题旁边的返回图标
     */
    public void setBack(boolean isBack) {
        // Uses mActivity, so it can only be called after onCreate.
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled( isBack);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mListview = getListView();
        mListview.setVerticalScrollBarEnabled(false);
        mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mPullRefreshListView = getPullToRefreshListView();
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在载入...");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("下拉刷新...");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("放开以刷新...");
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setLoadingDrawable(null);
        // The final mode is read from mIsPaging here, so setIsPaging must be called before this
        // point to allow pulling from the end.
        mPullRefreshListView.setMode(mIsPaging ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshListView.setOnRefreshListener(this);
        // Checked last so it overrides the mode chosen from mIsPaging.
        if (isForbiddenRefresh()) {
            mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        floatmenu(view);
        // The request starts before initView runs, so subclass setup in initView happens while the
        // request is in flight.
        showViewByType(SHOW_LOADING_VIEW);//初始化显示loadingview
        isPostStart(true,false);
        initView(view, savedInstanceState);
        // The superclass call comes after the list setup and the first request.
        super.onViewCreated(view, savedInstanceState);
    }

    private void floatmenu(View view) {
        mFabBgView = view.findViewById(R.id.fab_bg);
        mFamMenu = (FloatingActionMenu) view.findViewById(R.id.fam_menu);
        // Layouts without the floating menu skip the wiring.
        if (mFabBgView == null || mFamMenu == null) {
            return;
        }
        // Tapping the background behind an open menu closes it.
        mFabBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFamMenu.close(true);
            }
        });
        mFamMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                // The background fades in while the menu is open and out when it closes.
                mFutils.animateVisibility(mFabBgView, opened);
            }
        });
    }

    /**
     * Only takes effect on the pull mode when called before onViewCreated or followed by
     * refreshFromTop.
     */
    public void setIsPaging(boolean isPaging) {
        mIsPaging = isPaging;
    }

    /**
     * 初始化控件，监听器
     */
    public void initView(View view, Bundle savedInstanceState) {
        // Uses the title carried in BaseParams; null or empty keeps the current action bar title.
        setTitleCustom (mBaseParams == null ? null : mBaseParams.getTitle());
    }

    /**
     * 初始化传进来的数据
     */

    public void initData() {
        // Reads the params placed by newInstance.
        if (getArguments() != null) {
            Serializable data = getArguments().getSerializable(BaseFragment.EXTRA_PARAMS);
            if (data != null && data instanceof BaseParams) {
                mBaseParams = (BaseParams) data;
            }
        }
        // After this, mBaseParams is never null, even without arguments.
        if (mBaseParams == null) {
            mBaseParams = new BaseParams();
        }
    }

    /**
     * Passing false for both arguments does nothing.
     */
    protected void isPostStart(boolean isPostStart, boolean isShowEmptyView) {
        if (isPostStart) {
            volleyPost();
        } else if (isShowEmptyView) {
            showViewByType(SHOW_EMPTY_VIEW);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The host must be a BaseVolleyActivity, or this cast fails.
        mActivity = (BaseVolleyActivity) getActivity();
        mCurrentUser = CurrentUser.newInstance(mActivity);
        mFutils = new FUtils();
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled( true);
        }
        // Runs in onCreate, so mBaseParams is ready before initView reads its title.
        initData();
        if (MyUtils.isMockEnabled()) {
            initMockData();
        }
    }

    /**
     * 显示不同的页面
     */
    public void showViewByType(int showType) {
        // Every state view is hidden first, so at most one is visible afterwards.
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }

        // An unmatched type leaves baseView null, and the list's empty view is not changed.
        View baseView = null;
        if (showType == SHOW_LOADING_VIEW) {
            baseView = getLoadingView();
        } else if (showType == SHOW_ERROR_VIEW) {
            baseView = getErrorView();
        } else if (showType == SHOW_EMPTY_VIEW) {
            baseView = getEmptyView();
        }
        if (baseView != null) {
            baseView.setVisibility(View.VISIBLE);
            // The chosen view is attached as the list's empty view.
            mPullRefreshListView.setEmptyView(baseView);
        }
        setListShown(true);  //选择完后将显示列表；
        if (mPullRefreshListView != null) {
            // Ends any running pull animation for every state, including the initial loading
            // state.
            mPullRefreshListView.onRefreshComplete();
        }
    }

    private View getErrorView() {
        // The error view is inflated anew on each call, which is where mTvErrorHint gets assigned;
        // setErrorType must therefore follow showViewByType(SHOW_ERROR_VIEW).
        mErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.learn_view_error, null);
        mTvErrorHint = (TextView) mErrorView.findViewById(R.id.tv_empty);
        Button btn = (Button) mErrorView.findViewById(R.id.btn_empty);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry sends the request again with the current page.
                volleyPost();
            }
        });
        return mErrorView;
    }

    /**
     * Any other type leaves the layout's default hint text.
     */
    private void setErrorType(int type) {
        if (type == TYPE_NETWORKError) {
            mTvErrorHint.setText(R.string.learn_network_error);
        } else if (type == TYPE_SEREVERError) {
            mTvErrorHint.setText(R.string.learn_noConnectionToServer);
        } else if (type == TYPE_SEREVER_DATA_Error) {
            mTvErrorHint.setText(R.string.learn_wrong_data);
        } else if (type==TYPE_TIME_OUT_ERROR) {
            mTvErrorHint.setText(R.string.learn_timeOutError);
        }
    }

    private View getEmptyView() {
        // Re-inflated on each call, with text from setEmptyText.
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.learn_view_empty, null);
        TextView tv = (TextView) mEmptyView.findViewById(R.id.tv_emptyText_emptyView);
        tv.setText(setEmptyText());
        return mEmptyView;
    }

    private View getLoadingView() {
        // Unlike the error and empty views, the loading view is inflated only once and reused.
        if (mLoadingView == null) {
            mLoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.learn_view_loading, null);
        }
        return mLoadingView;
    }

    /**
     * Subclasses override this to change the text shown when there is nothing to list.
     */
    protected String setEmptyText() {
        return getString (R.string.learn_that_is_all);
    }

    public void volleyPost() {
        if (mIsForbiddenVolley) {
            return;
        }
        // The flag is copied into a final local so the callbacks know whether this request was a
        // load-more, even if the field changes meanwhile.
        final boolean isLoadingMore = mIsLoadingMore;
        mIsLoadingMore = false;
        // Without a network, a load-more rolls back the page (for example 4 to 3) and the error
        // view is shown without any request being sent.
        if (!MyUtils.isNetworkAvailable(getActivity())) {
            if (isLoadingMore) {
                mCurrentPage--;
            }
            Toast.makeText(getActivity(), R.string.learn_network_error, Toast.LENGTH_SHORT).show();
            showViewByType(SHOW_ERROR_VIEW);
            setErrorType(TYPE_NETWORKError);
            return;
        }

        // Shows the header refresh indicator while the request runs, unless a subclass returns
        // false from isRefresh.
        if (mPullRefreshListView != null && isRefresh()) {
            mPullRefreshListView.setRefreshing();
        }
        String url = ApiConst.buildUrl(getUrl());
        // The paging keys are written into whatever map getparameters returns.
        HashMap<String, String> map = getparameters();
        if (mIsPaging) {
            // Both naming pairs carry the same values with a fixed page size of 20; on page 2 this
            // sends page=2, rows=20, curPage=2 and pageSize=20.
            map.put("page", MyStringUtil.toStringOrEmpty(mCurrentPage));
            map.put("rows", MyStringUtil.toStringOrEmpty(20));
            map.put("curPage", MyStringUtil.toStringOrEmpty(mCurrentPage));
            map.put("pageSize", MyStringUtil.toStringOrEmpty(20));
        }
        mActivity.volleyPost(url, map, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                try {
                    // The empty view is shown before parsing, so its text stays visible if the
                    // subclass adds no items; any exception from parsing switches to the error
                    // view with the data-error hint.
                    showViewByType(SHOW_EMPTY_VIEW);
                    resolveResponse(response);
                } catch (Exception e) {
                    LogUtil.logException("error=", e);
                    showViewByType(SHOW_ERROR_VIEW);
                    setErrorType(TYPE_SEREVER_DATA_Error);
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                // Rolls back the page advanced by a pull from the end, so the next pull asks for
                // the same page.
                if (isLoadingMore) {
                    mCurrentPage--;
                }
                showViewByType(SHOW_ERROR_VIEW);
                // A server reply gets the server hint and a timeout gets the timeout hint; other
                // failures without a response keep the freshly inflated view's default text.
                if (volleyError.networkResponse == null) {
                    if (volleyError.getClass().equals(TimeoutError.class)) {
                        setErrorType(TYPE_TIME_OUT_ERROR);
                    }
                } else {
                    setErrorType(TYPE_SEREVERError);
                }
            }

            @Override
            public boolean ifToastError() {
                return false;
            }
        }, true, isNeedRoleType ());
    }

    /*
    是否需要进行角色的判断，若不需要则重写此方法直接得return值设置为false
     */
    public boolean isNeedRoleType() {
        return true;
    }

    public HashMap<String, String> getparameters() {
        // The default sends no extra parameters; each call returns a new map.
        return new HashMap<>();
    }


    /**
     * Returning false stops volleyPost from showing the header refresh indicator.
     */
    public boolean isRefresh() {
        return true;
    }

    /**
     * Called from onCreate only when mock mode is enabled.
     */
    public void initMockData() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow, enabled in onCreate, finishes the whole activity.
        if (item.getItemId() == android.R.id.home) {
            mActivity.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int setCustomLayoutId() {
        // This layout must contain the list id returned below.
        return R.layout.learn_fragment_base_expandable_list;
    }

    @Override
    protected int setCustomtListViewId() {
        return R.id.lv_pullToRefresh;
    }

    /**
     * Builds a mini button that uses the same color when normal and when pressed.
     */
    public FloatingActionButton getFloatingActionButton(String labelText, int imgSource, int colorImgId) {
        FloatingActionButton floatingActionButton = new FloatingActionButton(mActivity);
        floatingActionButton.setLabelText(labelText);
        floatingActionButton.setButtonSize(FloatingActionButton.SIZE_MINI);
        floatingActionButton.setImageResource(imgSource);
        floatingActionButton.setColorNormalResId(colorImgId);
        floatingActionButton.setColorPressedResId(colorImgId);
        return floatingActionButton;
    }

    /**
     * Show the given dialog fragment.<br/>
     * &nbsp;&nbsp;&nbsp;&nbsp;For call this method,you must extends
     * {@link android.support.v4.app.DialogFragment}
     *
     * @param dialogFragment the instance of {@link android.support.v4.app.DialogFragment}
     * @param requestCode    the request code will bring back into {@link #onActivityResult(int, int, android.content.Intent)}
     *                       by
     *                       {@link #getActivity()} 's {@link android.support.v4.app.FragmentManager}
     * @param tag            the fragment's tag,it's important in
     *                       {@link android.support.v4.app.FragmentManager}
     */
    public void showDialog(DialogFragment dialogFragment, int requestCode, String tag) {
        // A null dialog is ignored.
        if (dialogFragment == null) {
            return;
        }
        try {
            tag = tag == null ? "" : tag;
            dialogFragment.setTargetFragment(this, requestCode);
            // Exceptions thrown while showing are printed and otherwise dropped.
            dialogFragment.show(mActivity.getSupportFragmentManager(), tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示或者隐藏加载view
     *
     * @param showOrHide
     */
    public void showLoading(boolean showOrHide) {
        // mLoadingView is set only after the loading view has been shown once, which onViewCreated
        // does, so calls before that fail.
        mListview.setVisibility(showOrHide ? View.GONE : View.VISIBLE);
        mLoadingView.setVisibility(showOrHide ? View.VISIBLE : View.GONE);
    }

    /**
     * Show the given dialog fragment.<br/>
     * &nbsp;&nbsp;&nbsp;&nbsp;For call this method,you must extends
     * {@link android.support.v4.app.DialogFragment}
     *
     * @param dialogFragment the instance of {@link android.support.v4.app.DialogFragment}
     * @param requestCode    the request code will bring back into {@link #onActivityResult(int, int, android.content.Intent)}
     *                       by
     *                       {@link #getActivity()} 's {@link android.support.v4.app.FragmentManager}
     */
    public void showDialog(final DialogFragment dialogFragment, final int requestCode) {
        // Uses an empty tag.
        showDialog(dialogFragment, requestCode, "");
    }

    /**
     * Remove the dialog fragment which has given tag.<br/>
     *
     * @param tag the {@link android.support.v4.app.DialogFragment} tag you may want to remove
     */
    private void dismissDialog(String tag, Context context) {
        // Only the context is checked for null; the lookup itself goes through mActivity.
        if (context == null) {
            return;
        }
        try {
            tag = tag == null ? "" : tag;
            Fragment fragment = mActivity
                    .getSupportFragmentManager().findFragmentByTag(tag);
            // A fragment with that tag that is not a DialogFragment is left alone.
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
