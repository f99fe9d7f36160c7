/*
 * Lists the replies to one message: the message id comes from the fragment arguments and is sent
 * as the messageId parameter to the message-view URL. The JSON reply is parsed into a detail
 * object whose reply list is copied into a backing list owned by the adapter. newInstance builds a
 * correctly argumented fragment, and onCreate requires those arguments to be present.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.MessageReplyAdapter;
import com.velvenor.manageproject.base.BaseListFragment;
import com.velvenor.manageproject.entity.MessageDetailOriginal;
import com.velvenor.manageproject.entity.ReplyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息回复列表
 */
public class MessageReplyListFragment extends BaseListFragment {
    private MessageReplyAdapter adapter;

    /**
     * Id of the message whose replies are shown; read from the arguments in onCreate.
     */
    private long messageId;
    /**
     * Created on the first response and reused, so the adapter keeps seeing the same list object.
     */
    private ArrayList<ReplyList> replies;

    @Override
    public String getUrl() {
        return "/platform/system/messageSend/msgView.ht";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the id is already set while any base-class setup runs;
        // getArguments must not be null here.
        messageId = getArguments().getLong("com.velvenor.manageproject.ui.extra_id");
        super.onCreate(savedInstanceState);
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String, String> params = new HashMap<>();
        // Appending "" turns the long into its decimal text, e.g. 42 becomes "42".
        params.put("messageId", messageId + "");
        return params;
    }

    @Override
    public void resolveResponse(String response) {
        Gson gson = new Gson();
        MessageDetailOriginal original = gson.fromJson(response, MessageDetailOriginal.class);
        List<ReplyList> replies = original.getReplyList();
        showReplies(replies);
    }

    private void showReplies(List<ReplyList> replies) {
        if (this.replies == null) {
            this.replies = new ArrayList<>();
        }
        // Clear then addAll refills the list in place, so the adapter built on the first call
        // shows each new result.
        this.replies.clear();
        this.replies.addAll(replies);
        if (adapter == null) {
            adapter = new MessageReplyAdapter(getActivity(), this.replies);
            setListAdapter(adapter);
        }
        MessageReplyAdapter adapter = (MessageReplyAdapter) getListAdapter();
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts the id under the same key that onCreate reads, then attaches the Bundle to a fresh
     * fragment.
     */
    public Fragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("com.velvenor.manageproject.ui.extra_id", id);
        Fragment fragment = new MessageReplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
