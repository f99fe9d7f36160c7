/*
 * Shows a grid of child menus for one GuideMenu passed in the arguments, and opens the child that
 * is tapped. newInstance stores the menu under EXTRA_KEY, and onCreate reads it back to set the
 * title. onCreateView places an error view inside flLayout; its empty-state button reruns
 * loadMenus. loadMenus fetches the children by the menu's resource id and refills menuList, which
 * both the adapter and the click listener read. On every start, loadPromptMessage refreshes the
 * adapter if one exists.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.GridSecondViewAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.MyGridView;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNewOriginal;
import com.velvenor.manageproject.entity.HintResponse;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;

public class GuideSecondFragment extends BaseFragment {
    @BindView(R.id.ll_loading) LinearLayout llLoading;
    @BindView(R.id.gv) MyGridView gv;
    @BindView(R.id.fl_layout) FrameLayout flLayout;

    /**
     * Built from GuideSecondListActivity's simple name plus a suffix. That activity reads its
     * intent extra with this same key and passes the menu on to newInstance.
     */
    public static String EXTRA_KEY = GuideSecondListActivity.class.getSimpleName() + "EXTRA_VALUE";

    private GridSecondViewAdapter adapter;
    private GuideMenu menu;
    private ArrayList<GuideMenu> menuList;
    private View errorView;
    private Handler handler = new Handler();

    /**
     * Stores the menu as a Serializable argument, so the fragment can get it back when the system
     * recreates it.
     */
    public static GuideSecondFragment newInstance(GuideMenu menu) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_KEY, menu);
        GuideSecondFragment fragment = new GuideSecondFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        // The prompt request is posted before super.onStart, on every start.
        loadPromptMessage();
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack(true);
        // Expects arguments set by newInstance. If the menu is null, the title is set to null.
        menu = (GuideMenu) getArguments().getSerializable(EXTRA_KEY);
        setTitleCustom(menu != null ? menu.getResName() : null);
        menuList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_guide_second, container, false);
        ButterKnife.bind(this, rootView);

        errorView = View.inflate(getActivity(), R.layout.view_error, null);
        Button btnEmpty = (Button) errorView.findViewById(R.id.btn_empty);
        // Adding the error view to flLayout is what makes the later visibility toggles show or
        // hide it.
        flLayout.addView(errorView);
        llLoading.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes menuList, the same list the adapter was given.
                GuideMenu clickedMenu = menuList.get(position);
                ConfigUtil.openMenu(mActivity, clickedMenu);
            }
        });

        loadMenus();

        btnEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries the whole fetch, including the loading and error toggles, based on
                // current connectivity.
                loadMenus();
            }
        });
        return rootView;
    }

    private void loadMenus() {
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/getSecondElements.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        // The parent id is the resource id of the menu this screen was opened for.
        params.put("parentid", menu.getResId());
        // The request is sent even when offline. The error view stays up, because the error
        // callback shows it too.
        if (MyUtils.isNetworkAvailable(getActivity())) {
            llLoading.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            llLoading.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }

        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyError(VolleyError error) {
                llLoading.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVolleyResponse(String response) {
                llLoading.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                GuideMenuNewOriginal original = new Gson().fromJson(response, GuideMenuNewOriginal.class);
                // A null parse, which Gson gives for an empty body, shows a toast and sends the
                // user back to login.
                if (original == null) {
                    ToastUtil.showToast("解析数据为空，重新登录！");
                    MyUtils.gotoLogin(mActivity);
                } else if (original.getResult().equals("0")) {
                    ToastUtil.showToast(original.getMessage());
                } else {
                    ArrayList<GuideMenu> guideMenus = original.getRows();
                    // Clearing before addAll means a retry replaces the list instead of appending
                    // to it, and a new adapter is set each time.
                    menuList.clear();
                    menuList.addAll(guideMenus);
                    adapter = new GridSecondViewAdapter(getActivity(), menuList);
                    gv.setAdapter(adapter);
                }
            }
        });
    }

    private void loadPromptMessage() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");

        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("projectKindCode", mCurrentUser.getProjectType());

        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new HintResponse(mActivity, new HintResponse
                .CallBack() {
            @Override
            public void onSuccess() {
                // The adapter is null until the first successful loadMenus, so a prompt reply that
                // arrives earlier changes nothing.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }));
    }
}
