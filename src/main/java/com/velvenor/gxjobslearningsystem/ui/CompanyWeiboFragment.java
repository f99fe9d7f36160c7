/*
 * Shows the paged company forum feed below a header row of shortcuts to the user's posts, replies,
 * collection and messages, with a menu action for writing a post. initData creates an empty
 * adapter and initView attaches it. resolveResponse fills it, clearing it on page 1 and appending
 * later pages. Taps on feed rows are shifted past the header to find the topic, and any RESULT_OK
 * reloads from the top.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.CompanyWeiboListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class CompanyWeiboFragment extends BaseListFragment{
	private static final String TAG = "CompanyWeiboFragment";
	private CompanyWeiboListAdapter adapter;

	@Override
	public void initData() {
		super.initData();
		super.setIsPaging(true);
		// Creating the adapter here means it exists before initView attaches it and before any
		// response arrives.
		adapter = new CompanyWeiboListAdapter(mActivity, new ArrayList<CompanyForumTopic.actualObject>(), false);

	}

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		super.initView(view, savedInstanceState);
		setListAdapter(adapter);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The header is inflated against mListview without being attached, then added at the end
		// of this method, so it takes list position 0 and shifts every feed row down by one.
		View headerView = getLayoutInflater(savedInstanceState).inflate(R.layout.learn_header_company_weibo, mListview, false);
		TextView tvMyPublish = (TextView) headerView.findViewById(R.id.tv_myPublish);
		TextView tvMyAnswer = (TextView) headerView.findViewById(R.id.tv_myAnswer);
		TextView tvMyCollection = (TextView) headerView.findViewById(R.id.tv_myCollection);
		TextView tvMyMessage = (TextView) headerView.findViewById(R.id.tv_myMessage);
		tvMyPublish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BaseVolleyActivity.newInstance(mActivity, PersonHomeMycommentActivity.class, new BaseParams(), 0);
			}

		});
		tvMyAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replies and messages open the same activity and differ only in title and code:
				// the user's job number here, an empty code for messages.
				BaseVolleyActivity.newInstance(CompanyWeiboFragment.this, CompanyWeiboReplyListActivity.class, new BaseParams().setTitle("我的回复").setCode(mCurrentUser.getJobNumber()), 0);
			}
		});
		tvMyCollection.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The job number goes under the same extra key string that
				// CompanyWeiboForumListFrament.newInstance uses for jobNo.
				Intent intent = new Intent(getActivity(), CompanyWeiboCollectListActivity.class);
				intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO", mCurrentUser.getJobNumber());
				startActivity(intent);
			}
		});
		tvMyMessage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				BaseVolleyActivity.newInstance(CompanyWeiboFragment.this, CompanyWeiboReplyListActivity.class, new BaseParams().setTitle("我的消息").setCode(""), 0);
			}
		});
		mListview.addHeaderView(headerView);
		mListview.setDividerHeight(0);
	}

	@Override
	public HashMap<String, String> getparameters() {
		ParamsNotEmpty paramsNotEmpty = new ParamsNotEmpty();
		// The only request parameter is isWeb with the value APP.
		paramsNotEmpty.put("isWeb", "APP");
		return paramsNotEmpty.getParams();
	}

	@Override
	public void resolveResponse(String response) {
		LogUtil.logInfoTagged(TAG, "weibojson=" + response);
		CompanyForumTopic topic = new Gson().fromJson(response, CompanyForumTopic.class);
		// No result code is checked here, so any non-null parse is shown.
		if (topic != null) {

			// Page 1 empties the adapter so that a refresh replaces the rows, while later pages
			// append to them.
			if (isPaging() && getCurrentPage() == 1) {
				adapter.clear();
			}
			adapter.addAll(topic.getRows());
			adapter.notifyDataSetChanged();

		} else {
			ToastUtil.showToast("获取数据失败!");
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// The post action is added in code and is always shown in the action bar. Its screen is
		// started with request code 1, so a RESULT_OK reloads the feed.
		MenuItem item = menu.add("发帖");
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				CompanyWeiboPublishActicity.newInstance(CompanyWeiboFragment.this,CompanyWeiboPublishActicity.class , new BaseParams(), 1);
				return true;
			}
		});
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// Taps on the header return early. Other positions subtract the header count; for example,
		// with one header, position 3 maps to adapter item 2.
		if (position < mListview.getHeaderViewsCount()) {
			return;
		}
		CompanyForumTopic.actualObject topic = adapter.getItem(position - mListview.getHeaderViewsCount());
		Intent intent = new Intent(getActivity(), CompanyWeiboDetailActicity.class);
		intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE", topic);
		// The literal "type" is sent as the from extra.
		intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_FROM", "type");
		startActivity(intent);
		super.onListItemClick(l, v, position, id);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK reloads, whatever the request code.
		if (resultCode != Activity.RESULT_OK)
			return;
		refreshFromTop();
	}

	@Override
	public String getUrl() {
		return "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/getList.ht";
	}

}
