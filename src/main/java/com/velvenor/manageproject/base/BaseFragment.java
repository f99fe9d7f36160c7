/*
 * Base for plain fragments. onCreate casts the host to BaseVolleyActivity, loads the current user,
 * applies the options-menu flag, enables the up arrow when the activity allows it and unpacks
 * BaseParams from the arguments. onCreateView inflates the subclass layout and binds it with
 * ButterKnife, and onViewCreated then sets the action bar title from the params. The dialog
 * helpers make this fragment the dialog's target and avoid showing a second copy of a tagged
 * dialog that is already visible.
 */
package com.velvenor.manageproject.base;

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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.io.Serializable;

/*
 * 此类为Fragment子类的基类(该Fragment继承自V4包下的Fragment)
 */
public class BaseFragment extends Fragment {
    /**
     * Read once in onCreate, so setHasMenu only takes effect when called before then; it defaults
     * to true.
     */
    private boolean mHasOptionMenu=true;

    /**
     * Bundle key for the params, evaluating to "BaseFragment.EXTRA_PARAMS";
     * BaseExpandableListFragment uses it too.
     */
    public static final String EXTRA_PARAMS = BaseFragment.class
            .getSimpleName() + ".EXTRA_PARAMS";
    public BaseVolleyActivity mActivity;
    public BaseParams mBaseParams;

    public static Fragment newInstance(BaseParams params, Fragment fragment) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PARAMS, params);
        fragment.setArguments(args);

        return fragment;
    }

    public CurrentUser mCurrentUser;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logVerbose("displayed=", this.getClass().getSimpleName());

        // The cast throws unless the host is a BaseVolleyActivity; the action bar and dialog
        // helpers depend on it.
        mActivity = (BaseVolleyActivity) getActivity();

        mCurrentUser = CurrentUser.newInstance(mActivity);

        setHasOptionsMenu(mHasOptionMenu);
        // setBack reads mActivity, so it must follow the assignment above.
        setBack(true);

        initData();

        if (MyUtils.isMockEnabled()) {
            initMockData();
        }
    }


    /**
     * 返回子类布局id,不为0时加载该布局并用黄油刀绑定控件
     * @return 布局id
     */
    protected int initLayoutId() {
        return 0;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View v = null;
        // A nonzero id is inflated without attaching to the container, and the ButterKnife fields
        // are bound before the view is returned. Zero falls back to Fragment's default, which
        // returns no view.
        if (initLayoutId() != 0)
        {
            v = inflater.inflate(initLayoutId(), container, false);
            ButterKnife.bind(this, v);
            return v;
        }
        else
        {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view, savedInstanceState);
    }


    public void initView(View view, Bundle savedInstanceState) {
        setTitleCustom(mBaseParams == null ? null : mBaseParams.getTitle());
    }

    public void initData() {
        if (getArguments() != null) {
            // Missing arguments, or a value that is not a BaseParams, leave a fresh empty
            // BaseParams, so initView never sees null.
            Serializable serializable = getArguments().getSerializable(
                    BaseFragment.EXTRA_PARAMS);
            if (null != serializable && serializable instanceof BaseParams) {
                mBaseParams = (BaseParams) serializable;
            }
        }

        if (mBaseParams == null) {
            mBaseParams = new BaseParams();
        }
    }

    public void setTitleCustom(String title) {
        // Empty titles and pager hosts are ignored.
        if (TextUtils.isEmpty(title) || mActivity instanceof BasePagerActivity) {
            return;
        }

        ActionBar ab = mActivity.getSupportActionBar();
        if (ab != null) {
            ab.setTitle(title);
        }
    }

    public void setSubTitleCustom(String subTitle) {
        // Unlike the title setters, this one does not exclude pager hosts.
        if (TextUtils.isEmpty(subTitle)) {
            return;
        }
        ActionBar ab = mActivity.getSupportActionBar();
        if (ab != null) {
            ab.setSubtitle(subTitle);
        }
    }

    public void setTitleCustom(int titleId) {
        if (titleId == 0 || mActivity instanceof BasePagerActivity) {
            return;
        }

        ActionBar ab = mActivity.getSupportActionBar();
        if (ab != null) {
            ab.setTitle(titleId);
        }
    }

    public void setBack(boolean back) {
        ActionBar ab = mActivity.getSupportActionBar();
        if (ab != null) {
            // The up arrow changes only when the activity reports back navigation as enabled.
            if(mActivity.isBackEnable()){
            ab.setDisplayHomeAsUpEnabled(back);
        	}
        }
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                mActivity.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * @param requestCode 交给getTargetFragment处理
     * @param tag 用来保证一个Dialog只显示一次
     */
    public void showDialog(DialogFragment dialog, int requestCode, String tag) {
        if (dialog == null) {
            return;
        }

        try {
            if (tag == null) {
                tag = "";
            }

            FragmentManager fm = mActivity.getSupportFragmentManager();
            // With a non-blank tag, an existing DialogFragment under that tag replaces the one
            // passed in. If it is visible the call returns, so calling twice with tag "pick" shows
            // it once. A blank tag skips the lookup.
            if (!MyStringUtil.isBlank(tag) && fm.findFragmentByTag(tag) instanceof DialogFragment) {
                dialog = (DialogFragment) fm.findFragmentByTag(tag);
            }

            if (dialog.isVisible()) {
                return;
            }

            // Results go back to this fragment with requestCode; exceptions from showing the
            // dialog are printed and swallowed.
            dialog.setTargetFragment(this, requestCode);
            dialog.show(fm, tag);
        } catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
        }
    }



    public void showDialog(DialogFragment dialog, int requestCode) {
        showDialog(dialog, requestCode, "");
    }

    public void showDialog(DialogFragment dialog) {
        // Uses request code 0 and an empty tag, so the duplicate check does not apply.
        showDialog(dialog, 0, "");
    }

    @SuppressWarnings("unused")
	private void dismissDialog(String tag, Context context) {
        if (context == null) {
            return;
        }

        try {
            if (tag == null) {
                tag = "";
            }
            Fragment fragment = mActivity.getSupportFragmentManager()
                    .findFragmentByTag(tag);
            // Only a fragment under the tag that is a DialogFragment is dismissed; any other
            // fragment stays.
            if (fragment instanceof DialogFragment) {
                DialogFragment dialog = (DialogFragment) fragment;
                dialog.dismiss();
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Mock前使用配置参数
     */
    public void initMockData()
    {
    }

    /**
     *设置是否有menu,需在onCreate之前调用
     *@param hasMenu true 为有menu按钮，false为没有menu
     */
    public void setHasMenu(boolean hasMenu)
    {
       mHasOptionMenu=hasMenu;
    }
}
