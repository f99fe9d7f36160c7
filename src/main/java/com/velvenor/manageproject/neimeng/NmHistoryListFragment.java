/*
 * Lists accepted, published projects page by page, filtered by the launch parameters and by a name
 * typed in the list header, and opens a project's record screen on tap. initData reads the filters
 * from mBaseParams, and initView builds the search header and the guide menu grid. The base list
 * fragment then calls getparameters and resolveResponse for each page. onStart resets the shared
 * CurrentProject and requests hint messages, while loadGuideMenus fills a grid of at most five
 * shortcuts. A successful result from a launched screen reloads from the first page.
 */
package com.velvenor.manageproject.neimeng;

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
import com.velvenor.manageproject.adapter.HistoryListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyPostMainPage;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNewOriginal;
import com.velvenor.manageproject.entity.HintResponse;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.ui.SettingActivity;
import com.velvenor.manageproject.ui.Tj2ProjectInfoActivity;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class NmHistoryListFragment extends BaseListFragment {
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.tv_emptyText_emptyView)
    TextView tvEmptyTextEmptyView;
    /**
     * Rows across all loaded pages. The list is cleared when page 1 arrives and appended to for
     * later pages.
     */
    private ArrayList<RProjectListMain> projects;
    private HistoryListAdapter adapter;
    private EditText searchEditText;
    private GridView menuGrid;
    private GuideCommonAdapter menuAdapter;
    private String dataStatus;
    private String dataStatusName;
    private String beginDate = "";
    private String endDate = "";
    private String pmappId = "";
    private String workPlaceName = "";
    /**
     * Menus shown in the grid. The click listener indexes this list directly, so it must stay in
     * step with menuAdapter.
     */
    private ArrayList<GuideMenu> menus = new ArrayList<>();

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_project_list;
    }

    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        dataStatus = mBaseParams.getDataStatus();
        dataStatusName = mBaseParams.getDataStatusName();

        // The item must be a String array of at least four entries in the order
        // NmHistoryListActivity sets up, or this indexing throws.
        String[] params = (String[]) mBaseParams.getItem();
        beginDate = params[0];
        endDate = params[1];
        pmappId = params[2];
        workPlaceName = params[3];
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("历史工程清单");
        ButterKnife.bind(this, view);

        // The header is added as a list header view, which shifts every data row position by the
        // header count.
        View header = getLayoutInflater(savedInstanceState).inflate(R.layout.header_project_list, null, false);
        searchEditText = (EditText) header.findViewById(R.id.et_search_project);
        TextView mTvIfAcceptance = (TextView) header.findViewById(R.id.tv_if_acceptance);
        // The acceptance control in the shared header is hidden, and getparameters fixes
        // ifAcceptance to "T" regardless of it.
        mTvIfAcceptance.setVisibility(View.GONE);
        TextView tvSearch = (TextView) header.findViewById(R.id.btn_search);
        searchEditText.setHint("请输入项目名称");
        // Searching restarts paging so that the new name filter applies from page 1.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshFromTop();
            }
        });
        mListview.addHeaderView(header);
        LocationUtil.locateOnce(mActivity);
        menuGrid = (GridView) view.findViewById(R.id.gv_common);
        menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GuideMenu menu = menus.get(position);
                ConfigUtil.openMenu(mActivity, menu);
            }
        });
        // Guide menus load only when the launch code is not "T".
        if (!MyStringUtil.equalsTrimmed("T", mBaseParams.getCode())) {
            loadGuideMenus();
        }
    }

    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("roleTypeFlag", "");
        params.put("ifAcceptance", "T");
        params.put("projectKindCode", mBaseParams.getRemark());
        // This reads the header's search field, so it relies on initView having run before the
        // first request.
        params.put("projectName", searchEditText.getText().toString());
        params.put("dataStatus", "publish");
        // The keys are crossed: dataStatusName goes out as treeMemberCode, and dataStatus goes out
        // as treeNodeType.
        params.put("treeMemberCode", dataStatusName);
        params.put("treeNodeType", dataStatus);

        params.put("beginbeginWorkDate", beginDate);
        params.put("endbeginWorkDate", endDate);
        params.put("workPlaceName", workPlaceName);
        params.put("pmappId", pmappId);

        // The Tj2 flavor additionally sends personal=unlimited.
        if (MyUtils.isTj2Flavor()) {
            params.put("personal", "unlimited");
        }
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        BaseOriginal<RProjectListMain> data = new Gson().fromJson(response, new TypeToken<BaseOriginal<RProjectListMain>>() {
        }.getType());
        if (projects == null) {
            projects = new ArrayList<>();
        }
        // The adapter is attached once, wrapping the projects list that later pages fill.
        if (adapter == null) {
            adapter = new HistoryListAdapter(mActivity, projects, 0);
            setListAdapter(adapter);
        }
        if (isPaging() && getCurrentPage() == 1) {
            projects.clear();
        }
        projects.addAll(data.getRows());
        adapter.notifyDataSetChanged();
        // The empty view appears only when no rows have been loaded across all pages.
        llEmpty.setVisibility(projects.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (position < l.getHeaderViewsCount()) {
            return;
        }
        RProjectListMain project = projects.get(position - l.getHeaderViewsCount());
        // The tapped project becomes the shared current project before either screen starts.
        CurrentProject.getInstance().setProject(project);
        // When the main page flag is "2", the project opens in Tj2ProjectInfoActivity with request
        // code 2. Otherwise the record tab screen opens with request code 0.
        if (MyStringUtil.equalsTrimmed("2", VolleyPostMainPage.getMainPageFlag(mActivity))) {
            BaseVolleyActivity.newInstance(mActivity, Tj2ProjectInfoActivity.class, new BaseParams().setItem(project), 2);
        } else {
            BaseVolleyActivity.newInstance(this, NmProjectRecordTabActivity.class,
                    NmProjectRecordTabFragment.newParams(CurrentProject.getInstance().getProject(), true), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, and in that case the superclass does not see
        // the result either.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Reloads from the first page so that changes made in the opened screen show up.
        refreshFromTop();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_set, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_item_set:
                Intent intent = new Intent(mActivity, SettingActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
    }

    @Override
    public void onStart() {
        super.onStart();
        requestHintMessage();
        // Each start resets the shared current project to one built only from the remark, which
        // getparameters also sends as projectKindCode. A later tap replaces it.
        CurrentProject.getInstance().setProject(new RProjectListMain(mBaseParams.getRemark()));
    }

    private void requestHintMessage() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectKindCode", mCurrentUser.getProjectType());
        // On success the menu grid is redrawn only if its adapter already exists, since the hint
        // reply can arrive before the menus have loaded.
        mActivity.volleyPost(url, params.getParams(), new HintResponse(mActivity, new HintResponse.CallBack() {
            @Override
            public void onSuccess() {
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }
        }));
    }

    private void loadGuideMenus() {
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/getSecondElements.ht");
        HashMap<String, String> params = new HashMap<>();
        // The parent id selects which menu elements the server returns.
        params.put("parentid", "10000059420092");
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                GuideMenuNewOriginal data = new Gson().fromJson(response, GuideMenuNewOriginal.class);
                // A body that parses to nothing shows a toast asking the user to log in again and
                // leaves the grid unchanged.
                if (data == null) {
                    ToastUtil.showToast("解析数据为空，重新登录！");
                    return;
                }
                // A result of "0" leaves the current menus as they are.
                if (MyStringUtil.equalsTrimmed("0", data.getResult())) {
                    return;
                }
                ArrayList<GuideMenu> rows = data.getRows();
                int cntMenus = rows.size();
                // Only the first five menus are kept. With eight rows, entries 5 to 7 are removed
                // from the list in place.
                if (cntMenus > 5) {
                    rows.subList(5, cntMenus).clear();
                }
                menus.clear();
                menus.addAll(rows);
                menuAdapter = new GuideCommonAdapter(mActivity, menus);
                // One column per menu puts all shortcuts in a single row.
                menuGrid.setNumColumns(menus.size());
                menuGrid.setAdapter(menuAdapter);
                menuAdapter.notifyDataSetChanged();
            }

            // Network errors leave the grid as it was.
            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }
}
