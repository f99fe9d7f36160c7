/*
 * Lists received messages from receiveList.ht, asking for page 1 with a page size of 1000 in one
 * request. Tapping a row opens the detail screen as type 1 for a result. A RESULT_OK answer marks
 * that row read in place, refreshes the list and lowers the message hint count by one.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.adapter.MessageReceiveListAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.HintNumber;
import com.velvenor.gxjobslearningsystem.entity.MassageReceiveOriginal;
import com.velvenor.gxjobslearningsystem.entity.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageReceiveListFragment extends BaseListFragment {
    private List<Message> rows;
    private ArrayList<Message> messages;
    private MessageReceiveListAdapter adapter;
    private Message selectedMessage;
    /**
     * The request code shared by startActivityForResult and onActivityResult.
     */
    private final int requestCode = 0;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListview.setDividerHeight(0);
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("curPage", "1");
        hashMap.put("pageSize", "1000");
        return hashMap;
    }

    @Override
    public void resolveResponse(String response) {
        rows = new Gson().fromJson(response, MassageReceiveOriginal.class).getRows();
        showMessages(rows);
    }

    /**
     * The list and the adapter are created once, and the adapter keeps the same list object, so
     * clearing and refilling it and then notifying refreshes the rows.
     */
    private void showMessages(List<Message> rows) {
        if (messages == null) {
            messages = new ArrayList<Message>();
        }
        messages.clear();
        messages.addAll(rows);
        if (adapter == null) {
            adapter = new MessageReceiveListAdapter(getActivity(), messages);
            setListAdapter(adapter);
        }
        ((MessageReceiveListAdapter) getListAdapter()).notifyDataSetChanged();

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // List positions are offset by one from the messages list, so position 1 maps to
        // messages.get(0).
        selectedMessage = messages.get(position - 1);
        Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
        intent.putExtra("com.velvenor.learningsystem.ui.extra_message", selectedMessage);
        intent.putExtra("com.velvenor.learningsystem.ui.EXTRA_TYPE", 1);
        startActivityForResult(intent, this.requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Acts on the row remembered at click time; the read flag is set locally to "T" instead of
        // reloading the list.
        if (requestCode == this.requestCode) {
            selectedMessage.setIfRead("T");
            ((MessageReceiveListAdapter) getListAdapter()).notifyDataSetChanged();
            HintNumber.newInstance(getActivity()).reduce(HintNumber.MESSAGE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getUrl() {
        return "/platform/system/messageSend/receiveList.ht";
    }
}
