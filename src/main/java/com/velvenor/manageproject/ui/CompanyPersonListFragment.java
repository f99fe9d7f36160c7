package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import com.velvenor.manageproject.adapter.CompanyPersonListAdapter;
import com.velvenor.manageproject.adapter.SearchPersonAdapter;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.common.MyCallback;
import com.velvenor.manageproject.common.WebSoketManger;
import com.velvenor.manageproject.entity.ChatGroup;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.HashMap;

/**
 * 获取人员分组fragment
 */
public class CompanyPersonListFragment extends SearchPersonListFragment {
    private WebSoketManger webSocketManager;
    private boolean viewInitialized;
    /**
     * Static, so all instances share it and it outlives the fragment. It is always updated in
     * place with clear/putAll, because the adapter holds this same map object.
     */
    private static HashMap<String, HashMap<String, String>> online = new HashMap<>();
    /**
     * Unlike online, this field is reassigned, not filled in place.
     */
    private static HashMap<String,String> counts = new HashMap<>();
    /**
     * Static so the click listener and the handler can reach the current adapter. When it is null,
     * a full refreshList builds it.
     */
    static CompanyPersonListAdapter adapter2;

    public static Fragment newInstance(String form) {
        Bundle args = new Bundle();
        args.putString("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM", form);
        Fragment fragment = new CompanyPersonListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one used in newInstance.
        form = getArguments().getString("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM");
        webSocketManager = WebSoketManger.newInstance(getActivity());
        // putAll merges, so entries left by earlier instances stay until loadOnlineStatus clears
        // the map.
        online.putAll(webSocketManager.getOnline());
        counts = webSocketManager.getCounts();
    }

    @Override
    SearchPersonAdapter createAdapter() {
        adapter2 = new CompanyPersonListAdapter(getActivity(), groups, online == null ? new HashMap<String, HashMap<String, String>>() : online, counts);
        return adapter2;
    }

    @Override
    int getMenuId() {
        return R.menu.menu_search;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        super.initView(v, savedInstanceState);
        viewInitialized = true;
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false for a missing staff entry leaves the click unconsumed.
                SummaryStaff staff = adapter2.getChildStaff(groupPosition, childPosition);
                if (staff == null) return false;
                // Account and current user name are compared ignoring case and surrounding spaces.
                // Picking yourself shows a dialog instead of opening a chat.
                if (!MyStringUtil.equalsIgnoreCaseTrimmed(staff.getAccount(),mCurrentUser.getName())){
                    ChatGroup chatGroup = new ChatGroup();
                    chatGroup.setId(staff.getAccount());
                    chatGroup.setRoomName(staff.getName());
                    ChatGroupActivity.newInstance(CompanyPersonListFragment.this, ChatGroupActivity.class, new BaseParams().setItem(chatGroup).setFrom(ChatGroupFragment.FROM_SINGLE), 0);
                }else {
                    showDialog(BaseConfirmDialogFragment.newInstance("请找其他在线人员聊天!"), 0);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Loads on start only when visible. setUserVisibleHint handles becoming visible later.
        if (getUserVisibleHint()) {
            loadOnlineStatus();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before onCreate or initView, so it waits for both the view
        // and the manager.
        if (isVisibleToUser && viewInitialized && webSocketManager != null) {
            loadOnlineStatus();

        }
    }

    /**
     * The Handler binds to the looper of the thread that builds the fragment. Socket callbacks
     * post here so that the maps and the adapter change only on that thread. what 0 carries the
     * online map; what 1 carries the counts map.
     */
    @SuppressLint("HandlerLeak")
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                online.clear();
                online.putAll((HashMap) msg.obj);
            }if (msg.what == 1) {
                counts = (HashMap<String, String>) msg.obj;
            }
            if (adapter2 == null) {
                refreshList();
            } else {
                adapter2.notifyDataSetChanged();
            }
        }
    };

    private void loadOnlineStatus() {
        // Until the chat has logged in, the socket (if any) carries the manager's login callback;
        // the pager calls again once it has.
        if (webSocketManager.getIsSuccess() != WebSoketManger.LOGIN_SUCCESS) {
            return;
        }
        // Socket callbacks arrive off the main thread, so they only build messages for
        // updateHandler.
        webSocketManager.getMwebSocket().setDataCallback(new MyCallback(getActivity(), webSocketManager.getToken(), webSocketManager.getMwebSocket(), webSocketManager) {
            @Override
            public void updateOnlineStatus(String msg) {
                super.updateOnlineStatus(msg);
                // The outer JSON maps each key to another JSON string, which is parsed into the
                // inner map. Results are merged into the manager's online map.
                HashMap<String, String> map = MyUtils.jsonToMap(msg);
                HashMap<String, HashMap<String, String>> online = webSocketManager.getOnline();
                for (String key : map.keySet()) {
                    online.put(key, MyUtils.jsonToMap(map.get(key)));
                }
                //向主线程发送消息
                Message msg1 = new Message();
                msg1.what = 0;
                msg1.obj = online;
                updateHandler.sendMessage(msg1);
            }

            @Override
            public void updateMessage(ChatMsg.MessageContent messageContent) {
                super.updateMessage(messageContent);
                HashMap<String, String> counts = webSocketManager.getCounts();
                //向主线程发送消息
                Message msg1=new Message();
                msg1.what=1;
                msg1.obj = counts;
                updateHandler.sendMessage(msg1);
            }
        });
        // After the callback is set, the current state is taken at once, so the list is correct
        // before any push arrives.
        webSocketManager = WebSoketManger.newInstance(getActivity());
        online.clear();
        online.putAll(webSocketManager.getOnline());
        counts = webSocketManager.getCounts();
        if (adapter2 == null) {
            refreshList();
        } else {
            adapter2.notifyDataSetChanged();
        }
    }

}
