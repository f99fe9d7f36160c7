/*
 * Keeps one process-wide WebSocket chat connection and reports its progress to a single listener.
 * Creating an instance immediately opens the socket. On connect it sends a LOGIN ChatMessage
 * carrying the shared token, framed as a 4-byte length followed by the message bytes, then hands
 * incoming data to MyCallback, whose login reply decides success or failure. The static manager
 * and token are shared by every caller of newInstance, and the chatMap, counts and online maps are
 * exposed directly as shared state. setCallback has to run before the connect attempt finishes,
 * because the connect handler calls the listener without a null check.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;

public class WebSoketManger {
    private WebSocket mwebSocket;
    private Context context;
    private HashMap<String, HashMap<String, String>> online;
    /**
     * The single shared instance. Only newInstance and dstroyInstance replace or clear it, and the
     * connect callbacks write through it rather than through this.
     */
    private static WebSoketManger manager;
    /**
     * Holds one of the codes below. It starts at 0, which equals LOGIN_FAILD, until a connect
     * attempt completes and sets SERVE_CANCEL or SERVE_CONNECT.
     */
    private int isSuccess;
    public static int LOGIN_FAILD=0;
    public static int LOGIN_SUCCESS=1;
    public static int SERVE_CANCEL=2;
    public static int SERVE_CONNECT=3;
    private Callback mCallback;
    /**
     * Static, so every instance and the one-argument newInstance share the last token stored by
     * the constructor or setToken.
     */
    private static String token;
    private HashMap<String,String> counts;

    /**
     * A LinkedHashMap lists keys in first-insertion order, and putting an existing key again does
     * not move it.
     */
    private LinkedHashMap<String,ArrayList<ChatMsg.MessageContent>> chatMap;




    /**
     * Private, so instances come only from newInstance. Assigning this.token writes the static
     * field, and initWS starts the connection before the constructor returns.
     */
    private WebSoketManger(Context context,String token) {
        this.context = context;
        counts=new HashMap<>();
        chatMap=new LinkedHashMap<>();
        this.online = new HashMap<>();
        this.token=token;
        initWS();
    }

    /**
     * Returns the existing instance unless none exists or isinter is true; in either of those
     * cases it closes the old socket, if any, and builds a new instance that opens a fresh
     * connection. Example: a first call creates and connects, and a later call with isinter false
     * returns the same object and ignores its context and token. A call with isinter true drops
     * the old object and replaces it.
     */
    public static WebSoketManger newInstance(Context context,String token,boolean isinter){
        if (manager==null||isinter){
            if (manager!=null&&manager.getMwebSocket()!=null){
                manager.getMwebSocket().close();
            }
            manager=new WebSoketManger(context,token);
        }
        return  manager;
    }

    /**
     * Reuses the static token, so it connects with whatever token was stored last. If no instance
     * exists and no token was ever stored, the new instance receives null.
     */
    public static WebSoketManger newInstance(Context context){
        return newInstance(context,token,false );
    }

    /**
     * Closes the socket and clears the singleton, so the next newInstance call connects again. The
     * static token is not cleared and is reused by the one-argument newInstance.
     */
    public static void dstroyInstance(){
        if (manager!=null){
            if (manager.getMwebSocket()!=null){
                manager.getMwebSocket().close();
            }
            manager=null;
        }
    }


    /**
     * 连接WebSocket并发送登录消息
     */
    private void initWS() {
        AsyncHttpClient.getDefaultInstance().websocket("ws://203.0.113.1:1235", "1235", new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            public void onCompleted(Exception e, final WebSocket webSocket) {
                // A null socket means the connection did not open. The socket reference is
                // cleared, the listener is told the server is off, and the state becomes
                // SERVE_CANCEL before returning without sending anything.
                if (webSocket == null){
                    manager.setMwebSocket(null);
                    mCallback.onWebSocketOff();
                    manager.setIsSuccess(SERVE_CANCEL);
                    return;
                }
               // Both assignments are kept because mwebSocket updates this object while
               // manager.setMwebSocket updates the current singleton. The two differ if
               // newInstance has replaced the singleton in the meantime.
               mwebSocket=webSocket;
               manager.setMwebSocket(webSocket);
               manager.setIsSuccess(SERVE_CONNECT);
                // onWebSocketInited only signals that the socket is open; whether the login was
                // accepted arrives later through loginMessage.
                mCallback.onWebSocketInited();
                ChatMsg.ChatMessage.Builder builder=ChatMsg.ChatMessage.newBuilder();
                builder.setToken(manager.getToken());
                builder.setCType(ChatMsg.ClientType.ANDROID);
                builder.setMsgType(ChatMsg.MessageType.LOGIN);
                ChatMsg.ChatMessage chatMessage=builder.build();
                byte[] data=chatMessage.toByteArray();
                int length=data.length;
                // 4字节长度前缀 + 消息体
                ByteBuffer buffer=ByteBuffer.allocate(data.length+4);
                // ByteBuffer writes big-endian by default, so a 20-byte message becomes a 24-byte
                // frame starting 00 00 00 14 followed by the body. The buffer is sized exactly, so
                // array() returns the whole frame regardless of flip.
                buffer.putInt(length);
                buffer.put(data);
                buffer.flip();
                webSocket.send(buffer.array());
                // The closed handler does nothing, so a later disconnect neither notifies the
                // Callback nor changes isSuccess, which stays SERVE_CONNECT.
                webSocket.setClosedCallback(new CompletedCallback() {
                                      @Override
                                      public void onCompleted(Exception e) {

                                      }
                                  }
                );
                // This override runs the base handling first. It then maps a reply equal to "1",
                // ignoring case, to onWebSocketSuccess and any other reply to onWebSocketFaild,
                // skipping both if no listener is set.
                webSocket.setDataCallback(new MyCallback(context,token,webSocket,manager){
                    @Override
                    public void loginMessage(String msg) {
                        super.loginMessage(msg);
                       if (MyStringUtil.isEqualIgnoreCase("1",msg)){
                           if (mCallback!=null) {
                               mCallback.onWebSocketSuccess();
                           }
                        }else {
                           if (mCallback!=null) {
                               mCallback.onWebSocketFaild();
                           }
                       }
                    }
                });
            }});
    }

    private void initToken() {
        HashMap<String,String> map=new HashMap<>();
        new BaseVolleyActivity().volleyPost(ApiConst.buildUrl("/platform/system/JWTAuthCenter/getToken.ht"), map, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                ToKen mToken=new Gson().fromJson(response,ToKen.class);
                if (mToken!=null){
                    manager.setToken(mToken.getToken());
                    token=manager.getToken();
                    AsyncHttpClient.getDefaultInstance().websocket("ws://203.0.113.1:1235", "1235", new AsyncHttpClient.WebSocketConnectCallback() {
                        @Override
                        public void onCompleted(Exception e, final WebSocket webSocket) {
                            if (webSocket == null){
                                manager.setMwebSocket(null);
                                mCallback.onWebSocketOff();
                                manager.setIsSuccess(SERVE_CANCEL);
                                return;
                            }
                            mwebSocket=webSocket;
                            manager.setMwebSocket(webSocket);
                            manager.setIsSuccess(SERVE_CONNECT);
                            mCallback.onWebSocketInited();
                            ChatMsg.ChatMessage.Builder builder=ChatMsg.ChatMessage.newBuilder();
                            builder.setToken(manager.getToken());
                            builder.setCType(ChatMsg.ClientType.ANDROID);
                            builder.setMsgType(ChatMsg.MessageType.LOGIN);
                            ChatMsg.ChatMessage chatMessage=builder.build();
                            byte[] data=chatMessage.toByteArray();
                            int length=data.length;
                            ByteBuffer buffer=ByteBuffer.allocate(data.length+4);
                            buffer.putInt(length);
                            buffer.put(data);
                            buffer.flip();
                            webSocket.send(buffer.array());
                            webSocket.setClosedCallback(new CompletedCallback() {
                                              @Override
                                              public void onCompleted(Exception e) {

                                              }
                                          }
                            );
                            webSocket.setDataCallback(new MyCallback(context,token,webSocket,manager){
                                @Override
                                public void loginMessage(String msg) {
                                    super.loginMessage(msg);
                                    if (MyStringUtil.isEqualIgnoreCase("1",msg)){
                                        if (mCallback!=null) {
                                            mCallback.onWebSocketSuccess();
                                        }
                                    }else {
                                        if (mCallback!=null) {
                                            mCallback.onWebSocketFaild();
                                        }
                                    }
                                }
                            });
                        }});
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

    /**
     * Writes the static field, so the new token is seen by every instance and by later
     * one-argument newInstance calls.
     */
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

    /**
     * Returns the live map, not a copy, so changes made through it are seen by every other holder
     * of this manager.
     */
    public LinkedHashMap<String, ArrayList<ChatMsg.MessageContent>> getChatMap() {
        return chatMap;
    }

    public void setChatMap(LinkedHashMap<String, ArrayList<ChatMsg.MessageContent>> chatMap) {
        this.chatMap = chatMap;
    }

    public HashMap<String, String> getCounts() {
        return counts;
    }

    public void setCounts(HashMap<String, String> counts) {
        this.counts = counts;
    }

    /**
     * On a connection that opens, onWebSocketInited fires first, followed by onWebSocketSuccess or
     * onWebSocketFaild from the login reply. onWebSocketOff replaces all of them when the
     * connection cannot be opened.
     */
    public interface Callback{
        void onWebSocketInited();
        void onWebSocketFaild();
        void onWebSocketSuccess();
        void onWebSocketOff();
    }
}
