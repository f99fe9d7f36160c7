/*
 * Shows the inbox: the list base class requests the receive-list URL with the parameters below and
 * hands the JSON reply to resolveResponse. resolveResponse parses the reply into a list of
 * messages, which showMessages copies into a backing list owned by the adapter. Tapping a row
 * remembers that message and opens its detail screen for a result. When that screen returns OK,
 * the remembered message is marked read, its row is redrawn and the message hint count is lowered
 * by one.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.MessageReceiveListAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.entity.HintNumber;
import com.velvenor.manageproject.entity.MassageReceiveOriginal;
import com.velvenor.manageproject.entity.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收件箱
 */
public class MessageReceiveListFragment extends BaseListFragment {
    /**
     * Backing list handed to the adapter once; later loads refill this same instance rather than
     * replacing it.
     */
    private ArrayList<Message> messages;
    private MessageReceiveListAdapter adapter;
    /**
     * Request code for the detail screen; onActivityResult compares against it through
     * this.requestCode because its own parameter has the same name.
     */
    private final int requestCode = 0;
    /**
     * Set on each row tap and read again in onActivityResult, so it always refers to the most
     * recently opened message.
     */
    private Message selectedMessage;

    @Override
    public String getUrl() {
        return "/platform/system/messageSend/receiveList.ht";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> params = new HashMap<>();
        params.put("curPage", "1");
        // Asks for page 1 with up to 1000 rows in one request; this fragment never asks for a
        // later page.
        params.put("pageSize", "1000");
        return params;
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        MassageReceiveOriginal original = gson.fromJson(response, MassageReceiveOriginal.class);
        List<Message> messages = original.getRows();
        showMessages(messages);
    }

    private void showMessages(List<Message> messages) {
        // The list is created lazily on the first response and then reused, because the adapter
        // keeps a reference to it.
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
        // Clear then addAll replaces the contents in place, so an already-built adapter sees the
        // new rows without being recreated.
        this.messages.clear();
        this.messages.addAll(messages);
        if (adapter == null) {
            adapter = new MessageReceiveListAdapter(getActivity(), this.messages);
            setListAdapter(adapter);
        }
        MessageReceiveListAdapter adapter = (MessageReceiveListAdapter) getListAdapter();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Row positions run one ahead of list indices: position 1 maps to messages index 0.
        selectedMessage = messages.get(position - 1);
        Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
        intent.putExtra("com.velvenor.manageproject.ui.extra_message", selectedMessage);
        // Type 1 is sent from the inbox; the outbox sends 0 to its detail screen.
        intent.putExtra("com.velvenor.manageproject.ui.EXTRA_TYPE", 1);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, including the user backing out, leaves the read state and
        // counter untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == this.requestCode) {
            // "T" is the read flag value written locally; the list is redrawn straight away
            // without reloading from the server.
            selectedMessage.setIfRead("T");
            MessageReceiveListAdapter adapter = (MessageReceiveListAdapter) getListAdapter();
            adapter.notifyDataSetChanged();
            HintNumber.newInstance(getActivity()).reduce(HintNumber.MESSAGE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
