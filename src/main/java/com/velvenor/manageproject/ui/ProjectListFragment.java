/*
 * Shows a paged, searchable list of published projects under a header holding a search box, plus a
 * grid of at most five guide menus. initData copies the launch params into fields that
 * getparameters turns into request fields for each page. resolveResponse parses each page into the
 * shared projects list that backs listAdapter. Tapping a row stores it in CurrentProject and opens
 * its guide menu screen. onStart resets CurrentProject to an object built from the kind code and
 * requests prompt messages, refreshing the grid when they arrive.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.GuideCommonAdapter;
import com.velvenor.manageproject.adapter.ProjectListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNewOriginal;
import com.velvenor.manageproject.entity.HintResponse;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectListFragment extends BaseListFragment
{
    private EditText searchEditText;
    /**
     * Created on the first response and never replaced, because listAdapter is built on this same
     * instance and sees every later clear and append.
     */
    private ArrayList<RProjectListMain> projects;
    private ProjectListAdapter listAdapter;
    private String remark;
    private String dataStatus;
    private String dataStatusName;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.tv_emptyText_emptyView)
    TextView tvEmptyTextEmptyView;

    private GridView gridView;
    private ArrayList<GuideMenu> guideMenus = new ArrayList<>();
    private GuideCommonAdapter guideAdapter;
    /**
     * Origin flag from the launch params; 1 adds a fixed groupId to both the project request and
     * the guide menu request.
     */
    private int from;


    @Override
    public String getUrl()
    {
        return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
    }

    @Override
    protected int setCustomLayoutId()
    {
        return R.layout.fragment_project_list;
    }

    @Override
    public void initData()
    {
        super.initData();
        // resolveResponse clears old rows on page 1 only when paging is on.
        setIsPaging(true);
        // These fields feed getparameters, so they must be set before the first request is built.
        remark = mBaseParams.getRemark();
        dataStatus = mBaseParams.getDataStatus();
        dataStatusName = mBaseParams.getDataStatusName();
        from = mBaseParams.getFrom();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        super.initView(view, savedInstanceState);
        setTitleCustom("工程项目清单");
        ButterKnife.bind(this, view);
        // The header becomes list position 0, which is why onListItemClick subtracts the header
        // count.
        View headerView = getLayoutInflater(savedInstanceState).inflate(R.layout.header_project_list, null, false);

        searchEditText = (EditText) headerView.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project);
        TextView tvIfAcceptance = (TextView) headerView.findViewById(R.id.tv_if_acceptance);
        TextView searchButton = (TextView) headerView.findViewById(R.id.btn_search);//搜索按钮
        tvIfAcceptance.setVisibility(View.GONE);
        searchEditText.setHint("请输入项目名称");

        searchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // getparameters reads the search box each time it builds a request, so this reload
                // uses the text typed so far.
                refreshFromTop();
            }
        });
        mListview.addHeaderView(headerView);
        LocationUtil.locateOnce(mActivity);

        gridView = (GridView) view.findViewById(R.id.gv_common);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid has no header, so the position indexes guideMenus directly.
                GuideMenu menu = guideMenus.get(position);
                ConfigUtil.openMenu(mActivity, menu);
            }
        });
        // Runs after gridView is assigned, because the response handler sets its columns and
        // adapter.
        loadGuideMenus();
    }

    @Override
    public HashMap<String, String> getparameters()
    {
        // searchEditText is read here, so this must not run before initView has built the header.
        ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
        paramsNotEmpty.put("roleTypeFlag", "");
        paramsNotEmpty.put("projectKindCode", remark);
        paramsNotEmpty.put("projectName", searchEditText.getText().toString());
        // The status sent is always the literal publish. The dataStatus field goes out as
        // treeNodeType and dataStatusName as treeMemberCode.
        paramsNotEmpty.put("dataStatus", "publish");
        paramsNotEmpty.put("treeMemberCode", dataStatusName);
        paramsNotEmpty.put("treeNodeType", dataStatus);

        if(1 == from)
        {
            paramsNotEmpty.put("groupId", "10000061271210");
        }
        return paramsNotEmpty.getParams();
    }

    @Override
    public void resolveResponse(String response)
    {
        BaseOriginal<RProjectListMain> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<RProjectListMain>>()
        {
        }.getType());
        // The list and adapter are created once, on the first response, and reused for every later
        // page.
        if (projects == null)
        {
            projects = new ArrayList<>();
        }
        if (listAdapter == null)
        {
            listAdapter = new ProjectListAdapter(mActivity, projects, 0);
            setListAdapter(listAdapter);
        }
        // Page 1 replaces the rows while later pages append. For example, 10 rows on page 1 and
        // then 10 on page 2 leave 20 rows, and a new search returning to page 1 starts again from
        // its own rows.
        if (isPaging() && getCurrentPage() == 1)
        {
            projects.clear();
        }
        projects.addAll(original.getRows());
        listAdapter.notifyDataSetChanged();

        //空页面
        llEmpty.setVisibility(projects.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);
        // Clicks on the search header fall below the header count and are ignored. With one
        // header, position 1 maps to projects.get(0).
        if (position < l.getHeaderViewsCount())
        {
            return;
        }
        RProjectListMain main = projects.get(position - l.getHeaderViewsCount());
        // The chosen project is stored in CurrentProject as well as passed to the launch call,
        // with request code 2.
        CurrentProject.getInstance().setProject(main);
        GuideMenuNewActivity.launch(this,main,2);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only an OK result reloads the list from page 1 and reaches the superclass; any other
        // result returns early.
        if (resultCode == Activity.RESULT_OK)
        {
            refreshFromTop();
        }
        else
        {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_set, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The settings item opens SettingActivity and reports the event as handled; all other
        // items go to the superclass.
        switch (item.getItemId())
        {
            case com.velvenor.gxjobslearningsystem.R.id.menu_item_set:
                startActivity(new Intent(mActivity, SettingActivity.class));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs on each start, so prompts are requested again whenever the screen returns to the
        // front. CurrentProject is reset to an object built from the kind code, replacing any
        // project chosen from the list.
        checkPromptMessage();
        CurrentProject.getInstance().setProject(new RProjectListMain(remark));
    }


    /**
     * 请求服务器，获取提醒信息
     */
    private void checkPromptMessage()
    {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");
        ParamsNotEmpty mParamsNotEmpty = new ParamsNotEmpty();
        // The kind code sent here comes from the logged-in user's project type, not from remark.
        mParamsNotEmpty.put("projectKindCode", mCurrentUser.getProjectType());
        mActivity.volleyPost(url, mParamsNotEmpty.getParams(), new HintResponse(mActivity, new HintResponse.CallBack() {
            @Override
            public void onSuccess() {
                // The grid adapter exists only after loadGuideMenus has succeeded, so a prompt
                // response that arrives first skips the refresh.
                if (guideAdapter != null) {
                    guideAdapter.notifyDataSetChanged();
                }
            }
        }));
    }

    private void loadGuideMenus() {
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/getSecondElements.ht");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("parentid", "10000059420092");

        // from == 1 adds the same groupId that getparameters sends.
        if(1 == from)
        {
            hashMap.put("groupId", "10000061271210");
        }

        mActivity.volleyPost(url, hashMap, new VolleyResponse() {
            // Failures are ignored, leaving the grid empty or as it was.
            @Override
            public void onVolleyError(VolleyError volleyError) {
            }

            @Override
            public void onVolleyResponse(String response) {
                GuideMenuNewOriginal menuOriginal = new Gson().fromJson(response, GuideMenuNewOriginal.class);
                // A null parse tells the user to sign in again. A result of "0" (compared after
                // trimming) leaves the grid untouched. Any other result replaces its menus.
                if (menuOriginal == null) {
                    ToastUtil.showToast("解析数据为空，重新登录！");
                } else if (MyStringUtil.equalsTrimmed("0", menuOriginal.getResult())) {
                } else {
                    ArrayList<GuideMenu> menus = menuOriginal.getRows();

                    // Keeps the first five menus: with eight rows, indices 5 to 7 are cleared,
                    // leaving five.
                    if(menus.size() > 5)
                    {
                        menus.subList(5, menus.size()).clear();
                    }
                    guideMenus.clear();
                    guideMenus.addAll(menus);
                    guideAdapter = new GuideCommonAdapter(mActivity, guideMenus);
                    // One column per menu puts every menu in a single row.
                    gridView.setNumColumns(guideMenus.size());
                    gridView.setAdapter(guideAdapter);
                    guideAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
