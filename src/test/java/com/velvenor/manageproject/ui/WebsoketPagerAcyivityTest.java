package com.velvenor.manageproject.ui;

import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.common.WebSoketManger;
import com.velvenor.manageproject.entity.CustomerDialog;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job H35 (unreached): the company group chat (tab 1 of the chat pager) and a one-to-one chat
 * (ChatSingleActivity) over the chat server's websocket, here the relay stand-in. Each screen starts
 * as Android starts it; the chat fetches its token and logs in by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class WebsoketPagerAcyivityTest {
    private StubServer server;
    private ChatRelay relay;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
        relay = ChatSupport.start(server);
    }

    @After
    public void tearDown() {
        ChatSupport.close(relay);
        server.stop();
    }

    /** The last message of this type that the app sent. */
    ChatMsg.ChatMessage sent(ChatMsg.MessageType type) throws Exception {
        return ChatSupport.sent(relay, type);
    }

    static byte[] chat(String speaker, String audience, int group, String content) {
        return ChatMsg.ChatMessage.newBuilder().setMsgType(ChatMsg.MessageType.CHATMSG)
                .setMsgPayload(ChatMsg.MessageContent.newBuilder().setSpeakerId(speaker).setSpeakerName(speaker)
                        .setAudienceId(audience).setIsGroupChat(group).setContent(content)
                        .setOccureTime(1591000000000L).buildPartial())
                .buildPartial().toByteArray();
    }

    @Test
    public void groupChatSendsAndShowsMessages() throws Exception {
        WebsoketPagerAcyivity activity = ChatSupport.connect(server, relay);
        final ListView list = RecordSupport.findList(activity.findViewById(R.id.pr_reply));

        ((EditText) activity.findViewById(R.id.et_replyMessage)).setText("大家好");
        activity.findViewById(R.id.bt_sendMessage).performClick();
        StartSupport.await(() -> sent(ChatMsg.MessageType.CHATMSG) != null);
        ChatMsg.ChatMessage message = ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.CHATMSG);
        assertEquals("org", message.getMsgPayload().getAudienceId());
        assertEquals(1, message.getMsgPayload().getIsGroupChat());
        assertEquals("zhangsan", message.getMsgPayload().getSpeakerId());
        assertEquals("大家好", message.getMsgPayload().getContent());

        relay.push(chat("lisi", "org", 1, "收到"));
        StartSupport.await(() -> HSupport.shows(list, "收到") && HSupport.shows(list, "大家好"));
        assertTrue(HSupport.shows(list, "大家好"));
        assertTrue(HSupport.shows(list, "收到"));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_replyMessage)).getText().toString());
    }

    @Test
    public void singleChatTalksWithOnePerson() throws Exception {
        ChatSingleActivity activity = RecordSupport.launch(ChatSingleActivity.class, HSupport.intent(ChatSingleActivity.class,
                new BaseParams().setFrom(0).setItem(new CustomerDialog("李四", "lisi"))));
        ChatSupport.loggedIn(server, relay);
        final ListView list = RecordSupport.findList(activity.findViewById(R.id.pr_reply));
        activity.findViewById(R.id.bt_sendMessage).performClick();
        assertTrue(HSupport.toastIs("请输入回复信息"));

        ((EditText) activity.findViewById(R.id.et_replyMessage)).setText("明天开会");
        activity.findViewById(R.id.bt_sendMessage).performClick();
        StartSupport.await(() -> sent(ChatMsg.MessageType.CHATMSG) != null);
        ChatMsg.MessageContent content = ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.CHATMSG).getMsgPayload();
        assertEquals("lisi", content.getAudienceId());
        assertEquals(0, content.getIsGroupChat());

        relay.push(chat("wangwu", "zhangsan", 0, "别的对话"));
        relay.push(chat("lisi", "zhangsan", 0, "好的"));
        StartSupport.await(() -> HSupport.shows(list, "好的"));
        assertTrue(HSupport.shows(list, "明天开会"));
        assertTrue(!HSupport.shows(list, "别的对话"));
        assertNotNull(WebSoketManger.newInstance(StartSupport.app()).getChatMap().get("wangwu"));
    }
}
