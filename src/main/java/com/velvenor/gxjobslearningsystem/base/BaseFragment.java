package com.velvenor.gxjobslearningsystem.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;

import java.io.Serializable;

/**
 * Base for plain fragments. It reads BaseParams from the arguments, sets the title and back arrow,
 * and binds views with ButterKnife when initLayoutId() is non-zero.
 */
public class BaseFragment extends Fragment  {
   public BaseVolleyActivity mActivity;
    public CurrentUser mCurrentUser;
    public BaseParams mBaseParams;
    /**
     * The same key is used by BaseExpandableListFragment, so the two newInstance() methods produce
     * matching arguments.
     */
    public static final String EXTRA_PARAMS=BaseFragment.class.getSimpleName()+".EXTRA_PARAMS";
    public static Fragment newInstance(BaseParams baseParams, Fragment startFragment) {
        Bundle args=new Bundle();
        args.putSerializable(EXTRA_PARAMS,baseParams);
        startFragment.setArguments(args);
        return startFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logVerbose("displayed=",getClass().getSimpleName());
        // The host must be a BaseVolleyActivity. setBack() below relies on mActivity already being
        // set.
        mActivity= (BaseVolleyActivity) getActivity();
        mCurrentUser= CurrentUser.newInstance(mActivity);
        setHasOptionsMenu(true);
        setBack(true);
        initData();
        if (MyUtils.isMockEnabled()) {
            initMockData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Zero means no own layout, so the default Fragment view is used and nothing is bound.
        if (initLayoutId() != 0) {
            View view = inflater.inflate(initLayoutId(), container, false);
            ButterKnife.bind(this, view);
            return view;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected int initLayoutId(){
        return 0;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so the title from mBaseParams is applied once initData() has
        // filled it.
        initView(view,savedInstanceState);
    }
    public void initView(View view, Bundle savedInstanceState) {
        setTitleCustom (mBaseParams == null ? null : mBaseParams.getTitle());
    }

    /**
     * 初始化传进来的数据
     */

    public void initData(){
        if (getArguments() != null) {
            Serializable data = getArguments().getSerializable(BaseFragment.EXTRA_PARAMS);
            if (data != null && data instanceof BaseParams) {
                mBaseParams = (BaseParams) data;
            }
        }
        if (mBaseParams == null) {
            mBaseParams = new BaseParams();
        }
    }

    /**
     * 设置自定义标题，参数为字符串类型
     */
    public void setTitleCustom(String title) {
        // A missing action bar or an empty title leaves the title unchanged.
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null&&!TextUtils.isEmpty(title)) {
            actionBar.setTitle( title);
        }
    }

    /**
     * 设置自定义标题，参数为整形
     */
    public void setTitleCustom(int titleId) {
        // This returns quietly when no activity has been stored yet. titleId must name a string
        // resource, and an empty string leaves the title unchanged.
        if(mActivity==null) return;
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null && !TextUtils.isEmpty(getResources().getString(titleId))) {
            actionBar.setTitle( titleId);
        }
    }

    /**
     * 设置是否显示标题旁边的返回图标
     */
    public void setBack(boolean isBack) {
        ActionBar actionBar = mActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled( isBack);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mActivity.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 显示Dialog
     */


    /**
     * Show the given dialog fragment.<br/>
     * &nbsp;&nbsp;&nbsp;&nbsp;For call this method,you must extends
     * {@link DialogFragment}
     *
     * @param dialogFragment the instance of {@link DialogFragment}
     * @param requestCode    the request code will bring back into {@link #onActivityResult(int, int, android.content.Intent)}
     *                       by
     *                       {@link #getActivity()} 's {@link FragmentManager}
     * @param tag            the fragment's tag,it's important in
     *                       {@link FragmentManager}
     */
    public void showDialog(DialogFragment dialogFragment, int requestCode, String tag) {
        if (dialogFragment == null) {
            return;
        }

        try {
            if (tag == null) {
                tag = "";
            }
            FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
            // If a DialogFragment with this non-blank tag already exists, that instance replaces
            // the one passed in. A visible one is not shown again, so repeated calls do not stack
            // dialogs. A blank tag always shows the given instance.
            if (!MyStringUtil.isBlank(tag) && fragmentManager.findFragmentByTag(tag) instanceof DialogFragment) {
                dialogFragment= (DialogFragment) fragmentManager.findFragmentByTag(tag);
            }
            if (dialogFragment.isVisible()) {
                return;
            }
            dialogFragment.setTargetFragment(this, requestCode);
            dialogFragment.show(fragmentManager, tag);
        } catch (Exception ex) {
           ex.printStackTrace();
        }
    }

    /**
     * Show the given dialog fragment.<br/>
     * &nbsp;&nbsp;&nbsp;&nbsp;For call this method,you must extends
     * {@link DialogFragment}
     *
     * @param dialogFragment the instance of {@link DialogFragment}
     * @param requestCode    the request code will bring back into {@link #onActivityResult(int, int, android.content.Intent)}
     *                       by
     *                       {@link #getActivity()} 's {@link FragmentManager}
     */
    public void showDialog(final DialogFragment dialogFragment, final int requestCode) {
        showDialog(dialogFragment, requestCode, "");
    }

    /**
     * Show the given dialog fragment.<br/>
     * &nbsp;&nbsp;&nbsp;&nbsp;For call this method,you must extends
     * {@link DialogFragment}
     *
     * @param dialogFragment the instance of {@link DialogFragment}
     */
    public void showDialog(final DialogFragment dialogFragment) {
        // Uses request code 0 and an empty tag, so no existing dialog is looked up.
        showDialog(dialogFragment, 0, "");
    }

    /**
     * Remove the dialog fragment which has given tag.<br/>
     *
     * @param tag the {@link DialogFragment} tag you may want to remove
     */
    private void dismissDialog(String tag, Context context) {
        if (context == null) {
            return;
        }
        try {
            tag = tag == null ? "" : tag;
            FragmentManager manager = mActivity
                    .getSupportFragmentManager();
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        } catch (Exception ex) {
           ex.printStackTrace();
        }

    }
    public void initMockData() {
    }
}
