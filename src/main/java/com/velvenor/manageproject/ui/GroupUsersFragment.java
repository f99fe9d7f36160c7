/*
 * Shows the members of one chat group in a pull-to-refresh list, under a header with the group's
 * name, creator and creation time, and offers edit, delete and file actions through the options
 * menu. Requests go out over the inherited websocket as length-prefixed protobuf messages, and
 * replies come back through the onGetGroupUsers and onDelGroup overrides. Those overrides only
 * package the reply into a Message for handler, which fills the list or finishes the activity. The
 * member list last received is kept in groupUsers and is what the edit action passes on to
 * AddChatGroupActivity.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvenor.manageproject.adapter.GroupUserListAdapter;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.ChatGroup;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.entity.GroupUserInfo;
import com.velvenor.manageproject.entity.UserArr;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class GroupUsersFragment extends WebsoketChatBaseFragment {


    @BindView(R.id.ll_empty)
      LinearLayout llEmpty;

    private ArrayList<GroupUserInfo> groupUsers;
    private ChatGroup chatGroup;
    private int menuDelete = 1;
    private int menuEdit = 2;
    /**
     * msgDeleteGroup and msgGroupUsers are the what codes handler tests, requestEditGroup is
     * matched in onActivityResult, and menuFile is a menu item id beside menuDelete and menuEdit.
     */
    private static int msgDeleteGroup = 3, msgGroupUsers = 4, requestEditGroup = 5, menuFile = 6;
    @BindView(R.id.tv_emptyText_emptyView)
     TextView tvEmptyTextEmptyView;
    @SuppressLint("HandlerLeak")
      private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == msgGroupUsers) {
                // Ends the refresh indicator whether the load came from initView or a pull, then
                // replaces the adapter with a new one over the fresh list.
                lvUsers.onRefreshComplete();
                groupUsers = (ArrayList<GroupUserInfo>) msg.obj;
                GroupUserListAdapter groupUserListAdapter = new GroupUserListAdapter(mActivity, groupUsers);
                lvUsers.setAdapter(groupUserListAdapter);
            }
            if (msg.what == msgDeleteGroup) {
                // The delete reply carries its status in extradata: "1" finishes the activity with
                // RESULT_OK for the caller, anything else keeps the screen open and shows a toast.
                if (MyStringUtil.equalsIgnoreCaseTrimmed("1", (String) msg.obj)) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else {
                    ToastUtil.showToast("删除聊天组失败!");
                }
            }
        }
    };
    @BindView(R.id.lv_group)
      PullToRefreshListView lvUsers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty ChatGroup when the params hold anything else, so later getters
        // such as getId and getCreatorId are never called on null.
        chatGroup = mBaseParams.getItem() instanceof ChatGroup ?
                (ChatGroup) mBaseParams.getItem() : new ChatGroup();
        setTitleCustom("资料");
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_chat_group;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Edit and delete are offered only when the current user's name matches the group's
        // creator id; the file item is added for everyone.
        if (MyStringUtil.equalsIgnoreCaseTrimmed(mCurrentUser.getName(), chatGroup.getCreatorId())) {
            MenuUtil.addMenuItem(menu, menuEdit, R.string.editGroup);
            MenuUtil.addMenuItem(menu, menuDelete, R.string.delete);
        }
        MenuUtil.addMenuItem(menu, menuFile, R.string.file);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (menuDelete == item.getItemId()) {
            deleteGroup();
        }
        // Needs a loaded member list; before the first reply arrives the edit item does nothing.
        if (menuEdit == item.getItemId() && groupUsers != null) {
            // For members A/a1 and B/b2, personName becomes "A,B," and the substring below drops
            // the last comma to give "A,B", with "a1,b2" for the accounts.
            StringBuilder personName = new StringBuilder();
            StringBuilder personAccount = new StringBuilder();
            ArrayList<UserArr> userArrs = new ArrayList<>();
            for (GroupUserInfo groupUserInfo : groupUsers) {
                personName.append(groupUserInfo.getUserName());
                personName.append(",");
                personAccount.append(groupUserInfo.getUserAccount());
                personAccount.append(",");
                UserArr userArr = new UserArr();
                userArr.setFullname(groupUserInfo.getUserName());
                userArr.setAccount(groupUserInfo.getUserAccount());
                userArrs.add(userArr);
            }

            BaseParams baseParams = new BaseParams();
            baseParams.setItem(chatGroup)
                    .setName(MyStringUtil.substringSafe(personName.toString(), 0, personName.length() - 1))
                    .setCode(MyStringUtil.substringSafe(personAccount.toString(), 0, personAccount.length() - 1));
            Intent intent = new Intent(getActivity(), AddChatGroupActivity.class);
            intent.putExtra(EXTRA_PARAMS, baseParams);
            Bundle userArrBundle = new Bundle();
            userArrBundle.putSerializable(AddChatGroupFragment.EXTRA_USERARR, userArrs);
            intent.putExtras(userArrBundle);
            // A RESULT_OK from the editor is handled in onActivityResult, which closes this screen
            // too.
            startActivityForResult(intent, requestEditGroup);
        }
        if (menuFile == item.getItemId()) {
            ChatFileListActivity.newInstance(this, ChatFileListActivity.class, new BaseParams().setItem(chatGroup), 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Inflated with no parent, so the layout params are set by hand; ListView headers need
        // AbsListView.LayoutParams.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_user_header, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        // Added before handler ever calls setAdapter, so the header stays above every adapter that
        // later replaces the list content.
        lvUsers.getRefreshableView().addHeaderView(headerView);
        TextView tvRoomDesc = (TextView) headerView.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_roomDesc);
        tvRoomDesc.setText(MyStringUtil.concatAll(
                new String[]{chatGroup.getRoomName(), "：", chatGroup.getCreatorName(), "创建于",
                        MyDateUtil.formatDateTime(new Date(chatGroup.getCreateTime()))}));
        loadGroupUsers();
        setupPullToRefresh();
    }

    private void loadGroupUsers() {
        ChatMsg.ChatMessage.Builder chatMessage = ChatMsg.ChatMessage.newBuilder();
        chatMessage.setToken(token);
        chatMessage.setCType(ChatMsg.ClientType.ANDROID);
        chatMessage.setMsgType(ChatMsg.MessageType.GETGROUPUSERS);
        // The group id goes in extradata; the answer arrives in onGetGroupUsers.
        chatMessage.setExtradata(chatGroup.getId());
        byte[] bytes = chatMessage.build().toByteArray();
        int size = bytes.length;
        // 4字节长度头 + protobuf数据
        ByteBuffer writeBuffer = ByteBuffer.allocate(bytes.length + 4);
        writeBuffer.putInt(size);
        writeBuffer.put(bytes);
        writeBuffer.flip();
        webSocket.send(writeBuffer.array());
    }

    /**
     * Same framing as loadGroupUsers; the answer arrives in onDelGroup.
     */
    private void deleteGroup() {
        //标签－－1.删除聊天组 请求的信息
        ChatMsg.ChatMessage.Builder chatMessage = ChatMsg.ChatMessage.newBuilder();
        chatMessage.setToken(token);
        chatMessage.setCType(ChatMsg.ClientType.ANDROID);
        chatMessage.setMsgType(ChatMsg.MessageType.DELGROUP);
        chatMessage.setExtradata(chatGroup.getId());
        byte[] bytes = chatMessage.build().toByteArray();//protoBuff字节数组
        int size = bytes.length;
        ByteBuffer writeBuffer = ByteBuffer.allocate(bytes.length + 4);
        writeBuffer.putInt(size);
        writeBuffer.put(bytes);
        writeBuffer.flip();
        webSocket.send(writeBuffer.array());
    }

    private void setupPullToRefresh() {
        lvUsers.getLoadingLayoutProxy().setRefreshingLabel("正在载入...");
        lvUsers.getLoadingLayoutProxy().setPullLabel("下拉刷新...");
        lvUsers.getLoadingLayoutProxy().setReleaseLabel("放开以刷新...");
        lvUsers.setMode(PullToRefreshBase.Mode.BOTH);
        lvUsers.getLoadingLayoutProxy().setLoadingDrawable(null);
        // This second setMode overrides BOTH, leaving only pull-from-start active.
        lvUsers.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lvUsers.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadGroupUsers();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    @Override
    void onDelGroup(ChatMsg.ChatMessage chatMessage) {
        super.onDelGroup(chatMessage);
        String extraData = chatMessage.getExtradata();
        Message msg = new Message();
        msg.what = msgDeleteGroup;
        msg.obj = extraData;
        handler.sendMessage(msg);
    }

    @Override
    void onGetGroupUsers(ChatMsg.ChatMessage chatMessage) {
        super.onGetGroupUsers(chatMessage);
        String extraData = chatMessage.getExtradata();
        Gson gson = new Gson();
        // extradata holds a JSON array of member objects; it is copied into an ArrayList that
        // handler stores as groupUsers.
        GroupUserInfo[] groupUserInfos = gson.fromJson(extraData, GroupUserInfo[].class);
        ArrayList<GroupUserInfo> groupUserList = new ArrayList<>(Arrays.asList(groupUserInfos));
        Message msg = new Message();
        msg.what = msgGroupUsers;
        msg.obj = groupUserList;
        handler.sendMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK returns here, before the superclass sees it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == requestEditGroup) {
            // A successful edit closes this screen with RESULT_OK as well, passing the result on
            // to whoever opened it.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
