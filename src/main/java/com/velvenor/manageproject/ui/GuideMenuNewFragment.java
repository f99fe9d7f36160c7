/*
 * Shows a project's summary header above three server-driven menu areas, and opens whichever menu
 * entry the user taps. initData reads the single-project flag and the project item, then initView
 * fills the header text, wires the click listeners and starts the request chain loadSecondElements
 * → loadFirstElements. The second request runs after the first finishes, whether it succeeded or
 * failed. loadFirstElements sorts the returned groups into headerMenus, bottomMenus and
 * menuNewList, which the adapters and the click listeners share by position. Every onStart also
 * posts a prompt-message request, and its success refreshes whichever adapters have been created
 * by then.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.bugtags.library.Bugtags;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.GridMenuAdapter;
import com.velvenor.manageproject.adapter.GuideCommonAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.MyGridView;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNew;
import com.velvenor.manageproject.entity.GuideMenuNewOriginal;
import com.velvenor.manageproject.entity.HintResponse;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.AliTokenUtil;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.utils.UpdateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GuideMenuNewFragment extends BaseFragment
{
    /**
     * Views are assigned by ButterKnife.bind in onCreateView through
     * GuideMenuNewFragment_ViewBinding, and are null before that call.
     */
    @BindView(R.id.ll_loading) View mLoadingView;
    @BindView(R.id.gv_common) GridView mGvCommon;
    @BindView(R.id.tv_workDate) TextView mTvWorkDate;
    @BindView(R.id.tv_days) TextView mTvDays;
    /**
     * This id comes from a different package's R class, and the binding class looks up the same
     * id.
     */
    @BindView(com.velvenor.gxjobslearningsystem.R.id.tv_projectName) TextView mTvProjectName;
    @BindView(R.id.tv_projectKind) TextView mTvProjectKind;
    @BindView(R.id.roll_banner) RelativeLayout mRollBanner;
    @BindView(R.id.tv_fullStageName) TextView mTvFullStageName;
    @BindView(R.id.lv_guide) ExpandableListView lvGuide;
    @BindView(R.id.gv_header) MyGridView gvHeader;
    private GridMenuAdapter menuAdapter;
    private GuideCommonAdapter headerAdapter;
    private GuideCommonAdapter commonAdapter;
    /**
     * The three lists are replaced with empty ones in onCreateView and then filled by
     * loadFirstElements. The adapters wrap these same instances, so a grid position in a click
     * listener indexes the list that the grid shows.
     */
    private ArrayList<GuideMenuNew> menuNewList = new ArrayList<>();
    private ArrayList<GuideMenu> headerMenus = new ArrayList<>();
    private ArrayList<GuideMenu> bottomMenus = new ArrayList<>();
    /**
     * Never null once initData has run, because it falls back to an empty RProjectListMain.
     */
    private RProjectListMain project;
    private View errorView;
    /**
     * Read from shared preferences in initData; it decides whether a back button is shown and
     * whether the update check and token fetch run.
     */
    private boolean isSingleProject;

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs on every start, not only the first. On the first start the adapters are usually
        // still null, which the callback guards against.
        loadPromptMessage();
        if (isSingleProject)
        {
            // Both the update check and the token fetch repeat on each start, but only in
            // single-project mode.
            UpdateUtil.checkUpdate(this, false);
            AliTokenUtil.fetchToken(mActivity);
        }
    }

    @Override
    public void initData()
    {
        super.initData();
        // A missing key counts as false, so the default is multi-project mode, which shows the
        // back button.
        isSingleProject = SharedPreferencesUtil.getBoolean(mActivity, "KEY_IS_SINGLE_PROJECT", false);
        // instanceof is false for null as well, so a null or wrongly typed item also gives an
        // empty project, and the getters in initView still have an object to call.
        project = mBaseParams.getItem() instanceof RProjectListMain ? (RProjectListMain) mBaseParams.getItem()
                : new RProjectListMain();
        CurrentUser currentUser = CurrentUser.newInstance(getActivity());
        // Despite its variable name, the value is the user's name, and it is reported to Bugtags
        // under the key "name".
        String userId = currentUser.getName();
        Bugtags.setUserData("name", userId);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("工程项目详览");
        // Depends on isSingleProject as initData set it: the back button is shown only in
        // multi-project mode.
        setBack(!isSingleProject);
        LocationUtil.locateOnce(mActivity);
        // Counts the days from today, formatted as yyyy-MM-dd, to the project's finish date and
        // appends a unit suffix.
        mTvDays.setText(MyStringUtil.concatAll(MyDateUtil
                .getDaysBetween(MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd"), project.getFinishDate()), "天"));
        mTvProjectKind.setText(project.getProjectKindName());
        mTvFullStageName.setText(project.getStageNameDiff());
        mTvProjectName.setText(project.getProjectName());
        // Shows the date range as the begin-work date and the finish date joined by " ~ ".
        mTvWorkDate.setText(MyStringUtil.concatAll(project.getBeginWorkDate(), " ~ ", project.getFinishDate()));

        mGvCommon.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The position indexes bottomMenus, the list behind commonAdapter, so both must
                // stay the same instance.
                GuideMenu menu = bottomMenus.get(position);
                ConfigUtil.openMenu(mActivity, menu);
            }
        });
        gvHeader.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                GuideMenu menu = headerMenus.get(position);
                ConfigUtil.openMenu(mActivity, menu);
            }
        });
        // Inflated without a parent; this class only toggles its visibility.
        errorView = View.inflate(getActivity(), R.layout.view_error, null);
        mLoadingView.setVisibility(View.GONE);
        gvHeader.setFocusable(false);
        lvGuide.setGroupIndicator(null);
        lvGuide.setDivider(null);
        lvGuide.setFocusable(false);
        lvGuide.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
        {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
            {
                // Returning true consumes every group click, so the ExpandableListView never
                // collapses the groups that loadFirstElements expands.
                return true;
            }
        });
        // Starts the request chain; loadFirstElements is reached through this call's callbacks,
        // not called directly.
        loadSecondElements();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_guide_menu_new, container, false);
        ButterKnife.bind(this, view);
        menuNewList = new ArrayList<>();
        headerMenus = new ArrayList<>();
        bottomMenus = new ArrayList<>();
        return view;
    }

    /**
     * Posts a fixed parent id. On success the rows are parsed and, unless the result is "0", cut
     * to at most five. Either callback then continues with loadFirstElements.
     */
    private void loadSecondElements()
    {
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/getSecondElements.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("parentid", "10000059420092");
        mActivity.volleyPost(url, params, new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                GuideMenuNewOriginal guideMenuNewOriginal = new Gson().fromJson(response, GuideMenuNewOriginal.class);
                // Gson returns null for an empty body, which leads here to a toast only, with no
                // redirect to login.
                if (guideMenuNewOriginal == null)
                {
                    ToastUtil.showToast("解析数据为空，重新登录！");
                } else if (!MyStringUtil.equalsTrimmed("0", guideMenuNewOriginal.getResult()))
                {
                    ArrayList<GuideMenu> secondMenus = guideMenuNewOriginal.getRows();
                    if (secondMenus.size() > 5)
                    {
                        // subList(5, size).clear() removes the tail in place. For example, eight
                        // rows become indexes 0–4.
                        secondMenus.subList(5, secondMenus.size()).clear();
                    }
                }
                loadFirstElements();
            }

            @Override
            public void onVolleyError(VolleyError error)
            {
                // On a network failure the error view is shown, and the chain still goes on to
                // load the first-level elements.
                mLoadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                loadFirstElements();
            }
        });
    }

    /**
     * Fetches the top-level menu groups and builds all three areas from them. The loading
     * indicator and the error view are toggled before the request and again in each callback.
     */
    private void loadFirstElements()
    {
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/getFirstElements_v180628.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "");
        // The request is sent even when offline. The error view shown here then stays visible,
        // because the error callback also shows it.
        if (MyUtils.isNetworkAvailable(getActivity()))
        {
            mLoadingView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else
        {
            mLoadingView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
        mActivity.volleyPost(url, params, new VolleyResponse()
        {
            @Override
            public void onVolleyResponse(String response)
            {
                mLoadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                // A TypeToken keeps the generic type argument, so each row deserializes as
                // GuideMenuNew rather than as a map.
                BaseOriginal<GuideMenuNew> original = new Gson()
                        .fromJson(response, new TypeToken<BaseOriginal<GuideMenuNew>>()
                        {
                        }.getType());
                // A null parse shows a toast and sends the user back to login.
                if (original == null)
                {
                    ToastUtil.showToast("解析数据为空，重新登录！");
                    MyUtils.gotoLogin(mActivity);
                } else if (original.getResult() == 0)
                {
                    ToastUtil.showToast(original.getMessage());
                } else
                {
                    ArrayList<GuideMenuNew> menuList = original.getRows();
                    // "top" fills the header grid, "bottom" the common grid, the rest the expandable list
                    for (GuideMenuNew guideMenu : menuList)
                    {
                        // Names are matched case-insensitively after trimming. If two groups are
                        // named "top", the later one wins, because the list is cleared before each
                        // addAll.
                        if (MyStringUtil.equalsIgnoreCaseTrimmed("top", guideMenu.getName()))
                        {
                            headerMenus.clear();
                            headerMenus.addAll(guideMenu.getChildren());
                        } else if (MyStringUtil.equalsIgnoreCaseTrimmed("bottom", guideMenu.getName()))
                        {
                            bottomMenus.clear();
                            bottomMenus.addAll(guideMenu.getChildren());
                        } else
                        {
                            // Other groups are appended without clearing, so entries already in
                            // menuNewList stay in front of the new ones.
                            menuNewList.add(guideMenu);
                        }
                    }
                    menuAdapter = new GridMenuAdapter(mActivity, menuNewList);
                    lvGuide.setAdapter(menuAdapter);

                    // Every group is expanded once after the adapter is set. Together with the
                    // consumed group clicks, this keeps all groups open.
                    for (int i = 0; i < menuAdapter.getGroupCount(); i++)
                    {
                        lvGuide.expandGroup(i);
                    }
                    headerAdapter = new GuideCommonAdapter(mActivity, headerMenus);
                    gvHeader.setAdapter(headerAdapter);
                    // The column count is the smaller of the size and 4. For example, 3 items give
                    // 3 columns and 7 items give 4 columns over two rows.
                    gvHeader.setNumColumns(headerMenus.size() <= 4 ? headerMenus.size() : 4);
                    commonAdapter = new GuideCommonAdapter(mActivity, bottomMenus);
                    mGvCommon.setAdapter(commonAdapter);
                    // The same rule with a cap of 5: 2 items give 2 columns, and 8 items give 5
                    // columns.
                    mGvCommon.setNumColumns(bottomMenus.size() <= 5 ? bottomMenus.size() : 5);
                }
            }

            @Override
            public void onVolleyError(VolleyError error)
            {
                mLoadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts the current user's project type. HintResponse handles the reply and calls onSuccess,
     * which refreshes only the adapters already created, since this request can finish before
     * loadFirstElements builds them.
     */
    private void loadPromptMessage()
    {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");

        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("projectKindCode", mCurrentUser.getProjectType());

        mActivity.volleyPost(url, paramsNotEmpty.getParams(), new HintResponse(mActivity, new HintResponse
                .CallBack()
        {
            @Override
            public void onSuccess()
            {
                if (commonAdapter != null)
                {
                    commonAdapter.notifyDataSetChanged();
                }
                if (headerAdapter != null)
                {
                    headerAdapter.notifyDataSetChanged();
                }
                if (menuAdapter != null)
                {
                    menuAdapter.notifyDataSetChanged();
                }
            }
        }));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the menu_guide items to the options menu, after whatever the superclass
        // contributes.
        inflater.inflate(R.menu.menu_guide, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The settings item's id is taken from the other package's R class, like
            // tv_projectName.
            case com.velvenor.gxjobslearningsystem.R.id.menu_item_set:
                startActivity(new Intent(mActivity, SettingActivity.class));
                return true;
            case R.id.menu_item_query:
                // Opens MenuSearchActivity through BaseVolleyActivity.newInstance, passing this
                // fragment, empty BaseParams and the value 1.
                BaseVolleyActivity.newInstance(GuideMenuNewFragment.this, MenuSearchActivity.class, new BaseParams(), 1);
                return true;
            default:
                // Unhandled items go to the superclass, which returns whether it consumed them.
                return super.onOptionsItemSelected(item);
        }
    }
}
