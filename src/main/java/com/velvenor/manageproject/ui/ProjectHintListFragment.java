/*
 * Shows a paged list of projects selected by the ids passed in through the base params. Tapping a
 * row makes that project the current one and opens its guide menu with request code 1. Page 1
 * replaces hintList and later pages append to it. Returning from any launched screen reloads from
 * the top.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectHintListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectHintListFragment extends BaseListFragment
{

	private ArrayList<RProjectListMain> hintList;
	private ProjectHintListAdapter adapter;

	@Override
	public void initData()
	{
		super.initData();
		// Turns paging on, so the page check in resolveResponse applies.
		setIsPaging(true);
	}

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		setTitleCustom("项目提醒信息汇总");
	}

	@Override
	public HashMap<String, String> getparameters()
	{
		ParamsNotEmpty params = new ParamsNotEmpty();
		params.put("roleTypeFlag", "");
		// When no id was passed, the literal 'undefined' in quotes is sent as ids instead of an
		// empty value.
		params.put("ids", MyStringUtil.isEmpty(mBaseParams.getId()) ? "'undefined'" : mBaseParams.getId());
		return params.getParams();
	}

	@Override
	public String getUrl()
	{
		return "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
	}

	@Override
	public void resolveResponse(String response)
	{
		BaseOriginal<RProjectListMain> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<RProjectListMain>>()
		{
		}.getType());
		if (hintList == null)
		{
			hintList = new ArrayList<>();
		}
		if (adapter == null)
		{
			adapter = new ProjectHintListAdapter(mActivity, hintList);
			setListAdapter(adapter);
		}
		// The first page replaces the list and later pages append; page 1 with 10 rows, then page
		// 2 with 10 rows, leaves 20.
		if (isPaging() && getCurrentPage() == 1)
		{
			hintList.clear();
		}
		hintList.addAll(original.getRows());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		super.onListItemClick(l, v, position, id);
		if (position < l.getHeaderViewsCount())
		{
			return;
		}
		RProjectListMain project = hintList.get(position - l.getHeaderViewsCount());
		// Set before launching, so code that reads CurrentProject sees the tapped project.
		CurrentProject.getInstance().setProject(project);

		GuideMenuNewActivity.launch(this, project, 1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Reloads before calling super, whatever the request or result code.
		refreshFromTop();
		super.onActivityResult(requestCode, resultCode, data);
	}
}
