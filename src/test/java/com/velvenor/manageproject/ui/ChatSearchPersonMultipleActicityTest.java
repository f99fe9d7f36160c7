/*
 * Checks that the chat group editor's members field opens ChatSearchPersonMultipleActicity. The
 * picker lists the company's people from PEOPLE, and the checked ones are returned to the editor.
 * The relay and pager connect in setUp, so the test opens the editor directly from them. The
 * picker returns the joined accounts and the staff list, and feeding that result back sets the
 * field to name-department pairs.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;

import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat group editor's members field (from the chat pager's groups tab) picks several people of the company. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = RecordSupport.PHONE)
public class ChatSearchPersonMultipleActicityTest {
    /**
     * Lists the people of the organisation; the picker sends type "user".
     */
    static final String PEOPLE = "/platform/system/sysOrg/getUserOrgOld.ht";
    private StubServer server;
    private ChatRelay relay;
    private WebsoketPagerAcyivity pager;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        relay = ChatSupport.start(server);
        // The connected pager is kept so the test can open a new group editor from its groups tab.
        pager = ChatSupport.connect(server, relay);
        // Two people in two departments; the department full names appear in the members field at
        // the end.
        server.reply(PEOPLE, "[{\"account\":\"lisi\",\"name\":\"李四\",\"deptName\":\"工程部\",\"deptFullName\":\"示例建设公司工程部\",\"deptCode\":\"D1\"},"
                + "{\"account\":\"wangwu\",\"name\":\"王五\",\"deptName\":\"安全部\",\"deptFullName\":\"示例建设公司安全部\",\"deptCode\":\"D2\"}]");
    }

    @After
    public void tearDown() {
        ChatSupport.close(relay);
        server.stop();
    }

    /** The check box on the row of this person, as the picker shows it. */
    private static View checkBox(ExpandableListView list, String name) {
        // The row is found through the person's name, and the check box is taken from that name's
        // parent row.
        return ((View) LearningTestSupport.findText(list, name).getParent()).findViewById(R.id.cb_check);
    }

    @Test
    public void checkedPeopleAreReturnedToTheGroup() throws Exception {
        AddChatGroupActivity group = AddChatGroupActivityTest.openNew(pager);
        // The logo of the members field starts the picker.
        LearningTestSupport.tap(((SingleLineViewNew) group.findViewById(R.id.tv_roomUsers)).getIvLogo());
        Intent intent = shadowOf(group).getNextStartedActivity();
        ChatSearchPersonMultipleActicity picker = RecordSupport.launch(ChatSearchPersonMultipleActicity.class, intent);
        // The picker's list is expandable, so the generic list finder's result is cast.
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(picker.getWindow().getDecorView());
        assertTrue(StartSupport.await(() -> LearningTestSupport.findText(list, "王五") != null));
        assertEquals("user", server.last(PEOPLE).field("type"));
        LearningTestSupport.tap(checkBox(list, "李四"));
        LearningTestSupport.tap(checkBox(list, "王五"));
        shadowOf(picker).clickMenuItem(R.id.menu_item_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // Accounts come back comma-joined in the order they were checked, alongside the full list
        // of the two chosen staff.
        assertEquals("lisi,wangwu", result.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB"));
        assertEquals(2, ((ArrayList<SummaryStaff>) result.getSerializableExtra(
                "com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_LISTS")).size());

        // The picker's result is delivered to the group editor as if the picker had returned to
        // it.
        shadowOf(group).receiveResult(intent, Activity.RESULT_OK, result);
        // Each member is shown as name, a dash and the department full name, with members
        // separated by commas.
        assertEquals("李四-示例建设公司工程部,王五-示例建设公司安全部",
                ((SingleLineViewNew) group.findViewById(R.id.tv_roomUsers)).getTextContent());
    }
}
