/*
 * Shows a searchable project list filtered by either a delay code or a project kind code,
 * depending on the "from" value in the base params. A header holds a search box, and its button
 * reloads from the top using the typed project name. Each response replaces the list. Returning
 * from another screen with RESULT_OK also reloads.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectInfoListFragment extends BaseListFragment
{
	/**
	 * Compared with mBaseParams.getFrom() to choose which code parameter is sent.
	 */
	protected static int FROM_KIND = 1;
	protected static int FROM_DELAY = 2;
	private ArrayList<RProjectListMain> projects;
	private ProjectListAdapter adapter;
	private EditText searchInput;

	@Override
	public String getUrl()
	{
		return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getListForMobileMap.ht";
	}

	@Override
	public HashMap<String, String> getparameters()
	{
		ParamsNotEmpty params = new ParamsNotEmpty();
		// At most one code is sent. Any other from value sends neither code, only the project
		// name.
		if (mBaseParams.getFrom() == FROM_DELAY)
		{
			params.put("delayCode", mBaseParams.getCode());
		}
		if (mBaseParams.getFrom() == FROM_KIND)
		{
			params.put("projectKindCodeAbs", mBaseParams.getCode());
		}
		// Reads the header's search box, so initView must run before the first request; an empty
		// box sends an empty string.
		params.put("projectName", searchInput.getText().toString());
		return params.getParams();
	}

	@Override
	public void resolveResponse(String response)
	{
		BaseOriginal<RProjectListMain> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<RProjectListMain>>()
		{
		}.getType());
		if (projects == null)
		{
			projects = new ArrayList<>();
		}
		// Full replacement with no paging; a new search discards the earlier rows.
		projects.clear();
		projects.addAll(original.getRows());
		if (adapter == null)
		{
			adapter = new ProjectListAdapter(mActivity, projects, 1);
			setListAdapter(adapter);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	@SuppressLint("RestrictedApi")
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		setTitleCustom(R.string.projectList);
		mListview.setDividerHeight(0);

		// The header is inflated without a parent and attached to the list below.
		View header = getLayoutInflater(savedInstanceState).inflate(R.layout.header_project_list, null, false);
		// The search field's id comes from a different package's R class than the other views.
		searchInput = (EditText) header.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project);
		TextView tvTitle = (TextView) header.findViewById(R.id.tv_if_acceptance);
		// The header layout is shared, and its title view is hidden on this screen.
		tvTitle.setVisibility(View.GONE);
		TextView searchButton = (TextView) header.findViewById(R.id.btn_search);
		searchInput.setHint("请输入项目名称");
		searchButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Re-running the request makes getparameters read the current text in searchInput.
				refreshFromTop();
			}
		});
		mListview.addHeaderView(header);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Results other than RESULT_OK skip both the reload and super.onActivityResult.
		if (resultCode != Activity.RESULT_OK)
		{
			return;
		}
		refreshFromTop();
		super.onActivityResult(requestCode, resultCode, data);
	}
}
