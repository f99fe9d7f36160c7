/*
 * Lists the replies to one message by reading the reply list from the msgView.ht response, the
 * same endpoint the detail fragment uses. The message id comes from the arguments and is sent as
 * the only request parameter. Rows are copied into one list that the adapter holds, so each
 * response refreshes the list in place.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.adapter.MessageReplyAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.MessageDetailOriginal;
import com.velvenor.gxjobslearningsystem.entity.ReplyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageReplyListFragment extends BaseListFragment {
    private long messageId;
    private ArrayList<ReplyList> replies;
    private MessageReplyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before the base onCreate runs, so the id is already set when getparameters is
        // called.
        messageId = getArguments().getLong("com.velvenor.learningsystem.ui.extra_id");
        super.onCreate(savedInstanceState);
    }

    @Override
    public HashMap<String, String> getparameters() {
        HashMap<String,String> parameters = new HashMap<>();
        parameters.put("messageId",messageId+"");
        return parameters;
    }

    @Override
    public void resolveResponse(String response) {
        MessageDetailOriginal messageOriginal = new Gson().fromJson(response, MessageDetailOriginal.class);
        List<ReplyList> rows =messageOriginal.getReplyList();
        showReplies(rows);
    }

    /**
     * The adapter is created once over the same list, so later loads only clear, refill and
     * notify.
     */
    private void showReplies(List<ReplyList> replys) {
        if(replies ==null){
            replies =new ArrayList<ReplyList>();
        }
        replies.clear();
        replies.addAll(replys);
        if(adapter==null){
            adapter=new MessageReplyAdapter(getActivity(),replies);
            setListAdapter(adapter);
        }
        ((MessageReplyAdapter) getListAdapter()).notifyDataSetChanged();

    }

    /**
     * Although this is an instance method, it builds and returns a new fragment and ignores the
     * receiver's own state.
     */
    public Fragment newInstance(long messageId) {
        Bundle args =new Bundle();
        args.putLong("com.velvenor.learningsystem.ui.extra_id",messageId);
        MessageReplyListFragment fragment = new MessageReplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getUrl() {
        return "/platform/system/messageSend/msgView.ht";
    }
}
