/*
 * Shows the messages the user has sent. It gives BaseListFragment the sendList endpoint and a
 * single page of up to 1000 rows, then parses the response rows in resolveResponse. The rows are
 * copied into one list that the adapter shares. Tapping a row opens MessageDetailPagerActivity
 * with the message and type 0, and loadData posts the request again.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.adapter.MessageSendListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.Message;
import com.velvenor.gxjobslearningsystem.entity.MessageSendOriginal;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageSendListFragment extends BaseListFragment{

	private ArrayList<Message> messages;
	private MessageSendListAdapter adapter;
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mListview.setDividerHeight(0);
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The click position is shifted down by one, so position 1 maps to messages index 0.
		Message m = messages.get(position-1);
		Intent i = new Intent(getActivity(), MessageDetailPagerActivity.class);
		i.putExtra("com.velvenor.learningsystem.ui.extra_message", m);
		// Type 0 is sent with every message opened from this sent-messages list.
		i.putExtra("com.velvenor.learningsystem.ui.EXTRA_TYPE", 0);
		startActivity(i);
	}

	@Override
	public HashMap<String, String> getparameters() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Always asks for page 1 with a size of 1000, so the whole list comes back in one request.
		params.put("curPage", "1");
		params.put("pageSize", "1000");
		return params;
	}

	@Override
	public void resolveResponse(String response) {
		Gson gson = new Gson();
		MessageSendOriginal msl = gson.fromJson(response, MessageSendOriginal.class);
		List<Message> list = msl.getRows();
		setMessages(list);
		LogUtil.logInfoTagged("SuccessMassageFragment", "successmessage=" + list.size());
	}

	private void setMessages(List<Message> list) {
		if (messages == null) {
			messages = new ArrayList<Message>();
		}
		// Clearing and refilling keeps the same list object the adapter was built on, so the
		// adapter is created once and only needs notifyDataSetChanged.
		messages.clear();
		messages.addAll(list);
		if(adapter == null){
			adapter = new MessageSendListAdapter(getActivity(), messages);
			setListAdapter(adapter);
		}
		MessageSendListAdapter adp = ((MessageSendListAdapter)getListAdapter());
		adp.notifyDataSetChanged();
	}

	@Override
	public String getUrl() {
		return "/platform/system/messageSend/sendList.ht";
	}
	
	public void loadData(){
		volleyPost();
	}
}
