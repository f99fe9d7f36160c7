package com.velvenor.manageproject.ui;

import android.content.Intent;

import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.WebSoketManger;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The chat screens' set-up (D6-D9, F5, H35): the chat address pointed at the relay stand-in and the
 * token request answered; the chat pager, started as Android starts it, then fetches its token,
 * connects and logs in by itself before the job's screens are opened.
 */
final class ChatSupport {
    static final String TOKEN = "/platform/system/JWTAuthCenter/getToken.ht";
    /** The token the stand-in server gives. */
    static final String JWT = "jwt.zhangsan.0601";

    private ChatSupport() {
    }

    /** A chat for one test (StartSupport.reset, which each support calls first, dropped the last test's manager). */
    static ChatRelay start(StubServer server) throws Exception {
        ChatRelay relay = ChatRelay.start();
        ApiConst.setChatUrl(relay.url(), StartSupport.app());
        server.reply(TOKEN, "{\"token\":\"" + JWT + "\"}");
        return relay;
    }

    /** The chat pager as Android starts it, logged in with the token it fetched itself. */
    static WebsoketPagerAcyivity connect(StubServer server, ChatRelay relay) throws Exception {
        WebsoketPagerAcyivity pager = RecordSupport.launch(WebsoketPagerAcyivity.class,
                new Intent(StartSupport.app(), WebsoketPagerAcyivity.class));
        loggedIn(server, relay);
        return pager;
    }

    /** Waits for the app's LOGIN and answers it; the token it carries is the one the server gave. */
    static void loggedIn(StubServer server, ChatRelay relay) throws Exception {
        StartSupport.await(() -> sent(relay, ChatMsg.MessageType.LOGIN) != null);
        assertEquals(1, server.requests(TOKEN).size());
        assertEquals(JWT, sent(relay, ChatMsg.MessageType.LOGIN).getToken());
        relay.push(reply(ChatMsg.MessageType.LOGINRES, "{\"isSuccess\":\"1\"}"));
        StartSupport.await(() -> WebSoketManger.newInstance(StartSupport.app()).getIsSuccess() == WebSoketManger.LOGIN_SUCCESS);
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

    /** The job's own message, sent with the fetched token after the LOGIN that carried it. */
    static ChatMsg.ChatMessage sentAfterLogin(ChatRelay relay, ChatMsg.MessageType type) throws Exception {
        ChatMsg.ChatMessage first = ChatMsg.ChatMessage.parseFrom(relay.received().get(0));
        assertEquals(ChatMsg.MessageType.LOGIN, first.getMsgType());
        assertEquals(JWT, first.getToken());
        ChatMsg.ChatMessage message = sent(relay, type);
        assertEquals(JWT, message.getToken());
        return message;
    }

    static byte[] reply(ChatMsg.MessageType type, String extradata) {
        return ChatMsg.ChatMessage.newBuilder().setMsgType(type).setExtradata(extradata).buildPartial().toByteArray();
    }
}
