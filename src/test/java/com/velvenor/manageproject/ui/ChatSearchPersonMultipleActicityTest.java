package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job D7: the chat group editor's members field (D6) picks several people of the company. */
@RunWith(RobolectricTestRunner.class)
public class ChatSearchPersonMultipleActicityTest {
    static final String PEOPLE = "/platform/system/sysOrg/getUserOrgOld.ht";
    private StubServer server;
    private ChatRelay relay;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        relay = ChatSupport.start(server);
        ChatSupport.connect(server, relay);
        server.reply(PEOPLE, "[{\"account\":\"lisi\",\"name\":\"李四\",\"deptName\":\"工程部\",\"deptFullName\":\"示例建设公司工程部\",\"deptCode\":\"D1\"},"
                + "{\"account\":\"wangwu\",\"name\":\"王五\",\"deptName\":\"安全部\",\"deptFullName\":\"示例建设公司安全部\",\"deptCode\":\"D2\"}]");
    }

    @After
    public void tearDown() {
        ChatSupport.close(relay);
        server.stop();
    }

    @Test
    public void checkedPeopleAreReturnedToTheGroup() throws Exception {
        AddChatGroupActivity group = AddChatGroupActivityTest.openNew();
        ((com.velvenor.manageproject.widget.SingleLineViewNew) group.findViewById(R.id.tv_roomUsers)).getTvContent().performClick();
        Intent intent = shadowOf(group).getNextStartedActivity();
        ChatSearchPersonMultipleActicity picker = RecordSupport.launch(ChatSearchPersonMultipleActicity.class, intent);
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(picker.getWindow().getDecorView());
        StartSupport.await(() -> list.getExpandableListAdapter() != null);
        assertEquals("user", server.last(PEOPLE).field("type"));
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                ((CheckBox) adapter.getChildView(g, c, false, null, list).findViewById(R.id.cb_check)).setChecked(true);
            }
        }
        shadowOf(picker).clickMenuItem(R.id.menu_item_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("lisi,wangwu", result.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB"));
        assertEquals(2, ((ArrayList<SummaryStaff>) result.getSerializableExtra(
                "com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_LISTS")).size());

        shadowOf(group).receiveResult(intent, Activity.RESULT_OK, result);
        assertEquals("李四-示例建设公司工程部,王五-示例建设公司安全部",
                ((com.velvenor.manageproject.widget.SingleLineViewNew) group.findViewById(R.id.tv_roomUsers)).getTextContent());
    }
}
