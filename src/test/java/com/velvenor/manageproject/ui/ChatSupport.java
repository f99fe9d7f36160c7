package com.velvenor.manageproject.ui;

import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.WebSoketManger;

import stubs.server.ChatRelay;

/**
 * The chat group screens' set-up (D6-D9): the chat socket opened with the user's token against the
 * relay stand-in and logged in, as the chat pager has it open before these screens are reached.
 */
final class ChatSupport {
    private ChatSupport() {
    }

    static ChatRelay connect() throws Exception {
        ChatRelay relay = ChatRelay.start();
        ApiConst.setChatUrl(relay.url(), StartSupport.app());
        final WebSoketManger manager = WebSoketManger.newInstance(StartSupport.app(), "TOKEN-1", true);
        StartSupport.await(() -> sent(relay, ChatMsg.MessageType.LOGIN) != null);
        relay.push(reply(ChatMsg.MessageType.LOGINRES, "{\"isSuccess\":\"1\"}"));
        StartSupport.await(() -> manager.getIsSuccess() == WebSoketManger.LOGIN_SUCCESS);
        return relay;
    }

    static void close(ChatRelay relay) {
        WebSoketManger.dstroyInstance();
        relay.stop();
    }

    /** The last message of this type that the app sent. */
    static ChatMsg.ChatMessage sent(ChatRelay relay, ChatMsg.MessageType type) throws Exception {
        ChatMsg.ChatMessage last = null;
        for (byte[] bytes : relay.received()) {
            ChatMsg.ChatMessage message = ChatMsg.ChatMessage.parseFrom(bytes);
            if (message.getMsgType() == type) last = message;
        }
        return last;
    }

    static byte[] reply(ChatMsg.MessageType type, String extradata) {
        return ChatMsg.ChatMessage.newBuilder().setMsgType(type).setExtradata(extradata).buildPartial().toByteArray();
    }
}
