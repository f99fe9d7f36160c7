/*
 * Base for chat screens that share the websocket held by WebSoketManger. initSocket copies the
 * manager's socket and token and builds a MyCallback. For each event, that callback runs
 * MyCallback's own handling and then calls the matching on… hook, which subclasses override.
 * subscribe puts that callback on the socket. This happens once the view exists and the screen is
 * visible: from initView, onStart, or setUserVisibleHint(true). takeSocketOnLogin lets a host
 * refresh all its chat screens after login, so the visible one takes the socket again.
 */
package com.velvenor.manageproject.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.common.MyCallback;
import com.velvenor.manageproject.common.WebSoketManger;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.koushikdutta.async.http.WebSocket;

public class WebsoketChatBaseFragment extends BaseFragment {
    /**
     * These four fields are null until initSocket runs, which first happens in initView.
     */
    protected WebSocket webSocket;
    protected String token;
    protected WebSoketManger socketManager;
    protected MyCallback callback;

    /**
     * Guards setUserVisibleHint, which can arrive before the view exists, from subscribing with
     * fields initSocket has not yet filled.
     */
    private boolean viewInitialized;
    /**
     * Set by subscribe and reset only in onCreate; subclasses can read it to know the callback was
     * installed.
     */
    protected boolean subscribed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewInitialized = false;
        subscribed = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All three must hold: visible, view built, and a socket in hand; a null webSocket skips
        // subscribing.
        if (isVisibleToUser && viewInitialized && webSocket != null) {
            webSocket.setDataCallback(callback);
            subscribe();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Covers a visible screen coming back to the foreground, so it installs its callback on
        // the socket again.
        if (getUserVisibleHint() && webSocket != null) {
            webSocket.setDataCallback(callback);
            subscribe();
        }
    }

    public void subscribe() {
        // Uses the socket and callback from the last initSocket call; a later initSocket makes a
        // new callback that reaches the socket only when this runs again.
        webSocket.setDataCallback(callback);
        subscribed = true;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        viewInitialized = true;
        // Runs on every view creation, so a recreated view gets the manager's current socket and a
        // new callback.
        initSocket();
        // A screen shown at once takes the socket now, before onStart, so that the answers to what
        // it asks while making its view reach it.
        if (getUserVisibleHint() && webSocket != null) {
            subscribe();
        }
    }

    /**
     * The manager's callback that a chat host (the pager, the single chat) hands it: once the chat
     * has logged in, the host's chat screens take the socket and the visible one subscribes, as it
     * does on becoming visible; then the host runs loggedIn. The manager calls from its socket
     * thread, so the screens are changed on the main thread.
     */
    static void takeSocketOnLogin(final FragmentActivity host, final Runnable loggedIn) {
        WebSoketManger.newInstance(host.getApplicationContext()).setCallback(new WebSoketManger.Callback() {
            @Override
            public void onWebSocketInited() {
            }

            @Override
            public void onWebSocketOff() {
            }

            @Override
            public void onWebSocketSuccess() {
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only fragments held directly by the host's support manager are visited;
                        // fragments nested in child managers are not.
                        for (Fragment screen : host.getSupportFragmentManager().getFragments()) {
                            if (screen instanceof WebsoketChatBaseFragment) {
                                ((WebsoketChatBaseFragment) screen).initSocket();
                            }
                            // For a chat screen, this re-enters this class's setUserVisibleHint,
                            // which subscribes the freshly built callback if the view exists;
                            // other fragments get their own handling of the hint.
                            if (screen.getUserVisibleHint()) {
                                screen.setUserVisibleHint(true);
                            }
                        }
                        if (loggedIn != null) {
                            loggedIn.run();
                        }
                    }
                });
            }

            @Override
            public void onWebSocketFaild() {
            }
        });
    }

    public void initSocket() {
        // Needs the fragment attached, since getActivity supplies the context.
        socketManager = WebSoketManger.newInstance(getActivity());
        webSocket = socketManager.getMwebSocket();
        token = socketManager.getToken();
        // The callback is bound to this socket and token; a later initSocket replaces the whole
        // callback.
        callback = new MyCallback(getActivity(), socketManager.getToken(), webSocket, socketManager) {
            @Override
            public void updateMessage(ChatMsg.MessageContent messageContent) {
                // Every override below follows this order: MyCallback's handling first, then the
                // hook with the same message.
                super.updateMessage(messageContent);
                onMessage(messageContent);
            }

            /**
             * 收到未读信息
             */
            @Override
            public void updateUnreadMessage(ChatMsg.ChatMessage chatMessage) {
                super.updateUnreadMessage(chatMessage);
                onUnreadMessage(chatMessage);
            }

            @Override
            public void updateHistoryMessage(ChatMsg.ChatMessage chatMessage) {
                super.updateHistoryMessage(chatMessage);
                onHistoryMessage(chatMessage);
            }

            @Override
            public void updateChatGroup(ChatMsg.ChatMessage chatMessage) {
                super.updateChatGroup(chatMessage);
                onUpdateChatGroup(chatMessage);
            }

            @Override
            public void getGroupUsers(ChatMsg.ChatMessage chatMessage) {
                super.getGroupUsers(chatMessage);
                onGetGroupUsers(chatMessage);
            }

            @Override
            public void addChatGroup(ChatMsg.ChatMessage chatMessage) {
                super.addChatGroup(chatMessage);
                onAddChatGroup(chatMessage);
            }

            @Override
            public void delGroup(ChatMsg.ChatMessage chatMessage) {
                super.delGroup(chatMessage);
                onDelGroup(chatMessage);
            }

            @Override
            public void updateResource(ChatMsg.ChatMessage message) {
                super.updateResource(message);
                onUpdateResource(message);
            }

            @Override
            public void downResource(ChatMsg.ChatMessage message) {
                super.downResource(message);
                onDownResource(message);
            }

            @Override
            public void getResource(ChatMsg.ChatMessage message) {
                super.getResource(message);
                onGetResource(message);
            }

            @Override
            public void delResource(ChatMsg.ChatMessage message) {
                super.delResource(message);
                onDelResource(message);
            }
        };
    }

    /**
     * These hooks are package-private with empty bodies, so only subclasses in this package can
     * override them; an event with no override is handled by MyCallback alone.
     */
    void onMessage(ChatMsg.MessageContent messageContent) {

    }

    void onUnreadMessage(ChatMsg.ChatMessage chatMessage) {

    }

    void onHistoryMessage(ChatMsg.ChatMessage chatMessage) {

    }

    void onUpdateChatGroup(ChatMsg.ChatMessage chatMessage) {

    }

    void onGetGroupUsers(ChatMsg.ChatMessage chatMessage) {

    }

    void onAddChatGroup(ChatMsg.ChatMessage chatMessage) {

    }

    void onDelGroup(ChatMsg.ChatMessage chatMessage) {

    }

    void onUpdateResource(ChatMsg.ChatMessage chatMessage) {

    }

    void onDownResource(ChatMsg.ChatMessage chatMessage) {

    }

    void onGetResource(ChatMsg.ChatMessage chatMessage) {

    }

    void onDelResource(ChatMsg.ChatMessage chatMessage) {
    }
}
