/*
 * Keeps a single chat WebSocket connection, together with chat data shared across screens, in a
 * static singleton. newInstance creates the manager on first use or when forced. The constructor
 * either connects at once with a known token or first fetches a token over HTTP and connects when
 * it arrives. Once connected, it sends a length-prefixed protobuf LOGIN message, passes incoming
 * frames to MyCallback and reports each stage to an optional Callback. The token is static and
 * survives dstroyInstance, so a later newInstance(context) reconnects with it.
 */
package com.velvenor.manageproject.common;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.entity.ToKen;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;

public class WebSoketManger {
    /**
     * chatMap, counts and online start empty here and are exposed through getters and setters for
     * other code to fill. chatMap keeps its keys in insertion order.
     */
    private LinkedHashMap<String, ArrayList<ChatMsg.MessageContent>> chatMap;
    private HashMap<String, String> counts;
    /**
     * The shared instance. The connect and token callbacks write through this field rather than
     * through the enclosing object, so they update whichever manager is current when they run.
     */
    private static WebSoketManger manager;
    private HashMap<String, HashMap<String, String>> online;
    private Context context;
    private WebSocket mwebSocket;
    public static int LOGIN_SUCCESS = 1;
    public static int LOGIN_FAILD = 0;
    private static String token;
    /**
     * Connection status, which stays 0 until the connect callback sets SERVE_CONNECT or
     * SERVE_CANCEL.
     */
    private int isSuccess;
    public static int SERVE_CONNECT = 3;
    public static int SERVE_CANCEL = 2;
    private Callback mCallback;
    private ChatMsg.ChatMessage groups;

    public static WebSoketManger newInstance(Context context, String token, boolean force) {
        // An existing manager is reused, and the new context and token are ignored, unless force
        // is true. Forcing replaces the instance and starts a new connection.
        if (manager == null || force) {
            manager = new WebSoketManger(context, token);
        }
        return manager;
    }

    public static WebSoketManger newInstance(Context context) {
        // Reuses the static token, so if no token exists yet this creates a manager that fetches
        // one over HTTP.
        return newInstance(context, WebSoketManger.token, false);
    }

    private WebSoketManger(Context context, String token) {
        this.context = context;
        counts = new HashMap<>();
        chatMap = new LinkedHashMap<>();
        online = new HashMap<>();
        WebSoketManger.token = token;
        // A null token delays connecting until initToken's request succeeds; otherwise the
        // connection starts immediately.
        if (token == null) {
            initToken();
        } else {
            initWS();
        }

    }

    private void initWS() {
        // Connects asynchronously to the chat URL with "1235" as the WebSocket protocol; the
        // result arrives in onCompleted.
        AsyncHttpClient.getDefaultInstance().websocket(ApiConst.getChatUrl(context), "1235", new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(Exception e, final WebSocket webSocket) {
                // A null socket means the connection failed: the stored socket is cleared,
                // onWebSocketOff is reported and the status becomes SERVE_CANCEL (2).
                if (webSocket == null) {
                    manager.setMwebSocket(null);
                    if (mCallback != null) {
                        mCallback.onWebSocketOff();
                    }
                    manager.setIsSuccess(SERVE_CANCEL);
                } else {
                    mwebSocket = webSocket;
                    manager.setMwebSocket(webSocket);
                    manager.setIsSuccess(SERVE_CONNECT);
                    // Listeners get onWebSocketInited as soon as the socket opens, before the
                    // login exchange. Every Callback event is skipped if setCallback has not been
                    // called by the time it fires.
                    if (mCallback != null) {
                        mCallback.onWebSocketInited();
                    }
                    ChatMsg.ChatMessage.Builder builder = ChatMsg.ChatMessage.newBuilder();
                    builder.setToken(manager.getToken());
                    builder.setCType(ChatMsg.ClientType.ANDROID);
                    builder.setMsgType(ChatMsg.MessageType.LOGIN);
                    ChatMsg.ChatMessage message = builder.build();
                    byte[] data = message.toByteArray();
                    int len = data.length;
                    // Length-prefixed frame: 4-byte size followed by the protobuf bytes
                    ByteBuffer buffer = ByteBuffer.allocate(data.length + 4);
                    // ByteBuffer writes the length big-endian, so a 20-byte message is sent as 24
                    // bytes starting 0, 0, 0, 20. array() returns the whole backing array, which
                    // is exactly len + 4 bytes, so the flip does not change what is sent.
                    buffer.putInt(len);
                    buffer.put(data);
                    ((Buffer) buffer).flip();
                    webSocket.send(buffer.array());
                    webSocket.setClosedCallback(new CompletedCallback() {
                        @Override
                        public void onCompleted(Exception e) {

                        }
                    });

                    // MyCallback handles incoming frames. This override adds the login result: a
                    // reply of "1" reports onWebSocketSuccess, and anything else reports
                    // onWebSocketFaild.
                    webSocket.setDataCallback(new MyCallback(context, token, webSocket, manager) {
                        @Override
                        public void loginMessage(String msgData) {
                            super.loginMessage(msgData);
                            if (MyStringUtil.equalsIgnoreCaseTrimmed("1", msgData)) {
                                if (WebSoketManger.this.mCallback != null) {
                                    WebSoketManger.this.mCallback.onWebSocketSuccess();
                                }
                            } else {
                                if (WebSoketManger.this.mCallback != null) {
                                    WebSoketManger.this.mCallback.onWebSocketFaild();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    private void initToken() {
        String url = ApiConst.getAbsoluteUrl("/platform/system/JWTAuthCenter/getToken.ht");
        HashMap<String, String> params = new HashMap<>();
        // The token request sends no parameters.
        BaseVolleyActivity baseVolleyActivity = new BaseVolleyActivity();
        baseVolleyActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                // The reply arrives after newInstance has stored manager, so the token goes into
                // the shared static field and the connection starts. A null parse result or a
                // network error leaves the manager unconnected, and no Callback event fires.
                ToKen toKen = new Gson().fromJson(response, ToKen.class);
                if (toKen != null) {
                    manager.setToken(toKen.getToken());
                    token = manager.getToken();
                    initWS();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        WebSoketManger.token = token;
    }

    public WebSocket getMwebSocket() {
        return mwebSocket;
    }

    public void setMwebSocket(WebSocket mwebSocket) {
        this.mwebSocket = mwebSocket;
    }

    public HashMap<String, HashMap<String, String>> getOnline() {
        return online;
    }

    public void setOnline(HashMap<String, HashMap<String, String>> online) {
        this.online = online;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public LinkedHashMap<String, ArrayList<ChatMsg.MessageContent>> getChatMap() {
        return chatMap;
    }

    public void setChatMap(LinkedHashMap<String, ArrayList<ChatMsg.MessageContent>> chatMap) {
        this.chatMap = chatMap;
    }

    public HashMap<String, String> getCounts() {
        return counts;
    }

    public void setCounts(HashMap<String, String> count) {
        this.counts = count;
    }

    /** The groups the server sent last (GETGROUPSRES), whichever callback received them. */
    public ChatMsg.ChatMessage getGroups() {
        return groups;
    }

    public void setGroups(ChatMsg.ChatMessage groups) {
        this.groups = groups;
    }

    public static void dstroyInstance() {
        // Only the static reference is cleared and the token field is kept, so the next
        // newInstance call builds a new manager that connects straight away.
        if (manager != null) {
            manager = null;
        }
    }

    /**
     * During a normal connect the events come in this order: onWebSocketInited, then
     * onWebSocketSuccess or onWebSocketFaild after login. onWebSocketOff fires when connecting
     * fails.
     */
    public interface Callback {
        void onWebSocketInited();

        void onWebSocketOff();

        void onWebSocketSuccess();

        void onWebSocketFaild();
    }
}
