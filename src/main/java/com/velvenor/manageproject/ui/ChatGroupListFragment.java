/*
 * Shows the chat groups pushed over the shared socket. onUpdateChatGroup parses each group payload
 * into a list and posts it to the Handler, which swaps in a new adapter and toggles the empty
 * view. subscribe also replays the last group list cached in socketManager, so the screen fills
 * without waiting for a new push. Taps and long presses find the row through groupAt and open the
 * chat or the member screen. A RESULT_OK from creating a group or from the member screen
 * subscribes again to refresh the list.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvenor.manageproject.adapter.ChatGroupListAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.ChatGroup;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.entity.UserArr;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MenuUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The chat groups of the current user (second tab of the chat pager). The server pushes the list
 * (GETGROUPSRES); each push replaces the rows. A tap opens the group's chat, a long press the
 * group's members and files, and the menu creates a group.
 */
public class ChatGroupListFragment extends WebsoketChatBaseFragment {
    /**
     * msgGroups is the Handler message type, requestAddGroup and requestGroupUsers are activity
     * request codes, and menuAddGroup is the menu item id. Only the two request codes are compared
     * in onActivityResult.
     */
    private static final int msgGroups = 1, requestAddGroup = 2, requestGroupUsers = 3, menuAddGroup = 4;
    private PullToRefreshListView lvGroups;
    private LinearLayout llEmpty;
    /**
     * Starts empty so groupAt always has a list, even before the first push. Each push replaces
     * the reference.
     */
    private ArrayList<ChatGroup> groups = new ArrayList<>();

    /**
     * Socket replies are posted here so that the list changes run on the thread that created this
     * handler, not on the socket callback thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == msgGroups) {
                // Replaces the list rather than merging it, and a new adapter takes the socket
                // manager's counts. The counts are therefore read only when a list arrives.
                groups = (ArrayList<ChatGroup>) msg.obj;
                lvGroups.setAdapter(new ChatGroupListAdapter(mActivity, groups, socketManager.getCounts()));
                llEmpty.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    };

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_chat_group;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        lvGroups = (PullToRefreshListView) view.findViewById(R.id.lv_group);
        llEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
        lvGroups.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ChatGroup chatGroup = groupAt(parent, position);
                if (chatGroup == null) {
                    return;
                }
                // Request code 0 is not one that onActivityResult acts on, so returning from a
                // chat does not refresh the list.
                BaseVolleyActivity.newInstance(ChatGroupListFragment.this, ChatGroupActivity.class,
                        new BaseParams().setItem(chatGroup).setFrom(ChatGroupFragment.FROM_SINGLE), 0);
            }
        });
        lvGroups.getRefreshableView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                ChatGroup chatGroup = groupAt(parent, position);
                if (chatGroup == null) {
                    return false;
                }
                BaseVolleyActivity.newInstance(ChatGroupListFragment.this, GroupUsersActivity.class,
                        new BaseParams().setItem(chatGroup), requestGroupUsers);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    /**
     * Positions count the list's header rows.
     */
    private ChatGroup groupAt(AdapterView<?> parent, int position) {
        // With one header row, position 1 maps to groups.get(0) and position 0 gives null.
        // Positions past the end, such as a footer, also give null.
        int index = position - ((ListView) parent).getHeaderViewsCount();
        return index >= 0 && index < groups.size() ? groups.get(index) : null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuUtil.addMenuItem(menu, menuAddGroup, R.string.addChatGroup);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (menuAddGroup == item.getItemId()) {
            // A new group: no item, no members yet.
            Intent intent = new Intent(getActivity(), AddChatGroupActivity.class);
            intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setName("").setCode(""));
            Bundle userArrBundle = new Bundle();
            userArrBundle.putSerializable(AddChatGroupFragment.EXTRA_USERARR, new ArrayList<UserArr>());
            intent.putExtras(userArrBundle);
            // startActivityForResult is called on the fragment, so the result comes back to this
            // fragment's onActivityResult with requestAddGroup.
            startActivityForResult(intent, requestAddGroup);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    void onUpdateChatGroup(ChatMsg.ChatMessage chatMessage) {
        super.onUpdateChatGroup(chatMessage);
        // extradata holds a JSON array of groups, copied into an ArrayList so it can be resized.
        ChatGroup[] chatGroups = new Gson().fromJson(chatMessage.getExtradata(), ChatGroup[].class);
        Message msg = new Message();
        msg.what = msgGroups;
        // A null parse result becomes an empty list, so the Handler shows the empty view instead
        // of failing on null.
        msg.obj = chatGroups == null ? new ArrayList<ChatGroup>() : new ArrayList<>(Arrays.asList(chatGroups));
        handler.sendMessage(msg);
    }

    /**
     * Also shows the groups the server sent last, which a screen that held the socket then kept in
     * the manager.
     */
    @Override
    public void subscribe() {
        super.subscribe();
        // Only a cached reply is replayed; with none, the list stays as it is until the next push.
        if (socketManager.getGroups() != null) {
            onUpdateChatGroup(socketManager.getGroups());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A created, edited or deleted group changes the list; the server pushes the new one to
        // a subscribed callback.
        if (requestCode == requestAddGroup || requestCode == requestGroupUsers) {
            // Goes through subscribe, so the cached groups show at once until a pushed list
            // replaces them.
            subscribe();
        }
    }
}
