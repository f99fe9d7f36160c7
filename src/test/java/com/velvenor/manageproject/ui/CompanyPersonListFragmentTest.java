package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.ChatGroup;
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
import static org.robolectric.Shadows.shadowOf;

/** Job D9 (unreached): the chat pager's people tab shows who is online; a person opens a one-to-one chat. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPersonListFragmentTest {
    private StubServer server;
    private ChatRelay relay;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        relay = ChatSupport.start(server);
        server.reply(ChatSearchPersonMultipleActicityTest.PEOPLE, "[{\"account\":\"lisi\",\"name\":\"李四\",\"memberName\":\"示例建设公司\"},"
                + "{\"account\":\"wangwu\",\"name\":\"王五\",\"memberName\":\"示例建设公司\"},"
                + "{\"account\":\"zhangsan\",\"name\":\"张三\",\"memberName\":\"示例建设公司\"}]");
    }

    @After
    public void tearDown() {
        ChatSupport.close(relay);
        server.stop();
    }

    /** The people tab of the chat pager, its list loaded. */
    private ExpandableListView peopleTab(WebsoketPagerAcyivity pager) throws Exception {
        ((ViewPager) pager.findViewById(R.id.viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        final CompanyPersonListFragment people = AttachmentSupport.find(pager, CompanyPersonListFragment.class);
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(people.getView());
        StartSupport.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 3);
        return list;
    }

    private static TextView child(ExpandableListView list, String name, int id) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                android.view.View row = adapter.getChildView(g, c, false, null, list);
                if (name.equals(((TextView) row.findViewById(R.id.tv_name_searchPerson)).getText().toString())) {
                    return (TextView) row.findViewById(id);
                }
            }
        }
        return null;
    }

    private static void tap(ExpandableListView list, int group) {
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
    }

    @Test
    public void onlinePeopleAreMarkedAndOneOpensAChat() throws Exception {
        WebsoketPagerAcyivity pager = ChatSupport.connect(server, relay);
        final ExpandableListView list = peopleTab(pager);
        relay.push(ChatSupport.reply(ChatMsg.MessageType.ONLINEUSERSRES, "{\"lisi\":\"{\\\"allonline\\\":\\\"[android]\\\"}\"}"));
        StartSupport.await(() -> "在线".equals(child(list, "李四", com.velvenor.gxjobslearningsystem.R.id.tv_online_status).getText().toString()));
        assertEquals("离线", child(list, "王五", com.velvenor.gxjobslearningsystem.R.id.tv_online_status).getText().toString());

        // Groups run L, W, Z: the first is 李四.
        tap(list, 0);
        Intent intent = shadowOf(pager).getNextStartedActivity();
        assertEquals(ChatGroupActivity.class.getName(), intent.getComponent().getClassName());
        BaseParams params = (BaseParams) intent.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals(ChatGroupFragment.FROM_SINGLE, params.getFrom());
        assertEquals("lisi", ((ChatGroup) params.getItem()).getId());

        ChatGroupActivity chat = RecordSupport.launch(ChatGroupActivity.class, intent);
        ((EditText) chat.findViewById(R.id.et_replyMessage)).setText("下午到现场");
        chat.findViewById(R.id.bt_sendMessage).performClick();
        StartSupport.await(() -> ChatSupport.sent(relay, ChatMsg.MessageType.CHATMSG) != null);
        assertEquals("lisi", ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.CHATMSG).getMsgPayload().getAudienceId());
    }

    @Test
    public void tappingOneselfOpensNoChat() throws Exception {
        WebsoketPagerAcyivity pager = ChatSupport.connect(server, relay);
        ExpandableListView list = peopleTab(pager);
        tap(list, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(pager).getNextStartedActivity());
        assertNotNull(AttachmentSupport.find(pager, BaseConfirmDialogFragment.class));
    }
}
