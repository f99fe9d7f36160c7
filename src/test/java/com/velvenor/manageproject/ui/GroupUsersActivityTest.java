package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.ChatGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job F5: a chat group's info, as a long press in the chat group list opens it: its members come
 * over the chat websocket (the relay stand-in); the creator edits or deletes the group; its files.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupUsersActivityTest {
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

    /** The last message of this type that the app sent. */
    ChatMsg.ChatMessage sent(ChatMsg.MessageType type) throws Exception {
        return ChatSupport.sent(relay, type);
    }

    void reply(ChatMsg.MessageType type, String extradata) {
        relay.push(ChatSupport.reply(type, extradata));
    }

    static GroupUsersActivity open(String creatorId) {
        ChatGroup group = new ChatGroup();
        group.setId("g1");
        group.setRoomName("项目组");
        group.setCreatorId(creatorId);
        group.setCreatorName("张三");
        group.setCreateTime(1591000000000L);
        Intent intent = new Intent(StartSupport.app(), GroupUsersActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(group));
        return RecordSupport.launch(GroupUsersActivity.class, intent);
    }

    @Test
    public void membersComeOverTheSocketAndTheCreatorEditsTheGroup() throws Exception {
        GroupUsersActivity activity = open("zhangsan");
        StartSupport.await(() -> sent(ChatMsg.MessageType.GETGROUPUSERS) != null);
        assertEquals("g1", ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.GETGROUPUSERS).getExtradata());
        reply(ChatMsg.MessageType.GETGROUPUSERSRES, "[{\"userName\":\"张三\",\"userAccount\":\"zhangsan\"},"
                + "{\"userName\":\"李四\",\"userAccount\":\"lisi\"}]");
        StartSupport.await(() -> {
            ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
            return list != null && RecordSupport.rows(list) == 2;
        });
        assertEquals(2, RecordSupport.rows(RecordSupport.findList(activity.getWindow().getDecorView())));

        shadowOf(activity).clickMenuItem(2);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddChatGroupActivity.class.getName(), edit.getComponent().getClassName());
        BaseParams params = (BaseParams) edit.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("张三,李四", params.getName());
        assertEquals("zhangsan,lisi", params.getCode());

        shadowOf(activity).clickMenuItem(6);
        assertEquals(ChatFileListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCreatorDeletesTheGroupWhenTheServerAgrees() throws Exception {
        GroupUsersActivity refused = open("zhangsan");
        shadowOf(refused).clickMenuItem(1);
        StartSupport.await(() -> sent(ChatMsg.MessageType.DELGROUP) != null);
        assertEquals("g1", sent(ChatMsg.MessageType.DELGROUP).getExtradata());
        reply(ChatMsg.MessageType.DELGROUPRES, "0");
        StartSupport.await(() -> ShadowToast.showedToast("删除聊天组失败!"));
        assertTrue(ShadowToast.showedToast("删除聊天组失败!"));
        refused.finish();

        GroupUsersActivity activity = open("zhangsan");
        shadowOf(activity).clickMenuItem(1);
        reply(ChatMsg.MessageType.DELGROUPRES, "1");
        StartSupport.await(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void otherMembersCannotEditOrDelete() throws Exception {
        GroupUsersActivity activity = open("lisi");
        assertNull(shadowOf(activity).getOptionsMenu().findItem(1));
        assertNull(shadowOf(activity).getOptionsMenu().findItem(2));
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(6));
    }
}
