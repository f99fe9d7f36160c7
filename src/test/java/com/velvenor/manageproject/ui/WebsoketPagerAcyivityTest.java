/*
 * Robolectric tests of the chat screens. StubServer answers the app's HTTP calls and ChatRelay
 * carries the websocket traffic, and setUp creates both fresh for each test. A test opens a screen
 * through ChatSupport or RecordSupport, pushes ChatMessage frames built by chat() into the relay,
 * and polls with StartSupport.await until the list under pr_reply shows them. What the app sends
 * back is read from the relay by message type: sent() inside waits, and sentAfterLogin for the
 * fields that are checked.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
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
import org.robolectric.annotation.Config;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Unreached: the company group chat (tab 1 of the chat pager) and a one-to-one chat
 * (ChatSingleActivity) over the chat server's websocket, here the relay stand-in. Each screen starts
 * as Android starts it; the chat fetches its token (answered late) and logs in by itself, and the
 * chat shown takes the socket then, so that colleagues' messages show before the user sends.
 */
@RunWith(RobolectricTestRunner.class)
public class WebsoketPagerAcyivityTest {
    private StubServer server;
    private ChatRelay relay;

    @Before
    public void setUp() throws Exception {
        // The server starts first because HSupport.start and ChatSupport.start are both given it,
        // and the relay is created on that server.
        server = StubServer.start();
        HSupport.start(server);
        relay = ChatSupport.start(server);
    }

    @After
    public void tearDown() {
        // Closes in the reverse order of setUp: the relay goes before the server it was started
        // on.
        ChatSupport.close(relay);
        server.stop();
    }

    /** The last message of this type that the app sent. */
    ChatMsg.ChatMessage sent(ChatMsg.MessageType type) throws Exception {
        // Used inside await conditions, where null means no message of that type has reached the
        // relay yet, so the wait keeps polling.
        return ChatSupport.sent(relay, type);
    }

    /**
     * Builds one incoming frame. The speaker's id also serves as its display name. In these tests,
     * group is 1 with audience "org" for the company group chat and 0 for one-to-one. The time is
     * fixed. buildPartial skips protobuf's check for unset required fields, and the serialized
     * bytes are what relay.push takes.
     */
    static byte[] chat(String speaker, String audience, int group, String content) {
        return ChatMsg.ChatMessage.newBuilder().setMsgType(ChatMsg.MessageType.CHATMSG)
                .setMsgPayload(ChatMsg.MessageContent.newBuilder().setSpeakerId(speaker).setSpeakerName(speaker)
                        .setAudienceId(audience).setIsGroupChat(group).setContent(content)
                        .setOccureTime(1591000000000L).buildPartial())
                .buildPartial().toByteArray();
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void groupChatShowsColleaguesFromLoginOnAndSends() throws Exception {
        WebsoketPagerAcyivity activity = ChatSupport.connect(server, relay);
        // The messages list sits inside the pr_reply view, so it is looked up under that view
        // rather than by an id of its own.
        final ListView list = RecordSupport.findList(activity.findViewById(R.id.pr_reply));

        // Colleagues write before the user has sent anything.
        relay.push(chat("lisi", "org", 1, "收到"));
        relay.push(chat("wangwu", "org", 1, "明天检查"));
        // The boolean await returns is not checked here; the asserts that follow are what fail if
        // the messages never show.
        StartSupport.await(() -> HSupport.shows(list, "收到") && HSupport.shows(list, "明天检查"));
        assertTrue(HSupport.shows(list, "收到"));
        assertTrue(HSupport.shows(list, "明天检查"));

        ((EditText) activity.findViewById(R.id.et_replyMessage)).setText("大家好");
        LearningTestSupport.tap(activity.findViewById(R.id.bt_sendMessage));
        // Sending is asynchronous, so the test waits for the relay to see a CHATMSG before it
        // reads the fields.
        StartSupport.await(() -> sent(ChatMsg.MessageType.CHATMSG) != null);
        ChatMsg.ChatMessage message = ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.CHATMSG);
        // The outgoing message goes to the group "org" with group flag 1, from "zhangsan", which
        // is the sender id the tests expect, and it carries the typed text.
        assertEquals("org", message.getMsgPayload().getAudienceId());
        assertEquals(1, message.getMsgPayload().getIsGroupChat());
        assertEquals("zhangsan", message.getMsgPayload().getSpeakerId());
        assertEquals("大家好", message.getMsgPayload().getContent());
        StartSupport.await(() -> HSupport.shows(list, "大家好"));
        assertTrue(HSupport.shows(list, "大家好"));
        // A successful send also empties the input box.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_replyMessage)).getText().toString());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void pullingDownBeforeSendingAsksForTheGroupsHistory() throws Exception {
        WebsoketPagerAcyivity activity = ChatSupport.connect(server, relay);
        // A drag of 400 on the reply list pulls it down, and the test then waits for the app to
        // send a HISMSG request.
        ChatSupport.drag(activity.findViewById(R.id.pr_reply), 400);
        StartSupport.await(() -> sent(ChatMsg.MessageType.HISMSG) != null);
        ChatMsg.ChatMessage history = ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.HISMSG);
        // The extradata is checked as text with contains, so key order and any other keys don't
        // matter. It must name "org" as spid and carry an empty lastMsgTime, since nothing has
        // been sent in this test.
        assertTrue(history.getExtradata(), history.getExtradata().contains("\"spid\":\"org\""));
        assertTrue(history.getExtradata(), history.getExtradata().contains("\"lastMsgTime\":\"\""));
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void singleChatTalksWithOnePerson() throws Exception {
        // The one-to-one screen gets lisi, shown as 李四, through BaseParams with from set to 0. It
        // is then handed to ChatSupport.loggedIn with the server and relay before any message is
        // pushed.
        ChatSingleActivity activity = RecordSupport.launch(ChatSingleActivity.class, HSupport.intent(ChatSingleActivity.class,
                new BaseParams().setFrom(0).setItem(new CustomerDialog("李四", "lisi"))));
        ChatSupport.loggedIn(server, relay, activity);
        final ListView list = RecordSupport.findList(activity.findViewById(R.id.pr_reply));
        // wangwu's message is pushed before lisi's, so the wait for lisi's message also gives it
        // time to be handled before the check that it is not shown.
        relay.push(chat("wangwu", "zhangsan", 0, "别的对话"));
        relay.push(chat("lisi", "zhangsan", 0, "在吗"));
        StartSupport.await(() -> HSupport.shows(list, "在吗"));
        assertTrue(!HSupport.shows(list, "别的对话"));
        // Although it is not shown in lisi's chat, wangwu's message is kept in the WebSoketManger
        // chat map under the speaker id "wangwu".
        assertNotNull(WebSoketManger.newInstance(StartSupport.app()).getChatMap().get("wangwu"));

        LearningTestSupport.tap(activity.findViewById(R.id.bt_sendMessage));
        // Tapping send with an empty box shows this toast; the text is set only afterwards, for
        // the real send.
        assertTrue(HSupport.toastIs("请输入回复信息"));
        ((EditText) activity.findViewById(R.id.et_replyMessage)).setText("明天开会");
        LearningTestSupport.tap(activity.findViewById(R.id.bt_sendMessage));
        StartSupport.await(() -> sent(ChatMsg.MessageType.CHATMSG) != null);
        ChatMsg.MessageContent content = ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.CHATMSG).getMsgPayload();
        // A one-to-one reply is addressed to the person's id and carries group flag 0.
        assertEquals("lisi", content.getAudienceId());
        assertEquals(0, content.getIsGroupChat());
        StartSupport.await(() -> HSupport.shows(list, "明天开会"));
        assertTrue(HSupport.shows(list, "明天开会"));
        // The message received earlier stays in the list after the user's own message is added.
        assertTrue(HSupport.shows(list, "在吗"));
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aOneToOneChatOpenedFromThePeopleTabShowsNoGroupMessages() throws Exception {
        // The people tab's request is answered with the single person lisi, so the list has
        // exactly one entry to tap.
        server.reply(ChatSearchPersonMultipleActicityTest.PEOPLE, "[{\"account\":\"lisi\",\"name\":\"李四\",\"memberName\":\"示例建设公司\"}]");
        WebsoketPagerAcyivity pager = ChatSupport.connect(server, relay);
        ChatSupport.tab(pager, "部门人员");
        final ListView people = RecordSupport.findList(AttachmentSupport.find(pager, CompanyPersonListFragment.class).getView());
        assertTrue(StartSupport.await(() -> LearningTestSupport.findText(people, "李四") != null));
        // A colleague writes to the company group while the user looks at the people.
        relay.push(chat("wangwu", "org", 1, "明天检查"));
        // The map can still be null before any message is handled, so the null check comes first.
        // The wait ends once the group message is stored under "org".
        StartSupport.await(() -> WebSoketManger.newInstance(StartSupport.app()).getChatMap() != null
                && WebSoketManger.newInstance(StartSupport.app()).getChatMap().containsKey("org"));

        LearningTestSupport.tap(LearningTestSupport.findText(people, "李四"));
        // The tap starts the next activity asynchronously, so awaitTicking keeps polling for the
        // started Intent. That Intent is then launched as ChatGroupActivity.
        Intent intent = StartSupport.awaitTicking(() -> shadowOf(pager).getNextStartedActivity());
        ChatGroupActivity chat = RecordSupport.launch(ChatGroupActivity.class, intent);
        final ListView list = RecordSupport.findList(chat.findViewById(R.id.pr_reply));
        relay.push(chat("lisi", "zhangsan", 0, "在吗"));
        StartSupport.await(() -> HSupport.shows(list, "在吗"));
        assertTrue(HSupport.shows(list, "在吗"));
        // The one-to-one chat shows lisi's message but not the group message already stored under
        // "org".
        assertFalse(HSupport.shows(list, "明天检查"));
    }
}
