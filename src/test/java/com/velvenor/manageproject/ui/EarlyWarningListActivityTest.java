/*
 * Opens menu 2028 and checks that the warnings of the logged-in user's project are listed as
 * expandable groups. The stub reply has two groups: one with a child whose name contains an HTML
 * font tag, and one with no children. The assertions read views straight from the adapter: group
 * titles, child text with the markup removed, and the child count of the empty group.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Menu 2028 lists the current project's warnings and reminders, grouped and expanded. */
@RunWith(RobolectricTestRunner.class)
public class EarlyWarningListActivityTest {
    static final String WARNINGS = "/velvenorUI/projectManagement/standard/project/ddProjectStageDefDate/getProjectWarnInfo.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theWarningsOfTheProjectAreShown() throws Exception {
        server.reply(WARNINGS, "{\"result\":1,\"message\":\"\",\"rows\":[{\"warnName\":\"进度预警\",\"childRows\":["
                + "{\"name\":\"<font color='red'>基础施工</font>滞后3天\"}]},{\"warnName\":\"质量提醒\",\"childRows\":[]}]}");
        // openMenu resolves the menu code and title to the screen's intent; the class check
        // confirms that 2028 maps to the warning list.
        Intent intent = RecordSupport.openMenu("2028", "预警与提醒");
        assertEquals(EarlyWarningListActivity.class.getName(), intent.getComponent().getClassName());
        EarlyWarningListActivity activity = RecordSupport.launch(EarlyWarningListActivity.class, intent);
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> list.getExpandableListAdapter() != null);
        // The request names the current user's project, 20001 in the shared set-up.
        assertEquals("20001", server.last(WARNINGS).field("projectId"));

        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        // The first group is expanded as soon as the list loads, without a tap.
        assertTrue(list.isGroupExpanded(0));
        View group = adapter.getGroupView(0, true, null, list);
        assertEquals("进度预警", ((TextView) group.findViewById(R.id.tv_projectName)).getText().toString());
        View child = adapter.getChildView(0, 0, false, null, list);
        // The child name is rendered as HTML, so the font tag is gone and only its text stays.
        assertEquals("基础施工滞后3天", ((TextView) child.findViewById(R.id.tv_warningInfo)).getText().toString());
        // An empty childRows array gives a group with zero children.
        assertEquals(0, adapter.getChildrenCount(1));
    }
}
