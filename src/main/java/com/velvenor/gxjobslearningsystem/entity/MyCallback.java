/*
 * Handles data arriving on the chat WebSocket by parsing each chunk as a protobuf ChatMessage and
 * acting only on a LOGINRES message. Its extradata JSON supplies isSuccess, which goes to
 * loginMessage and is then mapped into the login state of the WebSoketManger passed to the
 * constructor. Protobuf and JSON errors are logged, not rethrown, so a bad chunk leaves that state
 * unchanged.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.callback.DataCallback;
import com.koushikdutta.async.http.WebSocket;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import org.json.JSONObject;

/**
 * 聊天websocket收到的数据:解析ChatMessage,登录结果交给loginMessage
 */
public class MyCallback implements DataCallback {
    private WebSoketManger webSoketManger;

    public MyCallback(Context context, String token, WebSocket webSocket, WebSoketManger webSoketManger) {
        this.webSoketManger = webSoketManger;
    }

    /**
     * 登录结果,"1"为成功
     */
    public void loginMessage(String isSuccess) {
    }

    @Override
    public void onDataAvailable(DataEmitter dataEmitter, ByteBufferList byteBufferList) {
        // Reads every remaining byte of the chunk into one array, which is then parsed as a single
        // message.
        byte[] data = byteBufferList.getBytes(byteBufferList.remaining());
        try {
            ChatMsg.ChatMessage rec = ChatMsg.ChatMessage.parseFrom(data);
            if (rec.getMsgType() == ChatMsg.MessageType.LOGINRES) {
                // optString returns an empty string when the key is missing; only "1" is mapped to
                // LOGIN_SUCCESS, and anything else is mapped to LOGIN_FAILD.
                String isSuccess = new JSONObject(rec.getExtradata()).optString("isSuccess");
                loginMessage(isSuccess);
                webSoketManger.setIsSuccess(MyStringUtil.isEqual("1", isSuccess) ? WebSoketManger.LOGIN_SUCCESS : WebSoketManger.LOGIN_FAILD);
            }
        } catch (InvalidProtocolBufferException e) {
            LogUtil.logException("websocket data", e);
        } catch (Exception e) {
            LogUtil.logException("websocket login", e);
        }
    }
}
