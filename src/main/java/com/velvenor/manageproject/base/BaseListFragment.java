/*
 * Shows a server-backed list with pull-to-refresh, paging, and loading, empty and error states;
 * subclasses supply the URL, the parameters and how the response is parsed. onCreate reads the
 * BaseParams from the arguments, and onViewCreated sets up the pull modes, shows the loading view,
 * calls initView and then sends the first request. Pull gestures go through onRefresh and
 * refreshWithMode, which set mCurrentPage and mIsLoadingMore before calling volleyPost. volleyPost
 * builds the request through the host activity, switches to the empty state and passes the body to
 * resolveResponse. On a failed request it rolls the page back for a load-more and shows the error
 * view with a hint.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FUtils;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 需要继承该类实现子类功能化<br/>
 * 根据子类提供的url及parameters发起请求，返回的数据交给子类处理
 */
@SuppressLint("InflateParams")
public abstract class BaseListFragment extends PullToRefreshListFragment implements PullToRefreshBase.OnRefreshListener<ListView>
{
    /**
     * Error codes read by setErrorType to choose the hint text on the error view.
     */
    public static final int TYPE_NETWORKError = 0;
    public static final int TYPE_SEREVERError = 1;
    public static final int TYPE_SEREVER_DATA_Error = 2;
    public static final int TYPE_TIME_OUT_ERROR = 3;

    /**
     * State codes for showViewByType; SHOW_ADAPTER_VIEW shows no overlay, so only the list rows
     * stay visible.
     */
    public static final int SHOW_ERROR_VIEW = 0;
    public static final int SHOW_EMPTY_VIEW = 1;
    public static final int SHOW_ADAPTER_VIEW = 2;
    public static final int SHOW_LOADING_VIEW = 3;

    /**
     * Filled by initData during onCreate; after that it is never null, because initData
     * substitutes an empty BaseParams.
     */
    public BaseParams mBaseParams;
    public CurrentUser mCurrentUser;

    protected BaseVolleyActivity mActivity;
    public ListView mListview;
    public PullToRefreshListView mPullRefreshListView;
    public View mEmptyView;
    public View mErrorView;

    /**
     * The page number starts at 1. Pull-from-start resets it to 1 and pull-from-end raises it by
     * one; a failed load-more lowers it again. Example: on page 3 a pull-up makes it 4; if the
     * network is down, volleyPost puts it back to 3.
     */
    private int mCurrentPage = 1;
    /**
     * Set by refreshWithMode and read then cleared by volleyPost, so only the request sent right
     * after a pull-from-end counts as a load-more.
     */
    private boolean mIsLoadingMore;

    /**
     * When true, volleyPost returns at once, so no request goes out from any path, including the
     * error view's retry button.
     */
    private boolean mIsForbiddenVolley;

    /*
     * 加载中视图
     */
    private View mLoadingView;
    private TextView mTvErrorHint;
    /**
     * Controls both whether pull-up is offered and whether paging parameters are sent. It must be
     * set before onViewCreated to affect the initial pull mode, since setIsPaging does not change
     * the mode.
     */
    private boolean mIsPaging;

    private View mFabBgView;
    private FloatingActionMenu mFamMenu;
    private FloatingActionButton mFamBtn;
    /**
     * Created in onCreate; the menu toggle listener uses it to fade the background view.
     */
    private FUtils mFutils;

    public boolean isForbiddenVolley()
    {
        return mIsForbiddenVolley;
    }

    public void setIsForbiddenVolley(boolean isForbiddenVolley)
    {
        mIsForbiddenVolley = isForbiddenVolley;
    }

    public PullToRefreshListView getPullRefreshListView()
    {
        return mPullRefreshListView;
    }

    /**
     * 获取当前页面
     *
     * @return current page
     */
    public int getCurrentPage()
    {
        return mCurrentPage;
    }

    /**
     * 设置当前页数
     */
    public void setCurrentPage(int currentPage)
    {
        mCurrentPage = currentPage;
    }

    public boolean isPaging()
    {
        return mIsPaging;
    }

    /**
     * 声明一个实例对象 实例化参数
     */
    public static Fragment newInstance(BaseParams params, Fragment fragment)
    {
        // The params are stored under BaseFragment.EXTRA_PARAMS and read back by initData in
        // onCreate, so they must be in place before the fragment is created.
        Bundle args = new Bundle();
        args.putSerializable(BaseFragment.EXTRA_PARAMS, params);// 对传入的参数进行实例化
        fragment.setArguments(args);
        return fragment;
    }

    // 刷新操作
    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView)
    {
        refreshWithMode(refreshView.getCurrentMode());
    }

    /**
     * Any mode other than the two pull modes resends the current page unchanged. The page is
     * raised before the request and lowered again if the request fails.
     */
    private void refreshWithMode(PullToRefreshBase.Mode mode)
    {
        if (mode.equals(PullToRefreshBase.Mode.PULL_FROM_START))
            mCurrentPage = 1;
        if (mode.equals(PullToRefreshBase.Mode.PULL_FROM_END))
            ++mCurrentPage;
        // The flag must be set before volleyPost, which copies it and then clears it.
        mIsLoadingMore = mode.equals(PullToRefreshBase.Mode.PULL_FROM_END);
        volleyPost();
    }

    public FloatingActionMenu getFamMenu()
    {
        return mFamMenu;
    }

    public FloatingActionButton getFamButton()
    {
        return mFamBtn;
    }

    /**
     * 刷新操作 会把mode设为PULL_FROM_START
     */
    public void refreshFromTop()
    {
        // Forcing PULL_FROM_START makes getCurrentMode return that mode, so refreshWithMode resets
        // to page 1. The next statement then restores BOTH or PULL_FROM_START according to
        // mIsPaging.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshWithMode(mPullRefreshListView.getCurrentMode());
        mPullRefreshListView
                .setMode(mIsPaging ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
    }

    /**
     * set the title to the activity
     */
    public void setTitleCustom(int title)
    {
        // A zero id is ignored, as is any host that is a BasePagerActivity.
        if (title == 0 || mActivity instanceof BasePagerActivity)
            return;
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(title);// 设置actionBar的title
    }

    public void setTitleCustom(String title)
    {
        if (TextUtils.isEmpty(title) || mActivity instanceof BasePagerActivity)
            return;
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(title);// 设置actionBar的title
    }

    /**
     * 判断是否设置了标题栏
     */
    public boolean isTitleCustomExist()
    {
        ActionBar actionBar = mActivity.getSupportActionBar();
        // String.valueOf turns a null title into the text "null", so the check below has to treat
        // that literal as empty. The result is true only for a non-empty title that differs from
        // the app_name string.
        String tempTitle = actionBar == null ? null : String.valueOf(actionBar.getTitle());
        return !MyStringUtil.isEmptyOrNullLiteral(tempTitle)
                && !MyStringUtil.equalsTrimmed(tempTitle, mActivity.getString(com.aliyun.aliyunplayer.R.string.app_name));
    }

    public void setBack(boolean backEnable)
    {
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null)// 如果休眠激活之后这个地方的值为null
            actionBar.setDisplayHomeAsUpEnabled(backEnable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        mListview = getListView();// 实例化listview对象
        mListview.setVerticalScrollBarEnabled(false);// 设置滚动条不显示
        mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);// 禁止越界滚动
        mPullRefreshListView = getPullToRefreshListView();// 实例化
        // mPullRefreshListView对象
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在载入...");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("下拉刷新...");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("放开以刷新...");
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setLoadingDrawable(null);// 设置下拉刷新的图标
        // Only this second setMode counts: BOTH when paging, otherwise pull-down only.
        mPullRefreshListView.setMode(mIsPaging ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshListView.setOnRefreshListener(this);// 设置刷新监听器

        if (isForbiddenRefresh())//禁止刷新 仅仅在这个地方禁止了作用，对volleyPost没有禁止作用
            mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // Wires the optional floating menu before subclass initView runs, so subclasses can use
        // getFamMenu there.
        floatmenu(view);
        // The loading overlay stays up until the first response or failure replaces it.
        showViewByType(SHOW_LOADING_VIEW);
        initView(view, savedInstanceState);
        // The first request is sent after initView, so the views a subclass creates already exist
        // when resolveResponse runs.
        isPostStart(true, false);
        super.onViewCreated(view, savedInstanceState);
    }

    private void floatmenu(View v)
    {
        mFabBgView = v.findViewById(R.id.fab_bg);
        mFamMenu = (FloatingActionMenu) v.findViewById(R.id.fam_menu);
        mFamBtn = (FloatingActionButton) v.findViewById(R.id.fab_add);

        // Layouts without these views skip the listeners; getFamMenu and getFamButton then return
        // null.
        if (mFabBgView == null || mFamMenu == null)
            return;
        mFabBgView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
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

    protected boolean isForbiddenRefresh()
    {
        return false;
    }

    public void setIsPaging(boolean isPaging)
    {
        mIsPaging = isPaging;
    }

    public void initView(View v, Bundle savedInstanceState)
    {
        // setTitleCustom(String) ignores a null or empty title, so a missing BaseParams leaves the
        // action bar title unchanged.
        setTitleCustom(mBaseParams == null ? null : mBaseParams.getTitle());// 从传入的参数中获取标题
    }

    /**
     * 初始化数据 用户从界面传值过来或者读取本地数据或数据库之类的
     */
    public void initData()
    {
        // Missing arguments, or arguments of another type, fall back to a fresh BaseParams.
        if (getArguments() != null)
        {
            Serializable serial = getArguments().getSerializable(BaseFragment.EXTRA_PARAMS);
            if (serial instanceof BaseParams)
                mBaseParams = (BaseParams) serial;
        }
        if (mBaseParams == null)
            mBaseParams = new BaseParams();
    }

    /**
     * If both flags are false nothing happens and the loading view set in onViewCreated stays
     * visible; the value 1 is SHOW_EMPTY_VIEW.
     */
    protected void isPostStart(boolean requestImmediately, boolean showEmptyView)
    {
        if (requestImmediately)
            volleyPost();
        else if (showEmptyView)
            showViewByType(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LogUtil.logDebugWithTag("displayed=", getClass().getSimpleName());
        setHasOptionsMenu(true);
        // The host must be a BaseVolleyActivity; any other activity fails this cast.
        mActivity = (BaseVolleyActivity) getActivity();
        mCurrentUser = CurrentUser.newInstance(mActivity);

        mFutils = new FUtils();
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null && mActivity.isBackEnable())
            actionBar.setDisplayHomeAsUpEnabled(true);
        // Runs in onCreate, before onViewCreated and initView read mBaseParams.
        initData();
        if (MyUtils.isMockEnabled())
            initMockData();
    }

    public void initMockData()
    {
    }

    public abstract String getUrl();

    // 显示视图的各态处理
    public void showViewByType(int showType)
    {
        // 切换的时候先把所有的子元素隐藏
        if (mEmptyView != null)
            mEmptyView.setVisibility(View.GONE);
        if (mErrorView != null)
            mErrorView.setVisibility(View.GONE);
        if (mLoadingView != null)
            mLoadingView.setVisibility(View.GONE);

        View showView = null;
        // Error and empty views are inflated again on every call, while the loading view is
        // created once and reused.
        switch (showType)
        {
            case SHOW_ERROR_VIEW: // errorView
                showView = getErrorView();
                break;
            case SHOW_EMPTY_VIEW:
                showView = getEmptyView();
                break;
            case SHOW_LOADING_VIEW:
                showView = getLoadingView();
                break;
            case SHOW_ADAPTER_VIEW:
                break;
        }

        if (showView != null)//只有在loading和error和empty的时候才会显示对应的视图
        {
            showView.setVisibility(View.VISIBLE);
            // Registering the overlay as the list's empty view means it shows only while the
            // adapter has no rows.
            mPullRefreshListView.setEmptyView(showView);// mPullRefreshListView
            // 自带的setEmptyView方法
        }
        // Every state change ends the refresh spinner, including the load-more footer.
        setListShown(true);
        if (mPullRefreshListView != null)
            mPullRefreshListView.onRefreshComplete();
    }

    /**
     * 每次调用都重新加载错误视图
     */
    private View getErrorView()
    {
        // mTvErrorHint points at this newly inflated view, so setErrorType must run after
        // showViewByType(SHOW_ERROR_VIEW), as volleyPost does.
        mErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.view_error, null);
        mTvErrorHint = (TextView) mErrorView.findViewById(R.id.tv_empty);
        Button refreshView = (Button) mErrorView.findViewById(R.id.btn_empty);
        refreshView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                //点击后重新请求数据
                volleyPost();
            }
        });
        return mErrorView;
    }

    private void setErrorType(int type)
    {
        // An unknown type leaves the text the layout provides.
        if (type == TYPE_NETWORKError)
            mTvErrorHint.setText(R.string.network_error);
        else if (type == TYPE_SEREVERError)
            mTvErrorHint.setText(R.string.noConnectionToServer);
        else if (type == TYPE_SEREVER_DATA_Error)
            mTvErrorHint.setText(R.string.wrong_data);
        else if (type == TYPE_TIME_OUT_ERROR)
            mTvErrorHint.setText(R.string.timeOutError);
    }

    /**
     * 每次调用都重新加载空视图
     */
    private View getEmptyView()
    {
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null);
        TextView tvEmpty = (TextView) mEmptyView.findViewById(R.id.tv_emptyText_emptyView);
        tvEmpty.setText(setEmptyText());
        return mEmptyView;
    }

    private View getLoadingView()
    {
        // Created on first use; showLoading depends on it, so it needs an earlier
        // SHOW_LOADING_VIEW call, which onViewCreated makes.
        if (mLoadingView == null)
            mLoadingView = LayoutInflater.from(getActivity()).inflate(R.layout.view_loading, null);
        return mLoadingView;
    }

    /**
     * 默认没有数据时候显示的文字
     *
     * @return 子类可覆写
     */
    protected String setEmptyText()
    {
        return getString(R.string.that_is_all);
    }

    // 发起网络请求
    public void volleyPost()
    {
        if (mIsForbiddenVolley)
            return;
        // The flag is copied into a final local because the field is cleared here and the
        // callbacks run later. Each callback then rolls back the page only for the request that
        // raised it.
        final boolean isLoadingMore = mIsLoadingMore;
        mIsLoadingMore = false;
        if (!MyUtils.isNetworkAvailable((Context) getActivity()))
        {
            // Undoes the increment made by refreshWithMode for this load-more.
            if (isLoadingMore)
                --mCurrentPage;
            Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
            showViewByType(SHOW_ERROR_VIEW);
            setErrorType(TYPE_NETWORKError);
            return;
        }

        // Subclasses can return false from isRefresh to skip the refreshing indicator.
        if (mPullRefreshListView != null && isRefresh())
            mPullRefreshListView.setRefreshing();// 如果是刷新状态则设置设置列表为刷新状态
        String url = ApiConst.getAbsoluteUrl(getUrl());
        HashMap<String, String> map = getparameters();
        // Both naming styles are sent with a fixed page size of 20. For page 2 the map gets
        // page=2, rows=20, curPage=2 and pageSize=20.
        if (mIsPaging)
        {
            map.put("page", MyStringUtil.nonEmptyString(mCurrentPage));
            map.put("rows", MyStringUtil.nonEmptyString(20));
            map.put("curPage", MyStringUtil.nonEmptyString(mCurrentPage));
            map.put("pageSize", MyStringUtil.nonEmptyString(20));
        }

        mActivity.volleyPost(url, map, new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                try
                {
                    // The empty state is set first, so if resolveResponse adds no rows the empty
                    // text shows. Any exception from parsing switches to the error view with the
                    // wrong-data hint.
                    showViewByType(SHOW_EMPTY_VIEW);//设置为默认状态
                    resolveResponse(response);
                } catch (Exception ex)
                {
                    LogUtil.logException("error=", ex);
                    showViewByType(SHOW_ERROR_VIEW);
                    setErrorType(TYPE_SEREVER_DATA_Error);
                }
            }

            @Override
            public void onVolleyError(VolleyError volleyError)
            {
                // Rolls back a failed load-more in the same way as the offline case.
                if (isLoadingMore)
                    --mCurrentPage;
                showViewByType(SHOW_ERROR_VIEW);
                // Errors without a network response get a hint only when they are timeouts; others
                // keep the layout's default text. Any error that has a response shows the server
                // hint.
                if (volleyError.networkResponse == null)
                {
                    if (volleyError.getClass().equals(TimeoutError.class))
                        setErrorType(TYPE_TIME_OUT_ERROR);
                } else
                    setErrorType(TYPE_SEREVERError); // 链接服务器失败
            }

            /**
             * 不提示错误
             */
            @Override
            public boolean ifToastError()
            {
                // The error view already reports the failure, so the activity's own error toast is
                // turned off.
                return false;
            }
        }, true, isNeedRoleType());
    }

    /**
     * 子类必须覆写，用于处理网络请求返回的数据 {@link #getUrl()}
     */
    public abstract void resolveResponse(String response);

    /**
     * 子类中覆写，否则提供空字典 {@link #volleyPost()} 的时候使用
     */
    public HashMap<String, String> getparameters()
    {
        return new HashMap<String, String>();
    }

    /**
     * 子类可以覆写，来判断网络请求的时候是否需要进行RoleType的headers
     */
    public boolean isNeedRoleType()
    {
        return true;
    }

    /**
     * 是否进行刷新事件
     */
    public boolean isRefresh()
    {
        return true;
    }

    /**
     * 用于actionbar的返回键处理
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The action bar home button closes the whole host activity.
        switch (item.getItemId())
        {
            case android.R.id.home:
                mActivity.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public FloatingActionButton getFloatingActionButton(String label, int image, int color)
    {
        FloatingActionButton actionButton = new FloatingActionButton(mActivity);
        actionButton.setLabelText(label);
        actionButton.setButtonSize(1);
        actionButton.setImageResource(image);
        actionButton.setColorNormalResId(color);
        actionButton.setColorPressedResId(color);
        return actionButton;
    }

    /**
     * use this method when click some button
     * to show some dialogs such as date
     */
    public void showDialog(DialogFragment dialog, int requstCode, String tag)
    {
        if (dialog == null)
            return;
        try
        {
            // A null tag becomes an empty tag.
            if (tag == null)
                tag = "";
            // The target fragment lets the dialog send its result to this fragment's
            // onActivityResult under requstCode, as BaseMonthTimeDialogFragment.setResult does.
            dialog.setTargetFragment(this, requstCode);
            dialog.show(mActivity.getSupportFragmentManager(), tag);
        } catch (Exception e)
        {
            // Any exception from show is printed and swallowed, so the dialog simply does not
            // appear.
            e.printStackTrace();
        }
    }

    public void showLoading(boolean isShow)
    {
        mListview.setVisibility(isShow ? View.GONE : View.VISIBLE);
        // Throws if mLoadingView has not been created yet by showViewByType(SHOW_LOADING_VIEW).
        mLoadingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * use this method when click some button
     * to show some dialogs such as date
     */
    public void showDialog(DialogFragment dialog, int requstCode)
    {
        showDialog(dialog, requstCode, "");
    }

    /**
     * use this method to dismiss some existed dialogs
     */
    public void dismissDialog(String tag)
    {
        try
        {
            if (tag == null)
                tag = "";
            // Does nothing when no fragment has the tag or the match is not a DialogFragment.
            Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof DialogFragment)
                ((DialogFragment) fragment).dismiss();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    protected int setCustomtListViewId()
    {
        // The parent class uses these ids to find the list and inflate the layout.
        return R.id.lv_pullToRefresh;
    }

    @Override
    protected int setCustomLayoutId()
    {
        return R.layout.fragment_base_list;
    }
}
