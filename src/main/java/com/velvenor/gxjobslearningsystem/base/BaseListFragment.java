/*
 * A base list fragment that loads list data over the network through the hosting
 * BaseVolleyActivity and hands the raw response to a subclass to parse. onCreate reads BaseParams
 * from the arguments. onViewCreated sets up the pull-to-refresh list and an optional floating
 * action menu, shows the loading view and sends the first request. Pulls, the retry button and
 * refreshFromTop all call volleyPost again. Subclasses supply getUrl and resolveResponse and may
 * override the parameter, empty-text and flag hooks. The page counter and the loading-more flag
 * move together, so a failed load-more request rolls the page back.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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
/**
 * 该类封装了{@link android.support.v4.app.ListFragment}类，提供了自动联网获取数据并绑定adapter的功能
 */
public abstract class BaseListFragment extends PullToRefreshListFragment implements OnRefreshListener<ListView>
{
    //framework tag
    public static final String MEMBERCODE                   = "memberCode";
    public static final String JOBNO                        = "jobNo";
    public static final String POSCODE                      = "posCode";
    /**
     * The four SHOW_ values are the view types showViewByType accepts; any other value only hides
     * the overlays.
     */
    public static final  int    SHOW_LOADING_VIEW          = 3;
    public static final  int    SHOW_ADAPTER_VIEW          = 2;
    public static final  int    SHOW_EMPTY_VIEW            = 1;
    public static final  int    SHOW_ERROR_VIEW            = 0;
    /**
     * Error kinds passed to setErrorType, each choosing one hint string in the error view.
     */
    public static final  int    TYPE_NETWORKError          = 0;
    public static final  int    TYPE_SEREVERError          = 1;
    public static final  int    TYPE_SEREVER_DATA_Error    = 2;
    public static final  int    TYPE_TIME_OUT_ERROR        = 3;
    /**
     * 是否禁止自动使用volley去请求数据，默认不是，如果要禁止，请在调用volleyPost()之前，调用setIsForbiddenVolley(true)方法
     */
    private              boolean mIsForbiddenVolley;
    /**
     * The empty and error views are inflated again on every showViewByType call, so these fields
     * point at the latest copy.
     */
    public               View    mEmptyView;
    public               View    mErrorView;
    private              View    mLoadingView;
    public               TextView  tvsend;
    /**
     * 该界面是否展示分页，如果需要，请调用setIsPaging(true)
     */
    private              boolean   mIsPaging;
    /**
     * One-based page number sent when paging. refreshWithMode resets or advances it, and a failed
     * load-more request steps it back.
     */
    private int mCurrentPage = 1;
    /**
     * Set by refreshWithMode for a pull from the end and cleared by the next volleyPost, so only
     * that one request can roll the page back.
     */
    private boolean mIsLoadingMore;
    private View mFabBgView;
    private FloatingActionMenu mFamMenu;
    private FloatingActionButton mFamBtn;
    /**
     * When false, the first request in onViewCreated is skipped; pulls and retries still call
     * volleyPost.
     */
    private boolean isAutoRequestData = true;
    /**
     * initData fills this from the arguments, or with a new BaseParams if there are none, so it is
     * not null after onCreate.
     */
    public BaseParams mBaseParams;

    public CurrentUser mCurrentUser;
    /**
     * 如果自定义的错误提示布局中，有提示部分，在这里进行关联
     */
    private              TextView               mTvErrorHint;
    private FUtils mFutils;
    public PullToRefreshListView mPullRefreshListView;
    public ListView mListview;
    protected BaseVolleyActivity      mActivity;//实现类中需要用到Acitivity时可以使用该字段

    /**
     * Stores the params under BaseFragment.EXTRA_PARAMS, the key initData reads back, and returns
     * the same fragment it was given.
     */
    public static Fragment newInstance(BaseParams baseParams, Fragment fragment)
    {
        Bundle args = new Bundle();
        args.putSerializable(BaseFragment.EXTRA_PARAMS, baseParams);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isForbiddenVolley()
    {
        return mIsForbiddenVolley;
    }

    /**
     * 设置是否禁止自动使用volley去请求数据，默认不是，如果要禁止，请在调用volleyPost()之前，调用setIsForbiddenVolley(true)方法
     * @param isForbiddenVolley
     */
    public void setIsForbiddenVolley(boolean isForbiddenVolley)
    {
        this.mIsForbiddenVolley = isForbiddenVolley;
    }

    public PullToRefreshListView getPullRefreshListView()
    {
        return mPullRefreshListView;
    }

    public int getCurrentPage()
    {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage)
    {
        this.mCurrentPage = currentPage;
    }

    public boolean isPaging()
    {
        return mIsPaging;
    }

    public FloatingActionMenu getFamMenu()
    {
        return mFamMenu;
    }

    public FloatingActionButton getFamButton()
    {
        return mFamBtn;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // The library reports which edge was pulled; refreshWithMode turns that into a page
        // number.
        refreshWithMode(refreshView.getCurrentMode());
    }

    public void setAutoRequestData(boolean isAutoRequestData)
    {
        this.isAutoRequestData = isAutoRequestData;
    }

    public boolean isAutoRequestData()
    {
        return isAutoRequestData;
    }

    private void refreshWithMode(Mode mode)
    {
        // Example: on page 3, a pull from the top resets the page to 1 and a pull from the bottom
        // moves it to 4. Any other mode leaves the page as it is and clears the loading-more flag.
        if (mode.equals(Mode.PULL_FROM_START))
        {
            mCurrentPage = 1;
        }
        if (mode.equals(Mode.PULL_FROM_END))
        {
            mCurrentPage++;
        }
        mIsLoadingMore = mode.equals(Mode.PULL_FROM_END);
        volleyPost();
    }

    protected boolean isForbiddenRefresh()
    {
        return false;
    }

    /**
     * 滚动到顶部，并获取最新数据
     */
    public void refreshFromTop()
    {
        // Switching to PULL_FROM_START makes the list report that as its current mode, so
        // refreshWithMode resets to page 1. The mode allowed by mIsPaging is then restored.
        mPullRefreshListView.setMode(Mode.PULL_FROM_START);
        refreshWithMode(mPullRefreshListView.getCurrentMode());
        mPullRefreshListView.setMode(mIsPaging ? Mode.BOTH : Mode.PULL_FROM_START);
    }

    public void setTitleCustom(int titleId)
    {
        // Nothing is set when the id is 0 or when the host is a BasePagerActivity.
        if (titleId != 0 && !(mActivity instanceof BasePagerActivity))
        {
            ActionBar supportActionBar = mActivity.getSupportActionBar();
            if (supportActionBar != null)
            {
                supportActionBar.setTitle(titleId);
            }
        }
    }

    public void setTitleCustom(String titleText)
    {
        if (!TextUtils.isEmpty(titleText) && !(mActivity instanceof BasePagerActivity))
        {
            ActionBar supportActionBar = mActivity.getSupportActionBar();
            if (supportActionBar != null)
            {
                supportActionBar.setTitle(titleText);
            }
        }
    }

    public void setBack(boolean onOff)
    {
        // mActivity is assigned in onCreate, so this must not run before it.
        ActionBar supportActionBar = mActivity.getSupportActionBar();
        if (supportActionBar != null)
        {
            supportActionBar.setDisplayHomeAsUpEnabled(onOff);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        mListview = getListView();
        mListview.setVerticalScrollBarEnabled(false);
        mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mPullRefreshListView = getPullToRefreshListView();
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在载入...");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("下拉刷新...");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("放开以刷新...");
        // BOTH is set before the loading drawable is cleared so that the loading layout proxy
        // covers both the header and the footer; the real mode is chosen on the next lines.
        mPullRefreshListView.setMode(Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setLoadingDrawable(null);
        // mIsPaging is read here, before initView runs, so paging must be enabled earlier for
        // pull-up loading to be active. volleyPost reads the flag again on each request.
        mPullRefreshListView.setMode(mIsPaging ? Mode.BOTH : Mode.PULL_FROM_START);
        mPullRefreshListView.setOnRefreshListener(this);
        // When a subclass returns true from isForbiddenRefresh, both pulls are turned off,
        // overriding the mode set above.
        if (isForbiddenRefresh())
        {
            mPullRefreshListView.setMode(Mode.DISABLED);
        }
        floatmenu(view);
        // The loading view is built and cached before the first request; showLoading relies on
        // that cached view.
        showViewByType(SHOW_LOADING_VIEW);
        initView(view, savedInstanceState);
        isPostStart(true, false);
        super.onViewCreated(view, savedInstanceState);
    }

    private void floatmenu(View view)
    {
        mFabBgView = view.findViewById(R.id.fab_bg);
        mFamMenu = (FloatingActionMenu) view.findViewById(R.id.fam_menu);
        mFamBtn = (FloatingActionButton) view.findViewById(R.id.fab_add);
        tvsend = (TextView) view.findViewById(R.id.tv_send);

        // Layouts without the menu or its background skip this wiring, so the menu getters may
        // then return null.
        if (mFabBgView == null || mFamMenu == null)
        {
            return;
        }

        mFabBgView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mFamMenu.close(true);
            }
        });

        mFamMenu.setOnMenuToggleListener(new OnMenuToggleListener()
        {
            @Override
            public void onMenuToggle(boolean opened)
            {
                // Fades the background in while the menu is open and out when it closes; tapping
                // the background closes the menu.
                mFutils.animateVisibility(mFabBgView, opened);
            }
        });

    }

    public void setIsPaging(boolean isPaging)
    {
        this.mIsPaging = isPaging;
    }

    public void initView(View view, Bundle savedInstanceState)
    {
        // The default setup only sets the title from BaseParams, so an override that skips super
        // loses the title.
        setTitleCustom(mBaseParams == null ? null : mBaseParams.getTitle());
    }

    public void initData()
    {
        if (getArguments() != null)
        {
            Serializable serializable = getArguments().getSerializable(BaseFragment.EXTRA_PARAMS);
            // Anything other than a BaseParams stored under the key is ignored.
            if (serializable != null && serializable instanceof BaseParams)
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
     * With isStartPost true, a request is sent if auto requests are on. With false, the empty view
     * is shown only when isShowEmpty is true; otherwise nothing happens.
     */
    protected void isPostStart(boolean isStartPost, boolean isShowEmpty)
    {
        if (isStartPost)
        {
            if (isAutoRequestData())
            {
                volleyPost();
            }
        }
        else
        {
            if (isShowEmpty)
            {
                showViewByType(SHOW_EMPTY_VIEW);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LogUtil.logVerbose("displayed=", getClass().getSimpleName());
        setHasOptionsMenu(true);
        // The host must be a BaseVolleyActivity, or the cast fails. Every request and action-bar
        // call goes through this field.
        mActivity = (BaseVolleyActivity) getActivity();
        mCurrentUser = CurrentUser.newInstance(mActivity);
        mFutils = new FUtils();
        ActionBar supportActionBar = mActivity.getSupportActionBar();
        if (supportActionBar != null)
        {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Runs here so that mBaseParams is ready before onViewCreated calls initView to set the
        // title.
        initData();
        if (MyUtils.isMockEnabled())
        {
            initMockData();
        }
    }

    /**
     * 该方法供子类填充假数据用，如果不需要假数据可以不重写该方法
     */
    public void initMockData()
    {
    }

    /**
     * Hides every overlay, then sets the one for viewType as the list's empty view.
     * SHOW_ADAPTER_VIEW matches no branch, so it only clears the overlays.
     */
    public void showViewByType(int viewType)
    {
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
        View view = null;
        if (viewType == SHOW_LOADING_VIEW)
        {
            view = getLoadingView();
        }
        else if (viewType == SHOW_ERROR_VIEW)
        {
            view = getErrorView();
        }
        else if (viewType == SHOW_EMPTY_VIEW)
        {
            view = getEmptyView();
        }
        if (view != null)
        {
            view.setVisibility(View.VISIBLE);
            mPullRefreshListView.setEmptyView(view);
        }
        // Completing the refresh here stops the pull spinner for every outcome routed through this
        // method.
        setListShown(true);
        if (mPullRefreshListView != null)
        {
            mPullRefreshListView.onRefreshComplete();
        }
    }

    /**
     * 获取一个初始化的错误提示视图
     *
     * @return 错误提示视图
     */
    private View getErrorView()
    {
        // A new error view is inflated on each call, so mTvErrorHint belongs to the view just
        // shown. setErrorType must therefore come after showViewByType(SHOW_ERROR_VIEW).
        mErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.learn_view_error, null);
        mTvErrorHint = (TextView) mErrorView.findViewById(R.id.tv_empty);
        // 点击按钮重试连接
        Button btnEmpty = (Button) mErrorView.findViewById(R.id.btn_empty);
        btnEmpty.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Retry sends the same request again with the current page number.
                volleyPost();
            }
        });
        return mErrorView;
    }

    private void setErrorType(int errorType)
    {
        // Each type maps to one string; any other value leaves the hint unchanged.
        if (errorType == TYPE_NETWORKError)
        {
            mTvErrorHint.setText(R.string.learn_network_error);
            return;
        }
        if (errorType == TYPE_SEREVERError)
        {
            mTvErrorHint.setText(R.string.learn_noConnectionToServer);
            return;
        }
        if (errorType == TYPE_SEREVER_DATA_Error)
        {
            mTvErrorHint.setText(R.string.learn_wrong_data);
        }
        else if (errorType == TYPE_TIME_OUT_ERROR)
        {
            mTvErrorHint.setText(R.string.learn_timeOutError);
        }
    }

    private View getEmptyView()
    {
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.learn_view_empty, null);
        TextView textView = (TextView) mEmptyView.findViewById(R.id.tv_emptyText_emptyView);
        // The text comes from the overridable setEmptyText each time the view is built.
        textView.setText(setEmptyText());
        return mEmptyView;
    }

    private View getLoadingView()
    {
        // Unlike the empty and error views, the loading view is inflated once and reused.
        if (mLoadingView == null)
        {
            mLoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.learn_view_loading, null);
        }
        return mLoadingView;
    }

    protected String setEmptyText()
    {
        return getString(R.string.learn_that_is_all);
    }

    /**
     * 执行volley请求数据并解析数据，供子类调用
     */
    public void volleyPost()
    {
        if (mIsForbiddenVolley)
        {
            return;
        }
        // The flag is copied and cleared first, so only this request's failure paths undo the page
        // increment. For example, a failed load of page 4 returns the counter to 3.
        final boolean isLoadingMore = mIsLoadingMore;
        mIsLoadingMore = false;
        if (!MyUtils.isNetworkAvailable(getActivity()))
        {
            if (isLoadingMore)
            {
                mCurrentPage--;
            }
            Toast.makeText(getActivity(), R.string.learn_network_error, Toast.LENGTH_SHORT).show();
            showViewByType(SHOW_ERROR_VIEW);
            setErrorType(TYPE_NETWORKError);
            return;
        }
        // Shows the pull spinner during the request unless a subclass returns false from
        // isRefresh.
        if (mPullRefreshListView != null && isRefresh())
        {
            mPullRefreshListView.setRefreshing();
        }
        String url = ApiConst.buildUrl(getUrl());
        // getparameters must return a mutable map, because the paging entries are added to it.
        HashMap<String, String> parameters = getparameters();
        // The page and the page size of 20 are each sent under two names, so page 2 adds page=2,
        // rows=20, curPage=2 and pageSize=20.
        if (mIsPaging)
        {
            parameters.put("page", MyStringUtil.toStringOrEmpty(mCurrentPage));
            parameters.put("rows", MyStringUtil.toStringOrEmpty(20));
            parameters.put("curPage", MyStringUtil.toStringOrEmpty(mCurrentPage));
            parameters.put("pageSize", MyStringUtil.toStringOrEmpty(20));
        }
        mActivity.volleyPost(url, parameters, new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                try
                {
                    // The empty view is set first, so a result that fills no rows falls back to
                    // it. Any exception thrown by resolveResponse shows the data-error hint
                    // instead.
                    showViewByType(SHOW_EMPTY_VIEW);
                    resolveResponse(response);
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
                if (isLoadingMore)
                {
                    mCurrentPage--;
                }
                showViewByType(SHOW_ERROR_VIEW);
                // A response with a status means the server answered with an error. Without one,
                // only a TimeoutError sets a hint, and other failures keep the layout's own hint
                // text.
                if (error.networkResponse == null)
                {
                    if (error.getClass().equals(TimeoutError.class))
                    {
                        setErrorType(TYPE_TIME_OUT_ERROR);
                    }
                }
                else
                {
                    setErrorType(TYPE_SEREVERError);
                }
            }

            @Override
            public boolean ifToastError()
            {
                // Returns false to the activity's request helper; errors here are shown in the
                // fragment's error view instead.
                return false;
            }
        }, true, isNeedRoleType());
    }

    /**
     * 该方法是否需要处理用户角色，如果不需要可重写该方法返回false
     *
     * @return 是否需要传递用户角色
     */
    public boolean isNeedRoleType()
    {
        // Passed as the last argument of the activity's volleyPost on every request.
        return true;
    }

    public boolean isRefresh()
    {
        return true;
    }

    /**
     * Returns a new, empty map on each call; subclasses override it to add their own request
     * parameters.
     */
    public HashMap<String, String> getparameters()
    {
        return new HashMap<>();
    }

    /**
     * 该方法用来获取该页面的url地址
     *
     * @return url
     */
    public abstract String getUrl();

    /**
     * 该方法用来解析Volley返回的resopnse数据，解析后对adapter进行初始化
     *
     * @param response 返回的数据
     */
    public abstract void resolveResponse(String response);

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The home button closes the whole host activity, not just this fragment.
        if (item.getItemId() == android.R.id.home)
        {
            mActivity.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int setCustomLayoutId()
    {
        return R.layout.learn_fragment_base_list;
    }

    @Override
    protected int setCustomtListViewId()
    {
        return R.id.lv_pullToRefresh;
    }

    /**
     * Builds a mini button whose normal and pressed colours are the same; adding it to the menu is
     * left to the caller.
     */
    public FloatingActionButton getFloatingActionButton(String title, int iconId, int colorId)
    {
        FloatingActionButton item = new FloatingActionButton(mActivity);
        item.setLabelText(title);
        item.setButtonSize(FloatingActionButton.SIZE_MINI);
        item.setImageResource(iconId);
        item.setColorNormalResId(colorId);
        item.setColorPressedResId(colorId);
        return item;
    }

    public void showDialog(DialogFragment dialogFragment, int targetRequestCode, String tag)
    {
        if (dialogFragment == null)
        {
            return;
        }
        try
        {
            if (tag == null)
            {
                tag = "";
            }
            // Making this fragment the target lets the dialog return results to onActivityResult
            // with targetRequestCode. A null tag becomes an empty one, and any exception from show
            // is printed and swallowed.
            dialogFragment.setTargetFragment(this, targetRequestCode);
            dialogFragment.show(mActivity.getSupportFragmentManager(), tag);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void showLoading(boolean isLoading)
    {
        // Needs the loading view created by showViewByType(SHOW_LOADING_VIEW), which onViewCreated
        // triggers.
        mListview.setVisibility(isLoading?View.GONE:View.VISIBLE);
        mLoadingView.setVisibility(isLoading?View.VISIBLE:View.GONE);
    }

    public void showDialog(DialogFragment dialogFragment, int targetRequestCode)
    {
        showDialog(dialogFragment, targetRequestCode, "");
    }

    public void dismissDialog(String tag)
    {
        try
        {
            if (tag == null)
            {
                tag = "";
            }
            // Only a DialogFragment found under the tag is dismissed; a null tag looks up the
            // empty tag that showDialog uses by default.
            Fragment dialog = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
            if (dialog instanceof DialogFragment)
            {
                ((DialogFragment) dialog).dismiss();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
