package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.ChatGroupListAdapter;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.ChatGroup;
import com.velvenor.manageproject.entity.ChatMsg;
import com.velvenor.manageproject.neimeng.R;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 群聊: the chat groups of the current user, as the chat server lists them (GETGROUPS, reply
 * GETGROUPSRES with the groups as JSON in extradata). A tap opens the group's members.
 */
public class ChatGroupListFragment extends WebsoketChatBaseFragment {
    private ListView lvChatGroup;
    private ArrayList<ChatGroup> groups = new ArrayList<>();
    private ChatGroupListAdapter adapter;

    /**
     * Socket replies arrive off the main thread; the list changes only here.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            groups.clear();
            groups.addAll((ArrayList<ChatGroup>) msg.obj);
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_chat_group_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        lvChatGroup = (ListView) view.findViewById(R.id.lv_chatGroup);
        adapter = new ChatGroupListAdapter(mActivity, groups, socketManager.getCounts());
        lvChatGroup.setAdapter(adapter);
        lvChatGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaseVolleyActivity.newInstance(ChatGroupListFragment.this, GroupUsersActivity.class,
                        new BaseParams().setItem(groups.get(position)), 0);
            }
        });
    }

    @Override
    public void subscribe() {
        super.subscribe();
        ChatMsg.ChatMessage.Builder builder = ChatMsg.ChatMessage.newBuilder();
        builder.setToken(token);
        builder.setCType(ChatMsg.ClientType.ANDROID);
        builder.setMsgType(ChatMsg.MessageType.GETGROUPS);
        byte[] arr = builder.build().toByteArray();
        // 4-byte length, then the message
        ByteBuffer b = ByteBuffer.allocate(4 + arr.length);
        b.putInt(arr.length);
        b.put(arr);
        webSocket.send(b.array());
    }

    @Override
    void onUpdateChatGroup(ChatMsg.ChatMessage chatMessage) {
        ChatGroup[] rows = new Gson().fromJson(chatMessage.getExtradata(), ChatGroup[].class);
        Message message = new Message();
        message.obj = rows == null ? new ArrayList<ChatGroup>() : new ArrayList<>(Arrays.asList(rows));
        handler.sendMessage(message);
    }
}
