/*
 * Lists exception-hint categories for the logged-in user's project kind. Tapping a category opens
 * ProjectHintListActivity with that category's project ids as request code 1. When that screen
 * returns, the request runs again. Each response replaces typeList in full.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.adapter.ProjectHintTypeListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.sBusinessConfigMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ParamsNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectHintTypeListFragment extends BaseListFragment
{
	private ArrayList<sBusinessConfigMain> typeList;
	private ProjectHintTypeListAdapter adapter;

	@Override
	public void initData()
	{
		super.initData();
	}

	@Override
	public void initView(View view, Bundle savedInstanceState)
	{
		super.initView(view, savedInstanceState);
		setTitleCustom("项目提醒信息汇总");
		// Rows are drawn without dividers in this list.
		mListview.setDividerHeight(0);
	}

	@Override
	public HashMap<String, String> getparameters()
	{
		ParamsNotEmpty params = new ParamsNotEmpty();
		// The filter is the current user's project type, not the current project.
		params.put("projectKindCode", mCurrentUser.getProjectType());
		return params.getParams();
	}

	@Override
	public String getUrl()
	{
		return "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigMain/getExceptionInfo.ht";
	}

	@Override
	public void resolveResponse(String response)
	{
		BaseOriginal<sBusinessConfigMain> original = new Gson().fromJson(response, new TypeToken<BaseOriginal<sBusinessConfigMain>>()
		{
		}.getType());
		ArrayList<sBusinessConfigMain> files = original.getRows();
		if (typeList == null)
		{
			typeList = new ArrayList<>();
		}
		// Clear then addAll gives full replacement with no paging.
		typeList.clear();
		typeList.addAll(files);
		if (adapter == null)
		{
			adapter = new ProjectHintTypeListAdapter(mActivity, typeList);
		}
		// The adapter is set again on every response, not only when it is first created.
		setListAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		// Header rows are ignored; unlike the other lists, super.onListItemClick is not called
		// here.
		if (position < l.getHeaderViewsCount())
		{
			return;
		}
		// The tapped category's project-id string becomes the id that ProjectHintListFragment
		// sends as "ids".
		BaseVolleyActivity.newInstance(this, ProjectHintListActivity.class,
				ProjectHintListActivity.paramsWithId(typeList.get(position - l.getHeaderViewsCount()).getProjectIds()), 1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Reloads for request code 1 whatever the result code is.
		if (requestCode == 1)
		{
			volleyPost();
		}
	}

	@Override
	protected int setCustomLayoutId()
	{
		return R.layout.fragment_business_list;
	}
}
