/*
 * Shows a paged list of published projects, filtered by project kind code, an optional name
 * search, tree member code and tree node type taken from BaseParams. With fromType 1 it acts as a
 * picker: tapping a row returns the project to the caller under extraItemKey and finishes.
 * Otherwise tapping makes the project current and opens ProjectSecondPagerActivity. A separate
 * guide list is filled from the server and shown only when it has rows, and reloadWithParams lets
 * a host switch filters and reload from page one.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectListAdapter;
import com.velvenor.manageproject.adapter.Tj9000Adapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.entity.GuideMenuNewOriginal;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class TJProjectListFragment extends BaseListFragment {
	/**
	 * Result extra key, built from the class's simple name, under which the picked
	 * RProjectListMain is returned.
	 */
	public static final String extraItemKey = TJProjectListFragment.class.getSimpleName() + ".EXTRA_ITEM";
	private ArrayList<RProjectListMain> projects;
	private ProjectListAdapter projectAdapter;
	private String projectName;
	private EditText searchEdit;
	private String projectKindCode;// 项目编码
	private String dataStatus;
	private String dataStatusName;
	private int fromType;
	private ListView guideListView;
	private Tj9000Adapter guideAdapter;
	private ArrayList<GuideMenu> guideMenus;

	/**
	 * Same as createParamsWithStatus with an empty data status and status name.
	 */
	public static BaseParams createParams(int fromType, String projectKindCode) {
		return createParamsWithStatus(fromType, projectKindCode, "", "");
	}

	public static BaseParams createParamsWithStatus(int fromType, String projectKindCode, String dataStatus, String dataStatusName) {
		BaseParams baseParams;
		baseParams = new BaseParams().setFrom(fromType).setCode(projectKindCode)
				.setDataStatus(dataStatus).setDataStatusName(dataStatusName);
		return baseParams;
	}

	@Override
	public void onStart() {
		super.onStart();
		// On each start the current project is reset to an empty placeholder, so a project chosen
		// earlier does not carry over.
		CurrentProject.getInstance().setProject(new RProjectListMain(""));
	}

	@Override
	public void initData() {
		super.initData();
        guideMenus=new ArrayList<>();
		setIsPaging(true);
		applyParams(mBaseParams);
	}

	@Override
	protected int setCustomLayoutId() {
		return R.layout.fragment_tj_projectlist;
	}

	protected void applyParams(BaseParams baseParams) {
		// These fields drive the request parameters, the header choice in initView and picker
		// behaviour, so they must be set before those run.
		fromType = baseParams.getFrom();
		projectKindCode = baseParams.getCode();
		dataStatus = baseParams.getDataStatus();
		dataStatusName = baseParams.getDataStatusName();
	}

	protected void addSearchHeader(Bundle savedInstanceState) {
		View headerView = getLayoutInflater(savedInstanceState).inflate(R.layout.header_tj_project_list, null, false);
		// searchEdit is looked up before the fromType check, so it is assigned whenever this
		// method runs, even when the header is not added.
		searchEdit = (EditText) headerView.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project);
		// The search header is only shown when choosing a project
		if (fromType != 1) {
			return;
		}
		((EditText) headerView.findViewById(R.id.et_search_project_type)).setVisibility(View.GONE);
		TextView searchButton = (TextView) headerView.findViewById(R.id.btn_search);
		searchEdit.setHint("项目名称");
		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new search restarts at page one with the trimmed text as projectName.
				projectName = searchEdit.getText().toString().trim();
				refreshFromTop();
			}
		});
		mListview.addHeaderView(headerView);
	}

	@Override
	public HashMap<String, String> getparameters() {
		ParamsNotEmpty params = new ParamsNotEmpty();
		// dataStatus is always sent as "publish"; the dataStatus field travels as treeNodeType and
		// dataStatusName as treeMemberCode.
		params.put("roleTypeFlag", "");
		params.put("projectKindCode", projectKindCode);// 项目编码
		params.put("projectName", projectName);
		params.put("dataStatus", "publish");// 数据状态
		params.put("treeMemberCode", dataStatusName);
		params.put("treeNodeType", dataStatus);
		return params.getParams();
	}

	@Override
	public String getUrl() {
		return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
	}

	@Override
	public void resolveResponse(String response) {
		Gson gson = new Gson();
		BaseOriginal<RProjectListMain> original = gson.fromJson(response,
				new TypeToken<BaseOriginal<RProjectListMain>>() {
				}.getType());
		if (projects == null) {
			projects = new ArrayList<>();
		}
		// The adapter is built once around the projects list and attached on the first response.
		if (projectAdapter == null) {
			projectAdapter = new ProjectListAdapter(mActivity, projects, fromType);
			setListAdapter(projectAdapter);
		}

		// Page 1 replaces the rows and later pages append: if each page held 20 rows, page 1
		// leaves 20 and page 2 makes 40.
		if (isPaging() && getCurrentPage() == 1) {
			projects.clear();
		}

		projects.addAll(original.getRows());
		projectAdapter.notifyDataSetChanged();
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		setTitleCustom(R.string.projectList);
		mListview.setDividerHeight(0);
        guideListView= (ListView) view.findViewById(R.id.lv_9000);
		// The search header is considered only when no project kind code was given.
		if (MyStringUtil.isEmptyOrNullLiteral(projectKindCode)) {
			addSearchHeader(savedInstanceState);
		}
		LocationUtil.locateOnce(mActivity);
        loadGuideMenus();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		// Any OK result refreshes from page one whatever the request code, e.g. returning from
		// ProjectSecondPagerActivity with code 0.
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
		if (item.getItemId() != com.velvenor.gxjobslearningsystem.R.id.menu_item_set) {
			return super.onOptionsItemSelected(item);
		}
		startActivity(new Intent(mActivity, SettingActivity.class));
		return true;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Taps on header rows are ignored, and positions are shifted by the header count before
		// projects is indexed.
		if (position < l.getHeaderViewsCount()) {
			return;
		}
		RProjectListMain item = projects.get(position - l.getHeaderViewsCount());
		// Picker mode: the caller gets the project in the result extra and this screen closes.
		if (1 == fromType) {
			mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(extraItemKey, item));
			mActivity.finish();
			return;
		}
		CurrentProject.getInstance().setProject(item);
		ProjectSecondPagerActivity.newInstance(this, ProjectSecondPagerActivity.class, null, 0);
	}

	public void reloadWithParams(String projectKindCode, String dataStatus, String dataStatusName) {
		// A reload always leaves picker mode, since fromType is reset to 0.
		mBaseParams = TJProjectListFragment.createParamsWithStatus(0, projectKindCode, dataStatus, dataStatusName);
		applyParams(mBaseParams);
		searchEdit.setText("");
		// Rows are cleared at once so stale projects are not shown while the first page loads.
		if (projects != null) {
			projects.clear();
		}
		if (projectAdapter != null) {
			projectAdapter.notifyDataSetChanged();
		}
		refreshFromTop();
	}

    private void loadGuideMenus() {
        String url = ApiConst.getAbsoluteUrl("/platform/mobile/mobileUserInfo/getSecondElements.ht");
        HashMap<String, String> params=new HashMap<>();
        params.put("alias","9000");
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                GuideMenuNewOriginal original = gson.fromJson(response, GuideMenuNewOriginal.class);
                if (original != null) {
                    // Any result other than "0" replaces guideMenus, shows the list only if there
                    // are rows, and sets a new adapter each time. A "0" result or a request error
                    // leaves the guide list unchanged.
                    if (!MyStringUtil.equalsTrimmed("0", original.getResult())) {
                        ArrayList<GuideMenu> menus=original.getRows();
                        guideMenus.clear();
                        guideMenus.addAll(menus);
                        if(menus.size()>0){
                            guideListView.setVisibility(View.VISIBLE);
                        }else{
                            guideListView.setVisibility(View.GONE);
                        }
                        guideAdapter = new Tj9000Adapter(mActivity,guideMenus);
                        guideListView.setAdapter(guideAdapter);
                    }
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }
}
