/*
 * Runs HistoryListActivity under Robolectric against a stub HTTP server that is started fresh for
 * each test and stopped afterwards, so the canned replies set in setUp apply only to that test.
 * The test builds the launch params with HistoryListActivity.createParams and waits for the list
 * to fill. It then reads the recorded project-list request to see how each param was sent. Next it
 * searches by name and waits for a new request carrying the text. Finally it clicks a row and
 * checks both the started screen and the project stored in CurrentProject.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The accepted projects of a type, searched by name; a project opens its menu screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryListActivityTest {
    /**
     * Project-list endpoint; server.last(PROJECTS) returns the newest request recorded for it.
     */
    static final String PROJECTS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
    /**
     * Answered with an empty row list; the test only checks which activity the row click starts,
     * not what that screen loads.
     */
    static final String MENUS = "/platform/mobile/mobileUserInfo/getSecondElements.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Two accepted projects, 30001 then 30002; the row click at the end picks the second one,
        // so 30002 is the id expected in CurrentProject.
        server.reply(PROJECTS, "{\"result\":1,\"rows\":[{\"id\":\"30001\",\"projectName\":\"已验收工程\",\"ifAcceptance\":\"T\"},"
                + "{\"id\":\"30002\",\"projectName\":\"验收二号\",\"ifAcceptance\":\"T\"}]}");
        server.reply(MENUS, "{\"result\":\"1\",\"rows\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typeListsItsProjectsAndAProjectOpensItsMenus() throws Exception {
        Intent intent = new Intent(StartSupport.app(), HistoryListActivity.class);
        // The asserts below show where each argument goes: "/1" is sent as projectKindCode, "T" as
        // ifAcceptance, and the first date of the four-slot array as the begin work date, while
        // dataStatus is always sent as "publish".
        intent.putExtra(BaseFragment.EXTRA_PARAMS, HistoryListActivity.createParams("/1", "T", "M001",
                new String[]{"2020-01-01", "2020-12-31", "", ""}));
        HistoryListActivity activity = RecordSupport.launch(HistoryListActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // The list fills asynchronously after the stub replies, so the row count is polled rather
        // than read once.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        StubServer.Request sent = server.last(PROJECTS);
        assertEquals("T", sent.field("ifAcceptance"));
        assertEquals("publish", sent.field("dataStatus"));
        assertEquals("/1", sent.field("projectKindCode"));
        assertEquals("2020-01-01", sent.field("beginbeginWorkDate"));

        ((EditText) activity.findViewById(R.id.et_search_project)).setText("二号");
        activity.findViewById(R.id.btn_search).performClick();
        // The search click sends a new request, and last() returns the newest, so this waits until
        // the newest request carries the typed text as projectName.
        StartSupport.await(() -> "二号".equals(server.last(PROJECTS).field("projectName")));
        assertEquals("二号", server.last(PROJECTS).field("projectName"));

        // The stub answers every search with the same two rows, so the list is back to two rows
        // before the click.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // Item positions count the list's header views, so header count + 1 is the second data
        // row, project 30002.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideMenuNewActivity.class.getName(), next.getComponent().getClassName());
        // The click stores the chosen project in the CurrentProject singleton as well as starting
        // GuideMenuNewActivity.
        assertEquals("30002", CurrentProject.getInstance().getProject().getId());
    }
}
