/*
 * Shows the outbox: the list base class requests the send-list URL with these parameters and
 * passes the JSON reply to resolveResponse. The reply is parsed into messages that showMessages
 * copies into one backing list shared with the adapter. Tapping a row opens the paged detail
 * screen for that message with type 0. refresh lets callers run the request again.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.MessageSendListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.entity.Message;
import com.velvenor.manageproject.entity.MessageSendOriginal;
import com.velvenor.manageproject.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发件箱
 */
public class MessageSendListFragment extends BaseListFragment {

    /**
     * Backing list handed to the adapter once and refilled in place on each load.
     */
    private ArrayList<Message> messages;
    private MessageSendListAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListview.setDividerHeight(0);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Row positions run one ahead of list indices: position 1 maps to messages index 0.
        Message message = messages.get(position - 1);
        Intent intent = new Intent(getActivity(), MessageDetailPagerActivity.class);
        intent.putExtra("com.velvenor.manageproject.ui.extra_message", message);
        // Type 0 is sent from the outbox; the inbox sends 1 to its detail screen.
        intent.putExtra("com.velvenor.manageproject.ui.EXTRA_TYPE", 0);
        startActivity(intent);
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> params = new HashMap<>();
        params.put("curPage", "1");
        // Page 1 with up to 1000 rows is the whole outbox as far as this fragment is concerned; no
        // later page is requested.
        params.put("pageSize", "1000");
        return params;
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        MessageSendOriginal original = gson.fromJson(response, MessageSendOriginal.class);
        List<Message> messages = original.getRows();
        showMessages(messages);
        // Logs how many rows this response held after they are shown.
        LogUtil.logWarnWithTag("SuccessMassageFragment", "successmessage=" + messages.size());

    }

    private void showMessages(List<Message> messages) {
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        // Clear then addAll keeps the same list object, so the adapter built on the first load
        // sees the new rows.
        this.messages.clear();
        this.messages.addAll(messages);
        if (adapter == null) {
            adapter = new MessageSendListAdapter(getActivity(), this.messages);
            setListAdapter(adapter);
        }
        MessageSendListAdapter adapter = (MessageSendListAdapter) getListAdapter();
        adapter.notifyDataSetChanged();
    }

    /**
     * Repeats the base class request with the same URL and parameters, and the result comes back
     * through resolveResponse.
     */
    public void refresh() {
        volleyPost();
    }

    @Override
    public String getUrl() {
        return "/platform/system/messageSend/sendList.ht";
    }
}
