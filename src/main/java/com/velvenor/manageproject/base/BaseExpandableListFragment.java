/*
 * Base fragment for a pull-to-refresh expandable list that loads its data with one POST request
 * per refresh and switches between loading, empty and error placeholders. Subclasses supply the
 * relative URL, the request parameters and a resolveResponse parser. onCreate reads the shared
 * BaseParams arguments, and onViewCreated sets the pull modes and starts the first request at
 * once. Pull gestures go through onRefresh and refreshWithMode, which set the page number and a
 * load-more flag; volleyPost consumes that flag and rolls the page back on failure. The host
 * activity must be a BaseVolleyActivity, because it performs the request and provides the action
 * bar.
 */
package com.velvenor.manageproject.base;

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
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FUtils;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.io.Serializable;
import java.util.HashMap;

@SuppressLint("InflateParams")
public abstract class BaseExpandableListFragment extends PullToRefreshExpandableListFragment implements
        PullToRefreshBase.OnRefreshListener<ExpandableListView>
{
    /**
     * Error kinds passed to setErrorType; each one picks the hint string shown in the error view.
     */
    public static final int TYPE_NETWORKError=0;
    public static final int TYPE_SEREVERError=1;
    public static final int TYPE_SEREVER_DATA_Error=2;
    public static final int TYPE_TIME_OUT_ERROR=3;
    /**
     * Placeholder kinds for showViewByType; SHOW_ADAPTER_VIEW matches no case there, so it only
     * hides the placeholders and ends the refresh.
     */
    public static final int SHOW_ERROR_VIEW = 0;
    public static final int SHOW_EMPTY_VIEW=1;
    public static final int SHOW_ADAPTER_VIEW = 2;
    public static final int SHOW_LOADING_VIEW = 3;
    /**
     * One-based page sent when paging is on. A pull from the top resets it to 1, a pull from the
     * bottom raises it, and a failed load-more lowers it again.
     */
    private int mCurrentPage = 1;
    public CurrentUser mCurrentUser;
    private boolean mIsPaging;
    /**
     * Set only by a pull from the bottom; volleyPost reads and clears it, so just that one request
     * counts as a load-more.
     */
    private boolean mIsLoadingMore;
    protected BaseVolleyActivity mActivity;
    private FUtils mFutils;
    public ListView mListview;
    public PullToRefreshExpandableListView mPullRefreshListView;
    private View mLoadingView;
    public View mErrorView;
    public View mEmptyView;
    private TextView mTvErrorHint;
    private FloatingActionMenu mFamMenu;
    private View mFabBgView;

    /**
     * When true, volleyPost returns before doing anything, so there is no request, no error view
     * and no page rollback.
     */
    private boolean mIsForbiddenVolley;
    public BaseParams mBaseParams;

    public boolean isForbiddenVolley()
    {
        return mIsForbiddenVolley;
    }

    public void setIsForbiddenVolley(boolean isForbiddenVolley)
    {
        mIsForbiddenVolley = isForbiddenVolley;
    }

    public PullToRefreshExpandableListView getPullRefreshListView()
    {
        return mPullRefreshListView;
    }

    public int getCurrentPage()
    {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage)
    {
        mCurrentPage = currentPage;
    }

    public boolean isPaging()
    {
        return mIsPaging;
    }

    public FloatingActionMenu getFamMenu()
    {
        return mFamMenu;
    }

    /**
     * Stores params under BaseFragment.EXTRA_PARAMS, the same key initData reads back in onCreate,
     * and returns the same fragment instance.
     */
    public static Fragment newInstance(BaseParams params, Fragment fragment)
    {
        Bundle args = new Bundle();
        args.putSerializable(BaseFragment.EXTRA_PARAMS, params);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView)
    {
        refreshWithMode(refreshView.getCurrentMode());
    }

    /**
     * Example: on page 3, a pull from the end makes it 4 and flags load-more; a pull from the
     * start makes it 1 and clears the flag. Any other mode keeps the page and clears the flag.
     */
    private void refreshWithMode(PullToRefreshBase.Mode mode)
    {
        if (mode.equals(PullToRefreshBase.Mode.PULL_FROM_START))
        {
            mCurrentPage = 1;
        }

        mIsLoadingMore = mode.equals(PullToRefreshBase.Mode.PULL_FROM_END);
        if (mIsLoadingMore)
        {
            mCurrentPage++;
        }

        volleyPost();
    }

    /**
     * Forces the start mode so refreshWithMode resets to page 1, then sets the mode to BOTH with
     * paging or to PULL_FROM_START without it.
     */
    public void refreshFromTop()
    {
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshWithMode(mPullRefreshListView.getCurrentMode());
        mPullRefreshListView.setMode(mIsPaging ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
    }

    public void setTitleCustom(int titleId)
    {
        // Skipped for a zero id and for hosts that are BasePagerActivity instances, which leaves
        // their title untouched.
        if (titleId == 0 || mActivity instanceof BasePagerActivity)
        {
            return;
        }

        ActionBar ab = mActivity.getSupportActionBar();
        if (ab != null)
        {
            ab.setTitle(titleId);
        }
    }

    public void setTitleCustom(String title)
    {
        // Same rule as the id overload: a null or empty title is ignored.
        if (TextUtils.isEmpty(title) || mActivity instanceof BasePagerActivity)
        {
            return;
        }

        ActionBar ab = mActivity.getSupportActionBar();
        if (ab != null)
        {
            ab.setTitle(title);
        }
    }

    public void setBack(boolean back)
    {
        ActionBar ab = mActivity.getSupportActionBar();
        if (ab != null)
        {
            ab.setDisplayHomeAsUpEnabled(back);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        mListview = getListView();
        mListview.setVerticalScrollBarEnabled(false);
        // 关闭partial over scroll 效果
        mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
	    mPullRefreshListView = getPullToRefreshListView();
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在载入...");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("下拉刷新...");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("放开以刷新...");

        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

	    mPullRefreshListView.getLoadingLayoutProxy().setLoadingDrawable(null);
        // Paging must already be set by now (the setter's note says onCreate). With paging off
        // only the pull from the top remains, so the page counter never rises.
        mPullRefreshListView.setMode(mIsPaging ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);

        mPullRefreshListView.setOnRefreshListener(this);

        // Subclasses that forbid refresh lose both pull directions, which overrides the mode set
        // above.
        if (isForbiddenRefresh())
        {
            mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        }

        floatmenu(view);

        // The loading placeholder stays until the request started right here replaces it through
        // showViewByType.
        showViewByType(SHOW_LOADING_VIEW);
        isPostStart(true, false);

        initView(view, savedInstanceState);

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Wires an optional floating menu; layouts without either fab_bg or fam_menu skip it. Tapping
     * the background closes the menu, and each open or close fades the background in or out.
     */
    private void floatmenu(View view)
    {
        mFabBgView = view.findViewById(R.id.fab_bg);
        mFamMenu = ((FloatingActionMenu) view.findViewById(R.id.fam_menu));

        if (mFabBgView == null || mFamMenu == null)
        {
            return;
        }

        mFabBgView.setOnClickListener(new View.OnClickListener()
        {   
            @Override
            public void onClick(View v)
            {
                mFamMenu.close(true);
            }
        });

        mFamMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener()
        {
            @Override
            public void onMenuToggle(boolean opened)
            {
                mFutils.animateFade(mFabBgView, opened);
            }
        });
    }

    @Override
    protected int setCustomtListViewId()
    {
        return R.id.lv_pullToRefresh;
    }

    @Override
    protected int setCustomLayoutId()
    {
        return R.layout.fragment_base_expandable_list;
    }

    /**
     * 用来设定是否加入分页,此方法请在onCreate方法中调用.setIsPaging(false):每次请求返回的数据不加入分页参数
     */
    public void setIsPaging(boolean isPaging)
    {
        mIsPaging = isPaging;
    }

    /**
     * 网络请求返回处理
     */
    public abstract void resolveResponse(String response);

    public void initView(View view, Bundle savedInstanceState)
    {
        // Sets the action bar title from the params; a null mBaseParams passes null, which
        // setTitleCustom ignores.
        setTitleCustom(mBaseParams == null ? null : mBaseParams.getTitle());
    }

    public void initData()
    {
        // Falls back to an empty BaseParams when there are no arguments or the stored value is not
        // a BaseParams, so mBaseParams is non-null afterward.
        if (getArguments() != null)
        {
            Serializable serializable = getArguments().getSerializable(BaseFragment.EXTRA_PARAMS);
            if (null != serializable && serializable instanceof BaseParams)
            {
                mBaseParams = (BaseParams) serializable;
            }
        }

        if (mBaseParams == null)
        {
            mBaseParams = new BaseParams();
        }
    }

    /**
     * 网络请求开关
     * 
     * @param isPostStart true:默认调用volleyPost()方法开始网络请求
     */
    protected void isPostStart(boolean isPostStart, boolean isNeedViewEmpty)
    {
        // isNeedViewEmpty only matters when no request starts; with both flags false nothing
        // visible changes.
        if (isPostStart)
        {
            volleyPost();
        }
        else if (isNeedViewEmpty)
        {
            showViewByType(SHOW_EMPTY_VIEW);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The cast throws a ClassCastException unless the host activity is a BaseVolleyActivity.
        mActivity = (BaseVolleyActivity) getActivity();
        mCurrentUser = CurrentUser.newInstance(mActivity);
        mFutils = new FUtils();

        ActionBar ab = mActivity.getSupportActionBar();
        if (ab != null)
        {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        initData();

        // initMockData runs after initData, so it sees the parsed params.
        if (MyUtils.isMockEnabled())
        {
            initMockData();
        }
    }

    /**
     * EmptyView 和 ErrorView 的显示隐藏
     */
    public void showViewByType(int type)
    {
        // All three held placeholders are hidden first, so at most one is visible afterward.
        if (mEmptyView != null)
        {
            mEmptyView.setVisibility(View.GONE);
        }

        if (mErrorView != null)
        {
            mErrorView.setVisibility(View.GONE);
        }

        if (mLoadingView != null)
        {
            mLoadingView.setVisibility(View.GONE);
        }

        View noDataView = null;
        switch (type)
        {
        case SHOW_EMPTY_VIEW:
        {
            // The empty and error views are inflated anew on each call, while the loading view is
            // inflated once and reused.
            noDataView = getEmptyView();
            break;
        }
        case SHOW_ERROR_VIEW:
        {
            noDataView = getErrorView();
            break;
        }
        case SHOW_LOADING_VIEW:
        {
            noDataView = getLoadingView();
            break;
        }
        default:
            break;
        }

        if (noDataView != null)
        {
            noDataView.setVisibility(View.VISIBLE);
            mPullRefreshListView.setEmptyView(noDataView);
        }


        // Every path ends the refresh animation, so callers don't have to stop it themselves.
        setListShown(true);
        if (mPullRefreshListView != null)
        {
            mPullRefreshListView.onRefreshComplete();
        }
    }

    private View getErrorView()
    {
        // Creates a new view each time and repoints mTvErrorHint at it, so setErrorType must run
        // after showViewByType(SHOW_ERROR_VIEW) to reach the visible hint.
        mErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.view_error, null);
        mTvErrorHint = (TextView) mErrorView.findViewById(R.id.tv_empty);
        Button btnReTry = (Button) mErrorView.findViewById(R.id.btn_empty);
        btnReTry.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {

                // Retry repeats the request with the current page. The load-more flag has already
                // been cleared, so a failure here does not roll the page back a second time.
                volleyPost();
            }
        });
        return mErrorView;
    }

    private void setErrorType(int type)
    {
        // Type values other than these four leave the hint text as it was inflated.
        if (type==TYPE_NETWORKError)
        {
            mTvErrorHint.setText(R.string.network_error);
        }
        else if (type==TYPE_SEREVERError)
        {
            mTvErrorHint.setText(R.string.noConnectionToServer);
        }
        else if (type==TYPE_SEREVER_DATA_Error)
        {
            mTvErrorHint.setText(R.string.wrong_data);
        }
        else if (type==TYPE_TIME_OUT_ERROR)
        {
            mTvErrorHint.setText(R.string.timeOutError);
        }

    }
    private View getEmptyView()
    {
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null);
        TextView tv = (TextView) mEmptyView.findViewById(R.id.tv_emptyText_emptyView);
        // The text comes from setEmptyText, which subclasses may override.
        tv.setText(setEmptyText());
        return mEmptyView;
    }

    private View getLoadingView()
    {
        if (mLoadingView == null)
        {
            mLoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.view_loading, null);
        }
        return mLoadingView;
    }

    /**
     * 设定没有更多的时候显示的文字
     */
    protected String setEmptyText()
    {
        return getString(R.string.that_is_all);
    }

    public void volleyPost()
    {
        // The flag is copied and cleared before any early return, so only this request can roll
        // back the page it advanced.
        final boolean loadingMore = mIsLoadingMore;
        mIsLoadingMore = false;

        if (mIsForbiddenVolley)
        {
            return;
        }

        // When offline, a load-more page is restored, e.g. 4 back to 3, so the next pull from the
        // end asks for 4 again.
        if (!MyUtils.isNetworkAvailable(getActivity()))
        {
            Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
            showViewByType(SHOW_ERROR_VIEW);
            setErrorType(TYPE_NETWORKError);
            if (loadingMore)
            {
                mCurrentPage--;
            }
            return;
        }

        // isRefresh defaults to true; subclasses that return false start the request without the
        // refreshing indicator.
        if (mPullRefreshListView != null && isRefresh())
        {
            mPullRefreshListView.setRefreshing();
        }

        String url = getAbsoluteUrl();
        HashMap<String, String> params = getparameters();

        // Paging sends the page under both page and curPage and a fixed size of 20 under both rows
        // and pageSize, so page 2 goes out as page=2, curPage=2, rows=20, pageSize=20.
        if (mIsPaging)
        {
            params.put("page", MyStringUtil.nonEmptyString(mCurrentPage));
            params.put("rows", MyStringUtil.nonEmptyString(20));
            params.put("curPage", MyStringUtil.nonEmptyString(mCurrentPage));
            params.put("pageSize", MyStringUtil.nonEmptyString(20));
        }

        mActivity.volleyPost(url, params, new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String result)
            {
                try
                {
                    // The empty view is shown before parsing, so the list stays in the empty state
                    // unless resolveResponse changes the view. Anything it throws swaps in the
                    // error view with the wrong-data hint.
                    showViewByType(SHOW_EMPTY_VIEW);
                    resolveResponse(result);
                }
                catch (Exception e)
                {
                	LogUtil.logException("error=", e);
                    showViewByType(SHOW_ERROR_VIEW);
                    setErrorType(TYPE_SEREVER_DATA_Error);
                }
            }

            @Override
            public void onVolleyError(VolleyError error)
            {
                // A failed load-more restores the page. If the server answered, the hint is the
                // server error text; with no response it is the time-out text only for a
                // TimeoutError, and no text is set for other failures.
                if (loadingMore)
                {
                    mCurrentPage--;
                }
                showViewByType(SHOW_ERROR_VIEW);
                if (error.networkResponse != null)
                {
                    setErrorType(TYPE_SEREVERError);
                }
                else
                {
                    if (error.getClass().equals(TimeoutError.class))
                    {
                        setErrorType(TYPE_TIME_OUT_ERROR);
                    }
                }
            }

            @Override
            public boolean ifToastError()
            {
                // Answers false to the callback's toast query, since failures are reported through
                // the error view instead.
                return false;
            }
        }, true, isNeedRoleType());
    }

    /**
     * 网络请求封装参数
     */
    public HashMap<String, String> getparameters()
    {
        return new HashMap<String, String>();
    }

    /**
     * 网络请求URL
     */
    public abstract String getUrl();

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
        case android.R.id.home:
            // The home (up) button finishes the whole host activity.
            mActivity.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 控制是否允许下拉刷新功能
     */
    protected boolean isForbiddenRefresh()
    {
        return false;
    }

    public FloatingActionButton getFloatingActionButton(String title, int image, int background)
    {
        // Builds a mini button with the same color for the normal and pressed states; it is not
        // added to any menu here.
        FloatingActionButton fab = new FloatingActionButton(mActivity);
        fab.setLabelText(title);
        fab.setButtonSize(FloatingActionButton.SIZE_MINI);
        fab.setImageResource(image);
        fab.setColorNormalResId(background);
        fab.setColorPressedResId(background);

        return fab;
    }

    /**
     * @param requestCode 交给getTargetFragment处理
     */
    public void showDialog(DialogFragment dialog, int requestCode, String tag)
    {
        // A null dialog is ignored, and a null tag becomes empty.
        if (dialog == null)
        {
            return;
        }

        try
        {
            if (tag == null)
            {
                tag = "";
            }

            // The target fragment and requestCode let the dialog report back to this fragment; any
            // exception from showing it is printed and swallowed.
            dialog.setTargetFragment(this, requestCode);
            dialog.show(mActivity.getSupportFragmentManager(), tag);
        }
        catch (Exception e)
        {
        	ThrowableExtension.printStackTrace(e);
        }
    }

    public void showLoading(boolean isShowLoading)
    {
        // Needs mLoadingView, which exists only once showViewByType has shown the loading view, as
        // onViewCreated does.
        mListview.setVisibility(isShowLoading ? View.GONE : View.VISIBLE);
        mLoadingView.setVisibility(isShowLoading ? View.VISIBLE : View.GONE);
    }

    public void showDialog(DialogFragment dialog, int requestCode)
    {
        showDialog(dialog, requestCode, "");
    }

    @SuppressWarnings("unused")
    private void dismissDialog(String tag, Context context)
    {
        // Looks the tag up in the activity's fragment manager and dismisses it only if it is a
        // DialogFragment; the context is only checked for null.
        if (context == null)
        {
            return;
        }

        try
        {
            if (tag == null)
            {
                tag = "";
            }
            Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof DialogFragment)
            {
                DialogFragment dialog = (DialogFragment) fragment;
                dialog.dismiss();
            }
        }
        catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * 根据相对路径获取绝对路径
     */
    public String getAbsoluteUrl()
    {
        // Resolves the subclass's relative getUrl() through ApiConst.
        return ApiConst.getAbsoluteUrl(getUrl());
    }

    /**
     * Mock前使用配置参数
     */
    public void initMockData()
    {
    }

    public boolean isRefresh()
    {
        return true;
    }

    public boolean isNeedRoleType()
    {
        // Passed as the last argument to the activity's volleyPost for every request.
        return true;
    }

}
