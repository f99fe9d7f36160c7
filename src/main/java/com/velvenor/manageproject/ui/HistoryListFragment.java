/*
 * Shows a paged list of published projects filtered by the launching params, with a search header
 * and a grid of guide menus. getparameters reads the search box and the values initData took from
 * the params. resolveResponse clears the list on page one and appends each later page. Tapping a
 * row stores the project in the CurrentProject singleton and opens one of two screens. onStart
 * sends a hint request and resets CurrentProject to a placeholder built from the project kind
 * code.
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
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class HistoryListFragment extends BaseListFragment {

    private HistoryListAdapter adapter;
    private ArrayList<RProjectListMain> projects;
    private EditText projectNameEdit;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_emptyText_emptyView)
    TextView tvEmptyTextEmptyView;

    private String treeMemberCode;
    private String treeNodeType;
    /**
     * Date range, pmappId and workPlaceName come from the item array in the params and default to
     * empty strings.
     */
    private String beginDate="";
    private String endDate="";
    private GridView menuGrid;
    private ArrayList<GuideMenu> menus=new ArrayList<>();
    private GuideCommonAdapter menuAdapter;
    private String pmappId="";
    private String workPlaceName="";
    @Override
    public String getUrl() {
        return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
    }

    @Override
    public void initData() {
        super.initData();
        setIsPaging(true);
        treeNodeType = mBaseParams.getDataStatus();
        treeMemberCode = mBaseParams.getDataStatusName();
        // Reads four fixed positions, so a shorter array passed through createParams throws
        // ArrayIndexOutOfBoundsException.
        String[] item = ((String[]) mBaseParams.getItem());
        beginDate = item [0];
        endDate= item [1];
        pmappId = item [2];
        workPlaceName = item [3];

    }

    @Override
    protected int setCustomLayoutId() {
        return R.layout.fragment_project_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("历史工程清单");
        ButterKnife.bind(this, view);
        View headView = getLayoutInflater(savedInstanceState).inflate(R.layout.header_project_list, null, false);
        // The search box lives in the list header; getparameters reads it on every request, so it
        // must be bound before the first load.
        projectNameEdit = (EditText) headView.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project);
        TextView ifAcceptance = (TextView) headView.findViewById(R.id.tv_if_acceptance);
        ifAcceptance.setVisibility(View.GONE);
        TextView searchBtn = (TextView) headView.findViewById(R.id.btn_search);
        projectNameEdit.setHint("请输入项目名称");
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarting from the top makes the next request use the current search text and
                // clears the old rows.
                refreshFromTop();
            }
        });
        mListview.addHeaderView(headView);
        LocationUtil.locateOnce(mActivity);

        menuGrid = (GridView) view.findViewById(R.id.gv_common);
        menuGrid.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GuideMenu item = menus.get(position);
                ConfigUtil.openMenu(mActivity, item);
            }
        });
        loadGuideMenus();
    }

    /**
     * The remark field doubles as the project kind code; the date range goes out under begin/end
     * work-date keys.
     */
    @Override
    public HashMap<String, String> getparameters() {
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("roleTypeFlag", "");
        params.put("ifAcceptance", "T");
        params.put("projectKindCode",mBaseParams.getRemark());
        params.put("projectName", projectNameEdit.getText().toString());
        params.put("dataStatus", "publish");
        params.put("treeMemberCode", treeMemberCode);
        params.put("treeNodeType", treeNodeType);
        params.put("beginbeginWorkDate",beginDate);
        params.put("endbeginWorkDate",endDate);
        params.put("workPlaceName",workPlaceName);
        params.put("pmappId", pmappId);
        // The personal=unlimited flag is sent only for the flavor MyUtils reports as Tj2.
        if (MyUtils.isTj2Flavor()) {
            params.put("personal", "unlimited");
        }
        return params.getParams();
    }

    @Override
    public void resolveResponse(String response) {
        Type type = new TypeToken<BaseOriginal<RProjectListMain>>() {
        }.getType();
        BaseOriginal<RProjectListMain> projectOriginal = new Gson().fromJson(response, type);
        // The list and adapter are created lazily on the first response and reused for later
        // pages.
        if (projects == null) {
            projects = new ArrayList<RProjectListMain>();
        }
        if (adapter == null) {
            adapter = new HistoryListAdapter(mActivity, projects,0);
            setListAdapter(adapter);
        }
        // Page one replaces the rows while later pages append, e.g. 20 rows, then 20 more gives
        // 40.
        if (isPaging() && getCurrentPage() == 1) {
            projects.clear();
        }
        projects.addAll(projectOriginal.getRows());
        adapter.notifyDataSetChanged();
        // The empty view is shown only when no rows have accumulated.
        llEmpty.setVisibility(projects.size()!=0?View.GONE:View.VISIBLE);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // List positions include the header rows, so taps on the header are ignored and the rest
        // are shifted back by the header count.
        if (position < l.getHeaderViewsCount()) return;
        RProjectListMain project = projects.get(position - l.getHeaderViewsCount());
        CurrentProject.getInstance().setProject(project);
        // The main page flag "2" opens Tj2ProjectInfoActivity with request code 2; any other flag
        // opens the guide menu screen with request code 1.
        if (MyStringUtil.equalsTrimmed("2", VolleyPostMainPage.getMainPageFlag(mActivity))) {
            BaseParams params=new BaseParams();
            BaseVolleyActivity.newInstance(mActivity,Tj2ProjectInfoActivity.class,params.setItem(project),2);
        } else {
            GuideMenuNewActivity.launch(this, project, 1);
        }
}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result reloads from the first page before the base class sees it; other results
        // return early without calling super.
        if (resultCode != Activity.RESULT_OK) return;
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
        if (item.getItemId() == com.velvenor.gxjobslearningsystem.R.id.menu_item_set) {
            Intent intent = new Intent(mActivity, SettingActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        requestHint();
        CurrentProject currentProject = CurrentProject.getInstance();
        // Replaces the selected project with a placeholder built from the kind code each time the
        // fragment starts, so a project chosen earlier does not stay current.
        currentProject.setProject(new RProjectListMain(mBaseParams.getRemark()));
    }

    /**
     * Posts the user's project type as projectKindCode; on success it redraws the menu grid if
     * that grid already has an adapter.
     */
    private void requestHint() {
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("projectKindCode", mCurrentUser.getProjectType());
        HintResponse response = new HintResponse(mActivity, new HintResponse.CallBack() {
            @Override
            public void onSuccess() {
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }
        });
        mActivity.volleyPost(url, params.getParams(), response);
    }

    /**
     * Fetches the child menus of a fixed parent id and shows them as a one-row grid.
     */
    private void loadGuideMenus() {
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/getSecondElements.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("parentid", "10000059420092");
        VolleyResponse volleyResponse = new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                GuideMenuNewOriginal original = new Gson().fromJson(response, GuideMenuNewOriginal.class);
                // A response Gson cannot turn into an object shows a toast and leaves the grid as
                // it was.
                if (original == null) {
                    ToastUtil.showToast("解析数据为空，重新登录！");
                    return;
                }
                // A result of "0" is treated as no change, so existing menus stay.
                if (MyStringUtil.equalsTrimmed("0", original.getResult())) {
                    return;
                } else {
                    ArrayList<GuideMenu> datas = original.getRows();
                    // Keeps at most five menus by clearing the tail of the returned list, e.g.
                    // eight rows keep five and the grid gets five columns.
                    if (datas.size() > 5) datas.subList(5, datas.size()).clear();
                    menus.clear();
                    menus.addAll(datas);
                    menuAdapter = new GuideCommonAdapter(mActivity, menus);
                    menuGrid.setNumColumns(menus.size());
                    menuGrid.setAdapter(menuAdapter);
                    menuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        };
        mActivity.volleyPost(url, params, volleyResponse);
    }

}
