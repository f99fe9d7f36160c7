/*
 * Tests creating a chat group through the chat socket. setUp starts the stub server, the chat
 * relay and the connected chat pager. openNew() opens the editor from the groups tab's menu.
 * pickMembers() answers the members picker the way it returns staff. The relay is scripted per
 * test: on success it sends an updated group list and then the create reply. On failure, the
 * editor shows the refusal toast and stays open.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new chat group, named and given members, is created over the chat socket from the chat
 * pager's groups tab, which lists it on return.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = RecordSupport.PHONE)
public class AddChatGroupActivityTest {
    private StubServer server;
    /**
     * Relay for the chat socket; it records the frames the app sends and answers them as the test
     * scripts it.
     */
    private ChatRelay relay;
    /**
     * The chat pager connected in setUp; each editor is opened from it, and its groups tab is
     * checked afterwards.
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
        // The relay is closed before the server it was started with is stopped.
        ChatSupport.close(relay);
        server.stop();
    }

    /** The editor as the groups tab's menu item 新建群组 opens it: no group, no members. */
    static AddChatGroupActivity openNew(WebsoketPagerAcyivity pager) throws Exception {
        ChatSupport.groupsTab(pager);
        // Checks that menu item 4 is the create-group entry before clicking it, so a change in
        // menu ids fails here.
        assertEquals("新建群组", String.valueOf(shadowOf(pager).getOptionsMenu().findItem(4).getTitle()));
        shadowOf(pager).clickMenuItem(4);
        Intent intent = shadowOf(pager).getNextStartedActivity();
        assertEquals(AddChatGroupActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(AddChatGroupActivity.class, intent);
    }

    private static SingleLineViewNew field(Activity activity, int id) {
        return (SingleLineViewNew) activity.findViewById(id);
    }

    /** The members field's picker, answered with these staff as the picker returns them. */
    private static void pickMembers(AddChatGroupActivity activity, SummaryStaff... staff) {
        // Tapping the members field's logo opens the multi-person search picker.
        LearningTestSupport.tap(field(activity, R.id.tv_roomUsers).getIvLogo());
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatSearchPersonMultipleActicity.class.getName(), picker.getComponent().getClassName());
        ArrayList<SummaryStaff> list = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (SummaryStaff one : staff) {
            list.add(one);
            // Names are joined with commas, with none before the first one: two staff give "a,b",
            // the same text the field then shows.
            names.append(names.length() == 0 ? "" : ",").append(one.getName());
        }
        Bundle lists = new Bundle();
        // The picker's result uses these full string keys, one for the staff list and one for the
        // joined names.
        lists.putSerializable("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_LISTS", list);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME", names.toString())
                .putExtras(lists));
    }

    static SummaryStaff staff(String account, String name) {
        // The JSON is built by plain string concatenation, so account and name must not contain
        // quotes.
        return new Gson().fromJson("{\"account\":\"" + account + "\",\"name\":\"" + name
                + "\",\"deptFullName\":\"工程部\"}", SummaryStaff.class);
    }

    /**
     * The relay answers the CREATEGROUP frame with a group list that now includes the new group,
     * followed by a success reply of "1".
     */
    @Test
    public void aNamedGroupWithMembersIsCreatedAndListedOnReturn() throws Exception {
        // The server sends the user's groups with its answer, while the editor holds the socket.
        ChatSupport.answer(relay, ChatMsg.MessageType.CREATEGROUP, ChatSupport.reply(ChatMsg.MessageType.GETGROUPSRES,
                ChatSupport.GROUPS.replace("]", ",{\"id\":\"G3\",\"roomName\":\"南区项目组\",\"creatorId\":\"zhangsan\"}]")),
                ChatSupport.reply(ChatMsg.MessageType.CREATEGROUPRES, "1"));
        AddChatGroupActivity activity = openNew(pager);
        field(activity, R.id.tv_roomName).setTextContent("南区项目组");
        pickMembers(activity, staff("lisi", "李四"), staff("wangwu", "王五"));
        assertEquals("李四,王五", field(activity, R.id.tv_roomUsers).getTextContent());
        // Menu item 2 submits the form.
        shadowOf(activity).clickMenuItem(2);
        // The editor finishes only after the success reply, so the test waits for it.
        StartSupport.await(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Takes the CREATEGROUP frame sent after login; its extradata JSON must carry the group
        // name and each member's account.
        ChatMsg.ChatMessage create = ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.CREATEGROUP);
        assertTrue(create.getExtradata(), create.getExtradata().contains("\"groupName\":\"南区项目组\""));
        assertTrue(create.getExtradata(), create.getExtradata().contains("\"account\":\"wangwu\""));

        // Returning the result to the pager refreshes the groups tab, which must list the new
        // group alongside the existing one.
        shadowOf(pager).receiveResult(activity.getIntent(), Activity.RESULT_OK, null);
        final ListView groups = RecordSupport.findList(AttachmentSupport.find(pager, ChatGroupListFragment.class).getView());
        assertTrue(StartSupport.await(() -> LearningTestSupport.findText(groups, "南区项目组") != null));
        assertNotNull(LearningTestSupport.findText(groups, "东区项目组"));
    }

    @Test
    public void anIncompleteFormIsNotSentAndARefusalIsShown() throws Exception {
        // A reply of "0" means the server refused the new group.
        ChatSupport.answer(relay, ChatMsg.MessageType.CREATEGROUP, ChatSupport.reply(ChatMsg.MessageType.CREATEGROUPRES, "0"));
        AddChatGroupActivity activity = openNew(pager);
        field(activity, R.id.tv_roomName).setTextContent("南区项目组");
        // With a name but no members, the form is refused on the device with a toast, and no
        // CREATEGROUP frame is sent.
        shadowOf(activity).clickMenuItem(2);
        assertEquals("请填写完整!", ShadowToast.getTextOfLatestToast());
        assertNull(ChatSupport.sent(relay, ChatMsg.MessageType.CREATEGROUP));

        pickMembers(activity, staff("lisi", "李四"));
        shadowOf(activity).clickMenuItem(2);
        // With members added, the frame is sent; the "0" reply brings the failure toast and the
        // editor stays open.
        StartSupport.await(() -> "聊天组创建失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("聊天组创建失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
