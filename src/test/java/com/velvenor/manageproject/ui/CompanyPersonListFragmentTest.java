/*
 * Runs the chat pager's people tab against the ChatRelay from ChatSupport, with extra scripted
 * answers for ONLINEUSERS and UNREADMSG and a people list served over HTTP. The first test checks
 * online status and unread counts after login, then sends a one-to-one message. The second opens
 * the tab before any login reply and checks that the status updates once LOGINRES is pushed. The
 * third checks that tapping the user's own row opens only a confirm dialog. tearDown closes the
 * chat before stopping the server, so the manager singleton does not carry into the next test.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.common.WebSoketManger;
import com.velvenor.manageproject.entity.ChatGroup;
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
 * The chat pager's people tab shows who is online and how many messages each has left
 * unread, as the chat server answers at login; a person opens a one-to-one chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = RecordSupport.PHONE)
public class CompanyPersonListFragmentTest {
    private StubServer server;
    private ChatRelay relay;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Comes after RecordSupport.start, whose reset drops the previous test's chat manager.
        relay = ChatSupport.start(server);
        // Online users arrive as an object keyed by account, whose values are themselves JSON
        // strings. Only one account is listed, so the others show as offline.
        ChatSupport.answer(relay, ChatMsg.MessageType.ONLINEUSERS, ChatSupport.reply(ChatMsg.MessageType.ONLINEUSERSRES,
                "{\"lisi\":\"{\\\"allonline\\\":\\\"[android]\\\"}\"}"));
        // Unread counts are a list of account and count pairs: two unread for one person, none for
        // the rest.
        ChatSupport.answer(relay, ChatMsg.MessageType.UNREADMSG, ChatSupport.reply(ChatMsg.MessageType.UNREADMSGRES,
                "[{\"SPID\":\"lisi\",\"COUNT\":\"2\"}]"));
        // Three people, including the logged-in account, which is listed last.
        server.reply(ChatSearchPersonMultipleActicityTest.PEOPLE, "[{\"account\":\"lisi\",\"name\":\"李四\",\"memberName\":\"示例建设公司\"},"
                + "{\"account\":\"wangwu\",\"name\":\"王五\",\"memberName\":\"示例建设公司\"},"
                + "{\"account\":\"zhangsan\",\"name\":\"张三\",\"memberName\":\"示例建设公司\"}]");
    }

    @After
    public void tearDown() {
        ChatSupport.close(relay);
        server.stop();
    }

    /** The people tab of the chat pager, touched, once it lists the three people. */
    private static ExpandableListView peopleTab(WebsoketPagerAcyivity pager) throws Exception {
        ChatSupport.tab(pager, "部门人员");
        final CompanyPersonListFragment people = AttachmentSupport.find(pager, CompanyPersonListFragment.class);
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(people.getView());
        assertTrue(StartSupport.await(() -> LearningTestSupport.findText(list, "李四") != null
                && LearningTestSupport.findText(list, "王五") != null));
        return list;
    }

    /** What the row of this person shows in the view of this id. */
    private static TextView shown(ExpandableListView list, String name, int id) {
        // The row is found through its name text. The view of this id is then read from the name's
        // parent, so the name and that view must share one parent.
        return (TextView) ((View) LearningTestSupport.findText(list, name).getParent()).findViewById(id);
    }

    /**
     * The status view's id comes from the other module's R class.
     */
    private static final int STATUS = com.velvenor.gxjobslearningsystem.R.id.tv_online_status;

    @Test
    public void onlinePeopleAndUnreadCountsShowAndOneOpensAChat() throws Exception {
        WebsoketPagerAcyivity pager = RecordSupport.launch(WebsoketPagerAcyivity.class,
                new Intent(StartSupport.app(), WebsoketPagerAcyivity.class));
        // The people tab has listed the people before the chat logs in.
        assertTrue(StartSupport.await(() -> AttachmentSupport.find(pager, CompanyPersonListFragment.class).adapter != null));
        // Releases the held token and waits for the login and a subscribed chat screen.
        ChatSupport.loggedIn(server, relay, pager);
        // The answers to what the chat asked at login have come.
        StartSupport.await(() -> !WebSoketManger.newInstance(StartSupport.app()).getCounts().isEmpty());
        final ExpandableListView list = peopleTab(pager);
        assertEquals("在线", shown(list, "李四", STATUS).getText().toString());
        assertEquals("离线", shown(list, "王五", STATUS).getText().toString());
        assertEquals("2", shown(list, "李四", R.id.tv_hintNumber).getText().toString());
        assertTrue(shown(list, "李四", R.id.tv_hintNumber).isShown());
        // No unread entry for this person, so the badge is hidden.
        assertFalse(shown(list, "王五", R.id.tv_hintNumber).isShown());

        LearningTestSupport.tap(LearningTestSupport.findText(list, "李四"));
        // The chat is started from a click handler, so the started intent is polled for while the
        // looper ticks.
        Intent intent = StartSupport.awaitTicking(() -> shadowOf(pager).getNextStartedActivity());
        assertEquals(ChatGroupActivity.class.getName(), intent.getComponent().getClassName());
        BaseParams params = (BaseParams) intent.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // A one-to-one chat whose item id is the tapped person's account.
        assertEquals(ChatGroupFragment.FROM_SINGLE, params.getFrom());
        assertEquals("lisi", ((ChatGroup) params.getItem()).getId());

        ChatGroupActivity chat = RecordSupport.launch(ChatGroupActivity.class, intent);
        ((EditText) chat.findViewById(R.id.et_replyMessage)).setText("下午到现场");
        LearningTestSupport.tap(chat.findViewById(R.id.bt_sendMessage));
        StartSupport.await(() -> ChatSupport.sent(relay, ChatMsg.MessageType.CHATMSG) != null);
        // sentAfterLogin also checks that the first frame was the LOGIN and that the CHATMSG
        // carries the same token.
        assertEquals("lisi", ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.CHATMSG).getMsgPayload().getAudienceId());
    }

    @Test
    public void thePeopleTabOpenedBeforeTheLoginShowsWhoIsOnlineOnceLoggedIn() throws Exception {
        // The server is slow to answer the login.
        ChatSupport.answer(relay, ChatMsg.MessageType.LOGIN);
        WebsoketPagerAcyivity pager = RecordSupport.launch(WebsoketPagerAcyivity.class,
                new Intent(StartSupport.app(), WebsoketPagerAcyivity.class));
        // The token is released here directly and only the LOGIN frame is awaited, because no
        // LOGINRES will come until the test pushes one.
        server.release(ChatSupport.TOKEN);
        StartSupport.await(() -> ChatSupport.sent(relay, ChatMsg.MessageType.LOGIN) != null);
        final ExpandableListView list = peopleTab(pager);
        // Before any login result, everyone shows as offline.
        assertEquals("离线", shown(list, "李四", STATUS).getText().toString());

        // A late LOGINRES is pushed without a request. The tab already on screen must refresh its
        // status from it.
        relay.push(ChatSupport.reply(ChatMsg.MessageType.LOGINRES, "{\"isSuccess\":\"1\"}"));
        assertTrue(StartSupport.await(() -> "在线".equals(shown(list, "李四", STATUS).getText().toString())));
        assertEquals("登录成功", String.valueOf(pager.getSupportActionBar().getTitle()));
    }

    @Test
    public void tappingOneselfOpensNoChat() throws Exception {
        WebsoketPagerAcyivity pager = ChatSupport.connect(server, relay);
        ExpandableListView list = peopleTab(pager);
        // The user's own row, the last, lies below the screen until the list is scrolled.
        ChatSupport.drag(list, -400);
        // The user's own name, reached after the scroll above.
        LearningTestSupport.tap(LearningTestSupport.findText(list, "张三"));
        // Tapping oneself shows a confirm dialog and must start no activity.
        StartSupport.awaitTicking(() -> AttachmentSupport.find(pager, BaseConfirmDialogFragment.class));
        assertNotNull(AttachmentSupport.find(pager, BaseConfirmDialogFragment.class));
        assertEquals(null, shadowOf(pager).getNextStartedActivity());
    }
}
