/*
 * Shows one live chat conversation over a WebSocket: the company group chat (audience "org") or a
 * one-to-one chat with a CustomerDialog, chosen by chatFrom from the base params. Sent messages
 * and history requests are protobuf ChatMessage objects, sent as a 4-byte length prefix followed
 * by the serialized bytes. The socket callbacks (onMessage, onHistoryMessage, onUnreadMessage)
 * turn server data into MessageContent lists and post them to the Handler, which is the only code
 * that adds to the messages list and refreshes the adapter. Messages for other conversations are
 * buffered in chatsBySpeaker, which is shared with socketManager's chat map. onCreate must run
 * before anything is posted, because it creates the messages list.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvenor.manageproject.adapter.WebSocketChatListAdapter;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg.ChatMessage;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg.MessageContent;
import com.velvenor.manageproject.entity.CustomerDialog;
import com.velvenor.manageproject.entity.HisMsgres;
import com.velvenor.manageproject.entity.HisMsgres.HistoryListBean;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.koushikdutta.async.callback.CompletedCallback;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class WebsoketChatNewFragment extends WebsoketChatBaseFragment{
    @BindView(R.id.pr_reply)
    PullToRefreshListView prReply;


    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.et_replyMessage)
    EditText etReplyMessage;
    @BindView(R.id.bt_sendMessage)
    Button btSendMessage;


    /**
     * chatFrom is compared against the first two values, and Handler Message.what against the last
     * three. They are static but not final, so another class could change them.
     */
    protected static int chatTypeSingle = 0;
    protected static int chatTypeGroup = 1;
    protected static int msgWhatNewMessage = 2;
    protected static int msgWhatHistoryHead = 3;
    protected static int msgWhatHistory = 4;
    /**
     * Paging cursor for history requests: the occureTime of the oldest message shown, as a decimal
     * string, or "" when nothing is shown yet.
     */
    private String lastMsgTime = "";
    private CustomerDialog customerDialog;
    /**
     * Read from mBaseParams in onCreate. 0 means single chat and 1 means group chat; any other
     * value matches neither, so sendMessage and requestHistory set no audience or spid.
     */
    private int chatFrom;
    private ArrayList<MessageContent> messages;
    /**
     * Buffered messages for conversations other than this one, keyed by speakerId. subscribe
     * replaces it with socketManager's map, so both refer to the same object.
     */
    private LinkedHashMap<String, ArrayList<MessageContent>> chatsBySpeaker;

    private WebSocketChatListAdapter adapter;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_plan_reply;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == msgWhatNewMessage) {
                // The input box is cleared whenever a message for this conversation arrives,
                // including one sent by the other side.
                etReplyMessage.setText("");
                MessageContent content = (MessageContent) msg.obj;
                messages.add(content);
            }
            if (msg.what == msgWhatHistoryHead) {
                // Older history goes in front of what is shown. An empty result still stops the
                // refresh spinner and tells the user there is nothing more.
                prReply.onRefreshComplete();
                ArrayList<MessageContent> contents = (ArrayList<MessageContent>) msg.obj;
                messages.addAll(0, contents);
                if (contents.size() == 0) {
                    ToastUtil.showToast("没有更多消息！");
                }
            }
            if (msg.what == msgWhatHistory) {
                ArrayList<MessageContent> contents = (ArrayList<MessageContent>) msg.obj;
                // Unread and buffered messages are added after what is already shown.
                messages.addAll(contents);
            }
            //列表的显示、隐藏
            if (messages.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
                prReply.setEmptyView(llEmpty);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
            //当前没有adapter的时候就必须要新建，并且设置适配器

            if (adapter == null) {
                adapter = new WebSocketChatListAdapter(mActivity, messages);
                prReply.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // Only new and appended messages move the list toward the end; prepended history
            // leaves the position where the user pulled.
            if (msg.what == msgWhatNewMessage || msg.what == msgWhatHistory) {
                prReply.getRefreshableView().setSelection(prReply.getRefreshableView().getBottom());
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messages = new ArrayList<>();
        chatFrom = mBaseParams.getFrom();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Home is handled here: it finishes the host activity and removes this dialog's id
        // from socketManager's unread counts. Other items go to the superclass.
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        getActivity().finish();
        if (socketManager.getCounts().containsKey(customerDialog.getId())) {
            socketManager.getCounts().remove(customerDialog.getId());
        }
        return true;

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The login-status title holds for group chat; single chat replaces it with the dialog
        // name below.
        setTitleCustom(socketManager.getIsSuccess() == 1 ? "登录成功" : "登录失败");
        chatsBySpeaker = new LinkedHashMap<>();
        if (chatTypeSingle == chatFrom) {
            // An item that is not a CustomerDialog falls back to an empty CustomerDialog, so later
            // getId calls have an object to call on.
            customerDialog = mBaseParams.getItem() instanceof CustomerDialog ? (CustomerDialog) mBaseParams.getItem() : new CustomerDialog();
            setTitleCustom(customerDialog.getName());
        }
        initPullToRefresh();
        btSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etReplyMessage.getText().toString())) {
                    ToastUtil.showToast("请输入回复信息");
                } else {
                    sendMessage();
                }
            }
        });
        if (webSocket != null) {
            // The close callback posts to the handler, so the title change runs on the handler's
            // thread rather than the socket's.
            webSocket.setClosedCallback(new CompletedCallback() {
                @Override
                public void onCompleted(Exception ex) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ActionBar supportActionBar = mActivity.getSupportActionBar();
                            if (supportActionBar != null) {
                                supportActionBar.setTitle("与服务器断开连接,点击重试");
                            }

                        }
                    });

                }
            });
        }


    }

    private void initPullToRefresh() {
        prReply.getLoadingLayoutProxy().setRefreshingLabel("正在载入...");
        // 拉动的时候显示
        prReply.getLoadingLayoutProxy().setPullLabel("下拉刷新...");
        // 松开的时候显示
        prReply.getLoadingLayoutProxy().setReleaseLabel("放开以刷新...");
        // The mode is set twice, and the last call wins: only pulling from the start refreshes, so
        // onPullUpToRefresh is left empty.
        prReply.setMode(PullToRefreshBase.Mode.BOTH);
        prReply.getLoadingLayoutProxy().setLoadingDrawable(null);
        prReply.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        llEmpty.setVisibility(View.VISIBLE);
        prReply.setEmptyView(llEmpty);
        prReply.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Asks for messages older than the first one shown. For example, a first message
                // with occureTime 1000 sends "1000", and an empty list sends "".
                lastMsgTime = messages.size() == 0 ? "" : messages.get(0).getOccureTime() + "";

                requestHistory(lastMsgTime);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    /**
     * The message carries the current user's name as speakerId. The group or single audience comes
     * from chatFrom. The input box is cleared later, when the message arrives back through
     * onMessage.
     */
    private void sendMessage() {
        ChatMessage.Builder builder = ChatMessage.newBuilder();
        builder.setToken(token);
        builder.setCType(ChatMsg.ClientType.ANDROID);
        builder.setMsgType(ChatMsg.MessageType.CHATMSG);
        MessageContent.Builder msgBuilder = MessageContent.newBuilder();
        msgBuilder.setContent(etReplyMessage.getText().toString());
        msgBuilder.setOccureTime(new Date().getTime());
        msgBuilder.setSpeakerId(mCurrentUser.getName());
        if (chatTypeGroup == chatFrom) {
            msgBuilder.setAudienceId("org");
            msgBuilder.setAudienceName("公司群");
            msgBuilder.setIsGroupChat(1);
        }
        if (chatTypeSingle == chatFrom) {
            msgBuilder.setAudienceId(customerDialog.getId());
            msgBuilder.setIsGroupChat(0);
        }
        builder.setMsgPayload(msgBuilder.build());
        byte byteMessage[] = builder.build().toByteArray();
        int infoLen = byteMessage.length;

        // The frame is a 4-byte big-endian length followed by the message bytes. For example, a
        // 37-byte message becomes 41 bytes that start 0,0,0,37. The buffer is sized exactly, so
        // array() holds the whole frame, and flip does not change what array() returns.
        final ByteBuffer bb = ByteBuffer.allocate(4 + byteMessage.length);
        bb.putInt(infoLen);
        bb.put(byteMessage);
        bb.flip();
        webSocket.send(bb.array());
    }

    @Override
    public void subscribe() {
        super.subscribe();
        chatsBySpeaker = socketManager.getChatMap();
        if (chatsBySpeaker != null) {
            if (chatTypeGroup == chatFrom && chatsBySpeaker.containsKey("org") && !messages.containsAll(chatsBySpeaker.get("org"))) {
                ArrayList<MessageContent> orgMessages = chatsBySpeaker.get("org");
                Message message = new Message();
                message.what = msgWhatHistory;
                message.obj = orgMessages;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab is hidden, the buffered "org" list is emptied so the same messages are not
        // posted again by the next subscribe.
        if (!isVisibleToUser) {
            if (chatsBySpeaker != null) {
                if (chatsBySpeaker.containsKey("org")) {
                    chatsBySpeaker.get("org").clear();
                }
            }
        }
    }

    @Override
    void onUnreadMessage(ChatMessage message) {
        super.onUnreadMessage(message);
        Gson gson = new Gson();
        HistoryListBean[] res = gson.fromJson(message.getExtradata(), HistoryListBean[].class);

        ArrayList<MessageContent> msgRes = new ArrayList<>();
        if (res == null || res.length == 0) {
            return;
        } else {
            for (HistoryListBean r : res) {
                MessageContent.Builder msgBuilder = MessageContent.newBuilder();
                msgBuilder.setContent(r.getContent())
                        .setSpeakerId(r.getSpeakerId()).setOccureTime(r.getSendTime());
                MessageContent res1 = msgBuilder.buildPartial();
                msgRes.add(res1);
            }
        }
        Message message1 = new Message();
        message1.what = msgWhatHistory;
        message1.obj = msgRes;
        handler.sendMessage(message1);

    }

    @Override
    void onMessage(MessageContent messageContent) {
        int isGroupChat = messageContent.getIsGroupChat();
        String audienceId = messageContent.getAudienceId();
        String speakerId = messageContent.getSpeakerId();
        // A message belongs here if it is a group message to "org" in group mode, or a single
        // message in single mode whose audience or speaker is the dialog's id, which covers both
        // directions. Short-circuiting means customerDialog is only read in single mode.
        if ((isGroupChat == 1 && chatTypeGroup == chatFrom
                && MyStringUtil.equalsIgnoreCaseTrimmed("org", audienceId))
                || (isGroupChat == 0 && chatTypeSingle == chatFrom
                && (MyStringUtil.equalsIgnoreCaseTrimmed(audienceId, customerDialog.getId())
                || MyStringUtil.equalsIgnoreCaseTrimmed(speakerId, customerDialog.getId())))) {
            Message message = new Message();
            message.what = msgWhatNewMessage;
            message.obj = messageContent;
            handler.sendMessage(message);
        } else {
            // The map is stored back in socketManager only when a new speaker key is added. An
            // existing list is changed in place.
            if (chatsBySpeaker.containsKey(speakerId)) {
                chatsBySpeaker.get(speakerId).add(messageContent);
            } else {
                ArrayList<MessageContent> contents = new ArrayList<>();
                contents.add(messageContent);
                chatsBySpeaker.put(speakerId, contents);
                socketManager.setChatMap(chatsBySpeaker);
            }
        }
    }


    /**
     * The extradata JSON carries spid ("org" or the dialog id), isGroupChat, which is always "1"
     * here, and the lastMsgTime cursor. The frame is built the same way as in sendMessage.
     */
    public void requestHistory(String lastMsgTime) {
        ChatMessage.Builder builder = ChatMessage.newBuilder();
        builder.setToken(token);
        builder.setCType(ChatMsg.ClientType.ANDROID);
        builder.setMsgType(ChatMsg.MessageType.HISMSG);
        HashMap<String, String> extraData = new HashMap<>();
        if (chatTypeGroup == chatFrom) {
            extraData.put("spid", "org");
        }
        if (chatTypeSingle == chatFrom) {
            extraData.put("spid", customerDialog.getId());
        }
        extraData.put("isGroupChat", "1");
        extraData.put("lastMsgTime", lastMsgTime);

        builder.setExtradata(new JSONObject(extraData).toString());
        byte byteMessage[] = builder.build().toByteArray();
        int infoLen = byteMessage.length;
        final ByteBuffer bb = ByteBuffer.allocate(4 + byteMessage.length);
        bb.putInt(infoLen);
        bb.put(byteMessage);
        bb.flip();
        webSocket.send(bb.array());

    }

    @Override
    void onHistoryMessage(ChatMessage message) {
        Gson gson = new Gson();
        HisMsgres hisMsgres = gson.fromJson(message.getExtradata(), HisMsgres.class);
        List<HistoryListBean> hisList = hisMsgres.getHistoryList();
        String spid = hisMsgres.getSpid();
        // Replies whose spid belongs to a different conversation are dropped without being posted.
        boolean isCHatNow = (MyStringUtil.equalsIgnoreCaseTrimmed(spid, "org") && chatTypeGroup == chatFrom)
                || (chatTypeSingle == chatFrom && MyStringUtil.equalsIgnoreCaseTrimmed(spid, customerDialog.getId()));
        if (isCHatNow) {
            ArrayList<MessageContent> msgRes = new ArrayList<>();
            if (hisList != null && hisList.size() != 0) {
                // 服务器返回的顺序与显示顺序相反
                for (int i = hisList.size() - 1; i >= 0; i--) {
                    HistoryListBean r = hisList.get(i);
                    MessageContent.Builder msgBuilder = MessageContent.newBuilder();
                    msgBuilder.setContent(r.getContent()).setSpeakerId(r.getSpeakerId()).setSpeakerName(r.getSpeakerName()).setOccureTime(r.getSendTime());
                    MessageContent res = msgBuilder.buildPartial();
                    msgRes.add(res);
                }
            }
            // Posted even when the list is empty, so the refresh spinner stops and the
            // no-more-messages toast appears.
            Message message1 = new Message();
            message1.what = msgWhatHistoryHead;
            message1.obj = msgRes;
            handler.sendMessage(message1);
        }

    }
}
