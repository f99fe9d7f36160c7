package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.entity.UserArr;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job D6 (unreached): a new chat group, named and given members, is created over the chat socket. */
@RunWith(RobolectricTestRunner.class)
public class AddChatGroupActivityTest {
    private StubServer server;
    private ChatRelay relay;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        relay = ChatSupport.start(server);
        ChatSupport.connect(server, relay);
    }

    @After
    public void tearDown() {
        ChatSupport.close(relay);
        server.stop();
    }

    /** The editor as the chat group list's 'new group' opens it: no group, no members. */
    static AddChatGroupActivity openNew() {
        Intent intent = new Intent(StartSupport.app(), AddChatGroupActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setName("").setCode(""));
        Bundle users = new Bundle();
        users.putSerializable(AddChatGroupFragment.EXTRA_USERARR, new ArrayList<UserArr>());
        intent.putExtras(users);
        return RecordSupport.launch(AddChatGroupActivity.class, intent);
    }

    private static SingleLineViewNew field(Activity activity, int id) {
        return (SingleLineViewNew) activity.findViewById(id);
    }

    /** The members field's picker, answered with these staff as the picker returns them (D7). */
    private static void pickMembers(AddChatGroupActivity activity, SummaryStaff... staff) {
        field(activity, R.id.tv_roomUsers).getTvContent().performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatSearchPersonMultipleActicity.class.getName(), picker.getComponent().getClassName());
        ArrayList<SummaryStaff> list = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (SummaryStaff one : staff) {
            list.add(one);
            names.append(names.length() == 0 ? "" : ",").append(one.getName());
        }
        Bundle lists = new Bundle();
        lists.putSerializable("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_LISTS", list);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME", names.toString())
                .putExtras(lists));
    }

    static SummaryStaff staff(String account, String name) {
        return new Gson().fromJson("{\"account\":\"" + account + "\",\"name\":\"" + name
                + "\",\"deptFullName\":\"工程部\"}", SummaryStaff.class);
    }

    @Test
    public void aNamedGroupWithMembersIsCreated() throws Exception {
        AddChatGroupActivity activity = openNew();
        field(activity, R.id.tv_roomName).setTextContent("东区项目组");
        pickMembers(activity, staff("lisi", "李四"), staff("wangwu", "王五"));
        assertEquals("李四,王五", field(activity, R.id.tv_roomUsers).getTextContent());
        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> ChatSupport.sent(relay, ChatMsg.MessageType.CREATEGROUP) != null);

        ChatMsg.ChatMessage create = ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.CREATEGROUP);
        assertTrue(create.getExtradata(), create.getExtradata().contains("\"groupName\":\"东区项目组\""));
        assertTrue(create.getExtradata(), create.getExtradata().contains("\"account\":\"wangwu\""));
        relay.push(ChatSupport.reply(ChatMsg.MessageType.CREATEGROUPRES, "1"));
        StartSupport.await(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anIncompleteFormIsNotSentAndARefusalIsShown() throws Exception {
        AddChatGroupActivity activity = openNew();
        field(activity, R.id.tv_roomName).setTextContent("东区项目组");
        shadowOf(activity).clickMenuItem(2);
        assertEquals("请填写完整!", ShadowToast.getTextOfLatestToast());
        assertNull(ChatSupport.sent(relay, ChatMsg.MessageType.CREATEGROUP));

        pickMembers(activity, staff("lisi", "李四"));
        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> ChatSupport.sent(relay, ChatMsg.MessageType.CREATEGROUP) != null);
        relay.push(ChatSupport.reply(ChatMsg.MessageType.CREATEGROUPRES, "0"));
        StartSupport.await(() -> "聊天组创建失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
