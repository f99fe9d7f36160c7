/*
 * Builds the home menu. Which function tiles appear depends on the current user's ForeignPersonnel
 * flag, and they show in a two-column grid. A tap is dispatched on the tile's code, which launches
 * an activity and, for some codes, writes the preference keys KEY_MAIN_PAGE_FLAG,
 * KEY_MOBILE_BUTTON_TYPE and KEY_IS_SINGLE_PROJECT. The scene and project buttons repeat the same
 * launches and preference writes as tiles 2050 and 2053. initData creates the list that initView
 * fills and hands to the adapter.
 */
package com.velvenor.manageproject.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenor.manageproject.adapter.FunctionGridAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.FunctionObject;
import com.velvenor.manageproject.base.TestActivity;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.BtnClickUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class Tj2SelectTypeFragment extends BaseFragment {

    @BindView(R.id.btn_project)
    Button mBtnProject;
    @BindView(R.id.btn_scene)
    Button mBtnScene;
    @BindView(R.id.iv_dev)
    ImageView mIvDev;
    @BindView(R.id.iv_set)
    ImageView mIvSet;
    @BindView(R.id.btn_hidden)
    Button mBtnHidden;
    @BindView(R.id.rlv_functon)
    RecyclerView mRlvFunction;

    private FunctionGridAdapter adapter;
    /**
     * Shared by the adapter and the click handler. A tap's position indexes this list, so list
     * order is grid order.
     */
    private List<FunctionObject> functions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tj2_select_type, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initData() {
        super.initData();
        functions = new ArrayList<>();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The developer icon is shown and wired only in develop mode; otherwise it keeps its
        // layout visibility.
        if (MyUtils.isDevelopMode((Context) mActivity)) {
            mIvDev.setVisibility(View.VISIBLE);
            mIvDev.setOnClickListener(view1 -> startActivity(new Intent(mActivity, TestActivity.class)));
        }
        mIvSet.setOnClickListener(view1 -> startActivity(new Intent(mActivity, SettingActivity.class)));
        // An empty or null flag, or any value other than "T" or "F", leaves the list empty, so the
        // grid shows no tiles.
        if (!TextUtils.isEmpty(mCurrentUser.getForeignPersonnel())) {
            switch (mCurrentUser.getForeignPersonnel()) {
                case "T":
                    // Each tile carries an Intent, but the click handler below decides what to
                    // launch from the code alone.
                    functions.add(new FunctionObject(2050, "现场作业管控", new Intent(mActivity, TJ2MainListActivity.class), R.drawable.icon_control));
                    functions.add(new FunctionObject(2051, "隐患排查治理", new Intent(mActivity, Tj2HiddenActivity.class), R.drawable.icon_danger));
                    functions.add(new FunctionObject(2052, "安全培训考试", new Intent(mActivity, com.velvenor.gxjobslearningsystem.ui.SplashActivity.class), R.drawable.icon_examination));
                    functions.add(new FunctionObject(2049, "应急处置", new Intent(mActivity, EmergencyDisposalActivity.class), R.drawable.icon_emergency));
                    functions.add(new FunctionObject(2053, "工程项目管控", new Intent(mActivity, ProjectTypeListActivity.class), R.drawable.icon_engineering));
                    // Uses exact, case-sensitive equals, unlike the trimmed, case-ignoring
                    // comparisons elsewhere, so " T" would not add the tile.
                    if (!TextUtils.isEmpty(mCurrentUser.getStationNav()) && mCurrentUser.getStationNav().equals("T")) {
                        functions.add(new FunctionObject(2054, "位置导航", new Intent(mActivity, LocationNavigationActivity.class), R.drawable.icon_navigation_arrow));
                    }
                    functions.add(new FunctionObject(2055,
                            "施工人员查询", new Intent(mActivity, EpobolyRersonActivity.class),
                            R.drawable.ic_inquire));

                    break;
                // An "F" user sees only the exam tile, plus the person query tile when
                // ForeignAddressBook is "T". That gives one or two tiles.
                case "F":
                    functions.add(new FunctionObject(2052, "安全培训考试", new Intent(mActivity, com.velvenor.gxjobslearningsystem.ui.SplashActivity.class), R.drawable.icon_examination));
                    if (!TextUtils.isEmpty(mCurrentUser.getForeignAddressBook()) && mCurrentUser.getForeignAddressBook().equals("T")) {
                        functions.add(new FunctionObject(2055,
                                "施工人员查询", new Intent(mActivity, EpobolyRersonActivity.class),
                                R.drawable.ic_inquire));
                    }

                    break;
                default:
                    break;
            }
        }

        adapter = new FunctionGridAdapter(mActivity, functions);
        // The layout manager and the spacing decoration both use span count 2. The 8dp gap is
        // converted to pixels for the current screen density.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        mRlvFunction.addItemDecoration(new GridSpacingItemDecoration(2, MyUtils.dpToPx(mActivity, 8.0F), false));
        mRlvFunction.setLayoutManager(layoutManager);
        mRlvFunction.setAdapter(adapter);
        adapter.setOnClickListener((view1, position) -> {
            // Rapid repeated taps are dropped, so one gesture cannot open the same screen twice.
            if (BtnClickUtil.isFastClick()) return;
            // The cases must use the same codes the list-building code assigns; a code with no
            // case does nothing.
            switch (functions.get(position).getCode()) {
                case 2049:
                    BaseVolleyActivity.newInstance(this, EmergencyDisposalActivity.class, new BaseParams().setTitle(functions.get(position).getTitle()), 0);
                    break;
                case 2050:
                    BaseVolleyActivity.newInstance(this, TJ2MainListActivity.class, null, 0);
                    SharedPreferencesUtil.putString(mActivity, "KEY_MAIN_PAGE_FLAG", "2");
                    SharedPreferencesUtil.putString(mActivity, "KEY_MOBILE_BUTTON_TYPE", "scene");
                    break;
                case 2051:
                    BaseVolleyActivity.newInstance(this, Tj2HiddenActivity.class, new BaseParams(), 0);
                    break;
                case 2054:
                    BaseVolleyActivity.newInstance(this, LocationNavigationActivity.class, new BaseParams(), 0);
                    break;
                case 2055:
                    BaseVolleyActivity.newInstance(this, EpobolyRersonActivity.class, new BaseParams(), 0);
                    break;
                case 2052:
                    // Prepares the application with the shared cookie manager, then starts the
                    // exam splash screen in a new task. The user name, the password prefixed with
                    // "urlLogin_" and the develop-mode flag go as extras.
                    MyUtils.createApplication(mActivity, RequestManager.sCookieManager);
                    Intent intentSafety = new Intent(mActivity, com.velvenor.gxjobslearningsystem.ui.SplashActivity.class);
                    intentSafety.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentSafety.putExtra("username", mCurrentUser.getName());
                    intentSafety.putExtra("password", "urlLogin_" + mCurrentUser.getPassword());
                    intentSafety.putExtra("isDev", MyUtils.isDevelopMode((Context) mActivity));
                    startActivity(intentSafety);
                    break;
                case 2053:
                    BaseVolleyActivity.newInstance(this, ProjectTypeListActivity.class, ProjectTypeListFragment.createParams(1), 0);
                    SharedPreferencesUtil.putBoolean(mActivity, "KEY_IS_SINGLE_PROJECT", false);
                    SharedPreferencesUtil.putString(mActivity, "KEY_MAIN_PAGE_FLAG", "0");
                    SharedPreferencesUtil.putString(mActivity, "KEY_MOBILE_BUTTON_TYPE", "project");
                    break;
                default:
                    break;
            }
        });
        mBtnScene.setOnClickListener(view1 -> {
            BaseVolleyActivity.newInstance(this, TJ2MainListActivity.class, null, 0);
            SharedPreferencesUtil.putString(mActivity, "KEY_MAIN_PAGE_FLAG", "2");
            SharedPreferencesUtil.putString(mActivity, "KEY_MOBILE_BUTTON_TYPE", "scene");
        });
        mBtnProject.setOnClickListener(view1 -> {
            // createParams(1) builds the params for the project type list. Single-project mode is
            // switched off before the flags are written.
            BaseVolleyActivity.newInstance(this, ProjectTypeListActivity.class, ProjectTypeListFragment.createParams(1), 0);
            SharedPreferencesUtil.putBoolean(mActivity, "KEY_IS_SINGLE_PROJECT", false);
            SharedPreferencesUtil.putString(mActivity, "KEY_MAIN_PAGE_FLAG", "0");
            SharedPreferencesUtil.putString(mActivity, "KEY_MOBILE_BUTTON_TYPE", "project");
        });
        mBtnHidden.setOnClickListener(view1 -> BaseVolleyActivity.newInstance(this, Tj2HiddenActivity.class, new BaseParams(), 0));
        // Users still on the default password are sent to the settings screen
        if (MyStringUtil.equalsTrimmed("123456", mCurrentUser.getPassword())) {
            // This runs on every initView, after all listeners are set. The launch passes from
            // value 2.
            BaseVolleyActivity.newInstance(this, SettingActivity.class, new BaseParams().setFrom(2), 0);
        }
    }
}
