/*
 * Shows a paged list of topics for the current user, which is the user's collection, and opens a
 * topic's detail screen when a row is tapped. initData reads back the arguments that newInstance
 * stored and creates the topics list. resolveResponse fills that list, and the adapter is built on
 * it. A RESULT_OK from a screen started for a result reloads the list from the first page.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.CompanyWeiboListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyWeiboForumListFrament extends BaseListFragment{
	private static final String TAG = "CompanyWeiboForumListFrament";
	private ArrayList<CompanyForumTopic.actualObject> topics;
	private CompanyWeiboListAdapter adapter;
	private String from;
	private String jobNo;

	/**
	 * Stores from and jobNo under fixed keys that initData reads back with the same strings, so
	 * changing one key without the other leaves that field null.
	 */
	public static CompanyWeiboForumListFrament newInstance(String from, String jobNo) {
		Bundle args = new Bundle();
		args.putString("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM", from);
		args.putString("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO", jobNo);
		CompanyWeiboForumListFrament fragment = new CompanyWeiboForumListFrament();
		fragment.setArguments(args);
		return fragment;

	}

	@Override
	public void initData() {
		super.initData();
		// Paging lets resolveResponse tell page 1, which replaces the rows, from later pages,
		// which append to them.
		super.setIsPaging(true);
		// `getArguments()` is read without a null check, so the fragment must be created through
		// `newInstance`.
		from = getArguments().getString("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM");
		jobNo = getArguments().getString("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO");
		// The list is created once here and then changed in place, because the adapter holds this
		// same list.
		topics = new ArrayList<CompanyForumTopic.actualObject>();
	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		setTitleCustom(R.string.learn_myCollection);
		mListview.setDividerHeight(0);
		//发帖
		tvsend.setVisibility(View.GONE);
		// The publish screen is started with request code 1, so its RESULT_OK comes back through
		// onActivityResult and refreshes the list.
		tvsend.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CompanyWeiboPublishActicity.newInstance(CompanyWeiboForumListFrament.this,CompanyWeiboPublishActicity.class , new BaseParams(), 1);
			}
		});
	}

	@Override
	protected String setEmptyText() {
		return getResources().getString(R.string.learn_noTopicPublish);
	}

	@Override
	public HashMap<String, String> getparameters() {
		ParamsNotEmpty mParams=new ParamsNotEmpty();
		// The jobno parameter is taken from mCurrentUser.
		mParams.put("jobno", mCurrentUser.getJobNumber());
		return mParams.getParams();
	}

	@Override
	public void resolveResponse(String response) {
		CompanyForumTopic topic=new Gson().fromJson(response, CompanyForumTopic.class);
		// Only a result of "1", compared ignoring case, is accepted; a null parse or any other
		// result shows a failure toast and leaves the rows unchanged.
		if (topic != null && MyStringUtil.isEqualIgnoreCase(topic.getResult(), "1")) {
			// For example, after pages 1 and 2 loaded 20 rows, a reload of page 1 with 10 rows
			// leaves 10 rows, not 30.
			if (isPaging() && getCurrentPage() == 1) {
				topics.clear();
			}
			topics.addAll(topic.getRows());
			// The adapter is built on the first successful response and only notified after that,
			// since it already wraps topics.
			if (adapter == null) {
				adapter = new CompanyWeiboListAdapter(mActivity, topics,true);
				setListAdapter(adapter);
			} else {
				adapter.notifyDataSetChanged();
			}
		} else {
			ToastUtil.showToast("获取数据失败!");
		}
		
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The adapter index is the list position minus one.
		CompanyForumTopic.actualObject topic=adapter.getItem(position-1);
		Intent intent=new Intent(getActivity(), CompanyWeiboDetailActicity.class);
		intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE", topic);
		intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_FROM", from);
		startActivityForResult(intent, 1);
		super.onListItemClick(l, v, position, id);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        refreshFromTop();
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public String getUrl() {
		return "/velvenorUI/DigitalTrainPlatform/standard/standrd/myoaCollect/showMyCollectId.ht";
	}

}
