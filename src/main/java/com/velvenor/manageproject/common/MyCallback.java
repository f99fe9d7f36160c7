/*
 * Decodes each WebSocket data frame as a protobuf ChatMessage and acts on its message type. Chat
 * messages are filed into the manager's per-conversation map and unread counters before
 * updateMessage is called. Other responses either update manager state (login flag, online users,
 * groups, unread counts) or go straight to a matching hook method. The hooks are empty here, so a
 * subclass overrides the ones it needs. A successful login response sends two requests back over
 * the same socket, each framed as a 4-byte big-endian length followed by the protobuf bytes.
 */
package com.velvenor.manageproject.common;

import android.content.Context;

import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.entity.ChatLoginSuccess;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.entity.ChatUnReadCount;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.callback.DataCallback;
import com.koushikdutta.async.http.WebSocket;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 接收服务器返回的消息
 */

public class MyCallback implements DataCallback   {
    /**
     * Socket used only for the two requests sent after a successful login.
     */
    private WebSocket mwebSocket;
    /**
     * Token set on every outgoing request.
     */
    private String mToken;
    /**
     * Holds the chat map, unread counts, online users, groups and login flag that this callback
     * reads and writes; it must be non-null, since chat and login messages dereference it without
     * a check.
     */
    private WebSoketManger webSoketManger;
    /**
     * Used to look up the current user's name when deciding which conversation a message belongs
     * to.
     */
    private Context context;

    /**
     * Receives the server's raw isSuccess string, so an override sees the exact value rather than
     * the success/failure flag stored in the manager.
     */
    public void loginMessage(String isSuccess) {

    }

    public void updateOnlineStatus(String s) {

    }

    public void updateHistoryMessage(ChatMsg.ChatMessage message) {

    }

    public void updateChatGroup(ChatMsg.ChatMessage message) {

    }

    public void updateUnreadMessage(ChatMsg.ChatMessage message) {

    }

    /**
     * Gets only the payload, and only after the map and counts below have been stored, so an
     * override reads up-to-date manager state.
     */
    public void updateMessage(ChatMsg.MessageContent msgPayload) {

    }

    public void addChatGroup(ChatMsg.ChatMessage message) {

    }

    public void getGroupUsers(ChatMsg.ChatMessage message) {

    }

    public void delGroup(ChatMsg.ChatMessage message) {

    }

    public void getResource(ChatMsg.ChatMessage message) {

    }

    public void updateResource(ChatMsg.ChatMessage message) {
    }

    public void downResource(ChatMsg.ChatMessage message) {
    }

    public void delResource(ChatMsg.ChatMessage message) {
    }

    public MyCallback(Context context, String token, WebSocket webSocket, WebSoketManger webSoketManger) {
        mToken = token;
        mwebSocket = webSocket;
        this.webSoketManger = webSoketManger;
        this.context = context;
    }

    @Override
    public void onDataAvailable(DataEmitter dataEmitter, ByteBufferList byteBufferList) {
        // Copies every remaining byte into one array, and the whole array goes to parseFrom as a
        // single message.
        byte[] data = byteBufferList.getBytes(byteBufferList.remaining());
        try {
            //进行protobuf解析
            ChatMsg.ChatMessage rec = ChatMsg.ChatMessage.parseFrom(data);
            // The type checks below are separate ifs, but each compares against a different
            // constant, so at most one branch runs per frame.
            ChatMsg.MessageType msgType = rec.getMsgType();
            //聊天消息保存进本地map对象
            if (msgType == ChatMsg.MessageType.CHATMSG) {
                ChatMsg.MessageContent messageContent = rec.getMsgPayload();
                int isGroup = messageContent.getIsGroupChat();//1表示群聊 0表示单聊
                String userName = messageContent.getSpeakerId();//消息发送方的用户名
                String destName = messageContent.getAudienceId();//消息接受方的用户名

                // When the manager has no map yet, a new one is built here and stored at the
                // setChatMap call; otherwise the existing map is changed in place. The
                // LinkedHashMap keeps conversations in the order they were first seen.
                LinkedHashMap<String, ArrayList<ChatMsg.MessageContent>> map;
                if (webSoketManger.getChatMap() == null) {
                    map = new LinkedHashMap<>();
                } else {
                    map = webSoketManger.getChatMap();
                }

                // A group message is stored under its audience id only if that audience matches
                // "org" or the current user is the speaker. Any other group message is skipped
                // here but still counted as unread below.
                if (isGroup == 1 && MyStringUtil.equalsIgnoreCaseTrimmed("org", destName)) {
                    //群接收的消息
                    if (map.containsKey(destName)) {
                        ArrayList<ChatMsg.MessageContent> list = map.get(destName);
                        list.add(messageContent);
                        map.put(destName, list);
                    } else {
                        ArrayList<ChatMsg.MessageContent> list = new ArrayList<ChatMsg.MessageContent>();
                        list.add(messageContent);
                        map.put(destName, list);
                    }
                } else if (isGroup == 1 && MyStringUtil.equalsIgnoreCaseTrimmed(CurrentUser.newInstance(context).getName(), userName)) {
                    //群发送的消息
                    if (map.containsKey(destName)) {
                        ArrayList<ChatMsg.MessageContent> list = map.get(destName);
                        list.add(messageContent);
                        map.put(destName, list);
                    } else {
                        ArrayList<ChatMsg.MessageContent> list = new ArrayList<ChatMsg.MessageContent>();
                        list.add(messageContent);
                        map.put(destName, list);
                    }
                }

                // One-to-one messages are keyed by the other party. With current user "alice":
                // alice→bob is stored under "bob", and bob→alice is also stored under "bob".
                if (isGroup == 0) {
                    if (MyStringUtil.equalsIgnoreCaseTrimmed(CurrentUser.newInstance(context).getName(), userName)) {
                        if (map.containsKey(destName)) {
                            ArrayList<ChatMsg.MessageContent> list = map.get(destName);
                            list.add(messageContent);
                            map.put(destName, list);
                        } else {
                            ArrayList<ChatMsg.MessageContent> list = new ArrayList<ChatMsg.MessageContent>();
                            list.add(messageContent);
                            map.put(destName, list);
                        }
                    }
                    // This check is independent of the one above, so a message whose speaker and
                    // audience both match the current user is appended twice under that name.
                    if (MyStringUtil.equalsIgnoreCaseTrimmed(CurrentUser.newInstance(context).getName(), destName)) {
                        if (map.containsKey(userName)) {
                            ArrayList<ChatMsg.MessageContent> list = map.get(userName);
                            list.add(messageContent);
                            map.put(userName, list);
                        } else {
                            ArrayList<ChatMsg.MessageContent> list = new ArrayList<ChatMsg.MessageContent>();
                            list.add(messageContent);
                            map.put(userName, list);
                        }
                    }
                }

                // Needed when the map was created above; otherwise it sets the same object again.
                webSoketManger.setChatMap(map);

                // Counts are stored as decimal strings, and getCounts must return non-null. A
                // value that is not numeric makes parseInt throw a NumberFormatException, which
                // the catch at the end does not handle.
                HashMap<String, String> maps = webSoketManger.getCounts();
                // Group messages add one under the group name, even when the current user sent
                // them. One-to-one messages count under the sender only when the sender is someone
                // else. For example, "3" becomes "4", and a missing key starts at "1".
                if (isGroup == 1) {
                    if (maps.containsKey(destName)) {
                        String countText = maps.get(destName);
                        int count = Integer.parseInt(countText);
                        countText = String.valueOf(count + 1);
                        maps.put(destName, countText);
                    } else {
                        maps.put(destName, String.valueOf(1));
                    }
                } else {
                    if (!MyStringUtil.equalsIgnoreCaseTrimmed(CurrentUser.newInstance(context).getName(), userName)) {
                        if (maps.containsKey(userName)) {
                            String countText = maps.get(userName);
                            int count = Integer.parseInt(countText);
                            countText = String.valueOf(count + 1);
                            maps.put(userName, countText);
                        } else {
                            maps.put(userName, String.valueOf(1));
                        }
                    }
                }
                webSoketManger.setCounts(maps);
                updateMessage(messageContent);
            }

            //具体处理其他的消息类型

            if (msgType == ChatMsg.MessageType.GETUNREADMSGRES) {
                //用户未读消息
                updateUnreadMessage(rec);

            }

            if (msgType == ChatMsg.MessageType.HISMSGRES) {
                //历史消息列表
                updateHistoryMessage(rec);
            }

            // Only an isSuccess of "1" counts as success. Any other value marks the login failed
            // and sends no follow-up requests.
            if (msgType == ChatMsg.MessageType.LOGINRES) {
                //登录结果;
                Gson gson = new Gson();
                ChatLoginSuccess chatLoginSuccess = gson.fromJson(rec.getExtradata(), ChatLoginSuccess.class);
                // Logs the object after it has been serialized back to JSON, so fields Gson did
                // not map are dropped from the log.
                LogUtil.logWarn("登录信息===" + gson.toJson(chatLoginSuccess));
                if (MyStringUtil.equalsIgnoreCaseTrimmed("1", chatLoginSuccess.getIsSuccess())) {
                    webSoketManger.setIsSuccess(WebSoketManger.LOGIN_SUCCESS);
                    // The replies come back as ONLINEUSERSRES and UNREADMSGRES and are handled by
                    // the branches below.
                    getOnlinePerson();
                    getUnreadCount();
                } else {
                    webSoketManger.setIsSuccess(WebSoketManger.LOGIN_FAILD);
                }
                // Told after the state is kept, so a screen that the hook wakes finds it.
                loginMessage(chatLoginSuccess.getIsSuccess());

            }
            // extradata is a JSON object whose values are themselves JSON strings, and each one is
            // parsed into its own map.
            if (msgType == ChatMsg.MessageType.ONLINEUSERSRES) {
                //在线列表
                HashMap<String, String> respond = MyUtils.jsonToMap(rec.getExtradata());
                // Merges into the existing map: keys in the response overwrite old entries, and
                // users absent from it keep their previous entry.
                HashMap<String, HashMap<String, String>> maps = webSoketManger.getOnline();
                for (String key : respond.keySet()) {
                    maps.put(key, MyUtils.jsonToMap(respond.get(key)));
                }
                webSoketManger.setOnline(maps);
                // The hook receives the raw JSON text, not the merged map.
                updateOnlineStatus(rec.getExtradata());
            }
            // The whole response message is stored before the hook runs.
            if (msgType == ChatMsg.MessageType.GETGROUPSRES) {
                webSoketManger.setGroups(rec);
                updateChatGroup(rec);
            }
            // The responses from here on change no manager state and only reach their hooks,
            // except UNREADMSGRES.
            if (msgType == ChatMsg.MessageType.CREATEGROUPRES) {
                addChatGroup(rec);
            }
            if (msgType == ChatMsg.MessageType.GETGROUPUSERSRES) {
                getGroupUsers(rec);
            }
            if (msgType == ChatMsg.MessageType.DELGROUPRES) {
                delGroup(rec);
            }
            if (msgType == ChatMsg.MessageType.GET_RESOURCE_RES) {
                getResource(rec);
            }
            if (msgType == ChatMsg.MessageType.RESOURCE_UPLOADRES) {

                updateResource(rec);
            }
            if (msgType == ChatMsg.MessageType.DOWN_RESOURCE_RES) {
                downResource(rec);
            }
            if (msgType == ChatMsg.MessageType.DEL_RESOURCE_RES) {
                delResource(rec);
            }
            // Unlike chat messages, which add to the counts one at a time, this replaces every
            // count with the server's list.
            if (msgType == ChatMsg.MessageType.UNREADMSGRES) {
                unReadCount(rec);
            }
        } catch (InvalidProtocolBufferException e) {
            // Only protobuf parse failures are caught, and they are just printed; the frame is
            // dropped.
            e.printStackTrace();

        }
    }

    /**
     * Asks the server for the online-user list; the reply is handled by the ONLINEUSERSRES branch.
     */
    private void getOnlinePerson() {
        ChatMsg.ChatMessage.Builder online = ChatMsg.ChatMessage.newBuilder();
        //设置token
        online.setToken(mToken);
        //设置客户端类型为安卓端
        online.setCType(ChatMsg.ClientType.ANDROID);
        //设置类型为请求在线人员
        online.setMsgType(ChatMsg.MessageType.ONLINEUSERS);
        //生成bytebuffer对象
        byte[] arr = online.build().toByteArray();
        // Frame = 4-byte big-endian length + body. For example, a 20-byte body gives a 24-byte
        // frame starting 00 00 00 14.
        int size = arr.length;
        ByteBuffer b = ByteBuffer.allocate(4 + arr.length);
        b.putInt(size);
        b.put(arr);
        b.flip();
        //通过websoket发送

        LogUtil.logWarn("获取在线人员发送===");
        // The backing array is sized exactly 4 + length, so sending it whole sends only the frame;
        // flip does not affect array().
        mwebSocket.send(b.array());
    }

    /**
     * Same framing as getOnlinePerson with type UNREADMSG; the reply reaches unReadCount.
     */
    private void getUnreadCount() {
        ChatMsg.ChatMessage.Builder online = ChatMsg.ChatMessage.newBuilder();
        //设置token
        online.setToken(mToken);
        //设置客户端类型为安卓端
        online.setCType(ChatMsg.ClientType.ANDROID);
        //设置类型为请求未读消息数
        online.setMsgType(ChatMsg.MessageType.UNREADMSG);
        //生成bytebuffer对象
        byte[] arr = online.build().toByteArray();
        int size = arr.length;
        ByteBuffer b = ByteBuffer.allocate(4 + arr.length);
        b.putInt(size);
        b.put(arr);
        b.flip();
        //通过websoket发送

        mwebSocket.send(b.array());
    }

    /**
     * Replaces the counts with the server's list, keyed by SPID, in the manager's own map, which the
     * people tab's adapter holds; an empty list clears all counts. extradata must be a JSON array,
     * since a null result from Gson would throw in the loop.
     */
    public void unReadCount(ChatMsg.ChatMessage message) {
        String count = message.getExtradata();
        Gson gson = new Gson();
        ChatUnReadCount[] chatUnReadCounts = gson.fromJson(count, ChatUnReadCount[].class);
        HashMap<String, String> maps = webSoketManger.getCounts();
        // Cleared in place rather than replaced, so any holder of the same map object sees the new
        // counts.
        maps.clear();
        for (ChatUnReadCount chatUnReadCount : chatUnReadCounts) {
            // If an SPID appears more than once, the last entry's COUNT wins.
            maps.put(chatUnReadCount.getSPID(), chatUnReadCount.getCOUNT());
        }
        webSoketManger.setCounts(maps);
    }

}
