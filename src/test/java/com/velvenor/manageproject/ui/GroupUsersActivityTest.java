/*
 * Tests the chat group info screen, opened by a long press on a group in the chat pager. setUp
 * starts the stub server and the chat relay, then connects the pager, whose login gives groups G1
 * (东区项目组) and G2 (西区项目组). Each test tells the relay in advance how to answer a message type and
 * reads back what the app sent. Covered here: members shown from GETGROUPUSERSRES, the creator's
 * edit and delete menu items with the pager's list following a delete, and the smaller menu other
 * members get.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A chat group's info, as a long press on its row in the chat pager's groups tab opens it
 * (the groups are those the server sent at login): its members come over the chat websocket (the
 * relay stand-in); the creator edits or deletes the group; its files.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupUsersActivityTest {
    private StubServer server;
    /**
     * Answers the app's websocket messages and records the ones it sends; the tests script it with
     * ChatSupport.answer.
     */
    private ChatRelay relay;
    /**
     * The connected chat pager from which every test opens the group info screen.
     */
    private WebsoketPagerAcyivity pager;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        relay = ChatSupport.start(server);
        pager = ChatSupport.connect(server, relay);
    }

    @After
    public void tearDown() {
        // The relay is closed before the HTTP server stops.
        ChatSupport.close(relay);
        server.stop();
    }

    /** The last message of this type that the app sent. */
    ChatMsg.ChatMessage sent(ChatMsg.MessageType type) throws Exception {
        return ChatSupport.sent(relay, type);
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aLongPressOnAGroupShowsItsMembersAndTheCreatorEditsIt() throws Exception {
        // The answer is registered before the screen opens, so the members request it sends at
        // start is answered at once.
        ChatSupport.answer(relay, ChatMsg.MessageType.GETGROUPUSERS, ChatSupport.reply(ChatMsg.MessageType.GETGROUPUSERSRES,
                "[{\"userName\":\"张三\",\"userAccount\":\"zhangsan\"},{\"userName\":\"李四\",\"userAccount\":\"lisi\"}]"));
        GroupUsersActivity activity = ChatSupport.groupInfo(pager, "东区项目组");
        // Only messages sent after login are considered; the members request must name the group's
        // id, G1, in extradata.
        assertEquals("G1", ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.GETGROUPUSERS).getExtradata());
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        assertTrue(StartSupport.await(() -> RecordSupport.rows(list) == 2));
        assertEquals(2, RecordSupport.shown(list));
        // The header joins the group name, the creator's name and the creation time. The time is
        // formatted by the app's own MyDateUtil, so the expected text follows whatever format that
        // utility produces.
        assertTrue(HSupport.shows(list, "东区项目组：张三创建于" + com.velvenor.manageproject.utils.MyDateUtil.formatDateTime(new java.util.Date(1591000000000L))));

        // Menu item 2 opens the edit screen with the members' names and accounts, each joined by
        // commas in list order.
        shadowOf(activity).clickMenuItem(2);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddChatGroupActivity.class.getName(), edit.getComponent().getClassName());
        BaseParams params = (BaseParams) edit.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("张三,李四", params.getName());
        assertEquals("zhangsan,lisi", params.getCode());

        // Menu item 6 opens the group's file list.
        shadowOf(activity).clickMenuItem(6);
        assertEquals(ChatFileListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void theCreatorDeletesTheGroupWhenTheServerAgreesAndTheListFollows() throws Exception {
        // A DELGROUPRES of "0" counts as refusal: the failure toast shows and the screen stays
        // open.
        ChatSupport.answer(relay, ChatMsg.MessageType.DELGROUP, ChatSupport.reply(ChatMsg.MessageType.DELGROUPRES, "0"));
        GroupUsersActivity activity = ChatSupport.groupInfo(pager, "东区项目组");
        shadowOf(activity).clickMenuItem(1);
        StartSupport.await(() -> sent(ChatMsg.MessageType.DELGROUP) != null);
        assertEquals("G1", sent(ChatMsg.MessageType.DELGROUP).getExtradata());
        StartSupport.await(() -> ShadowToast.showedToast("删除聊天组失败!"));
        assertTrue(ShadowToast.showedToast("删除聊天组失败!"));
        assertFalse(activity.isFinishing());

        // The server sends the groups left with its answer, while this screen holds the socket.
        ChatSupport.answer(relay, ChatMsg.MessageType.DELGROUP,
                ChatSupport.reply(ChatMsg.MessageType.GETGROUPSRES, "[{\"id\":\"G2\",\"roomName\":\"西区项目组\",\"creatorId\":\"lisi\"}]"),
                ChatSupport.reply(ChatMsg.MessageType.DELGROUPRES, "1"));
        // With a DELGROUPRES of "1" the screen finishes with RESULT_OK. Just before it, the
        // GETGROUPSRES reply leaves only G2.
        shadowOf(activity).clickMenuItem(1);
        StartSupport.await(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The pager's result is delivered by hand with the same request intent, as the framework
        // would after the info screen finishes. This lets the groups fragment refresh its list.
        shadowOf(pager).receiveResult(activity.getIntent(), Activity.RESULT_OK, null);
        final ListView groups = RecordSupport.findList(AttachmentSupport.find(pager, ChatGroupListFragment.class).getView());
        // Waits until the deleted group has left the list, then checks that the remaining group is
        // still shown.
        StartSupport.await(() -> LearningTestSupport.findText(groups, "东区项目组") == null);
        assertNotNull(LearningTestSupport.findText(groups, "西区项目组"));
        assertNull(LearningTestSupport.findText(groups, "东区项目组"));
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void otherMembersCannotEditOrDelete() throws Exception {
        // G2 was created by "lisi", so this user gets no delete (1) or edit (2) item, but still
        // gets the files item (6).
        GroupUsersActivity activity = ChatSupport.groupInfo(pager, "西区项目组");
        assertEquals("G2", ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.GETGROUPUSERS).getExtradata());
        assertNull(shadowOf(activity).getOptionsMenu().findItem(1));
        assertNull(shadowOf(activity).getOptionsMenu().findItem(2));
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(6));
    }
}
