/*
 * Tests the history path from the enterprise home. ll_history opens EPNewHistoryListActivity, a
 * type row opens NmHistoryListActivity, and a project row opens NmProjectRecordTabActivity. setUp
 * logs in with main-page flag 4 and serves one type and one accepted project, so each list has a
 * single real row. Each screen is built from the intent the previous click started. The test
 * checks that both requests ask only for accepted projects and that the tapped project becomes the
 * current project.
 */
package com.velvenor.manageproject.enterprise;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.neimeng.HomeSupport;
import com.velvenor.manageproject.neimeng.NmHistoryListActivity;
import com.velvenor.manageproject.neimeng.NmProjectRecordTabActivity;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The history search by project type, from the enterprise home's ll_history; and
 * the accepted-project list it opens, whose rows open the record tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class EPNewHistoryListActivityTest {
    static final String TYPES = "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
    static final String PROJECTS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "4");
        // The only type carries customAttrs "/1", which the project list later sends as
        // projectKindCode.
        server.reply(TYPES, "{\"result\":1,\"rows\":["
                + "{\"id\":\"1\",\"pid\":\"0\",\"name\":\"房建\",\"extParam\":\"1\",\"customAttrs\":\"/1\",\"extParam4\":\"F\",\"extParam5\":\"T\"}]}");
        // ifAcceptance "T" on the project agrees with the filter the list request sends.
        server.reply(PROJECTS, "{\"result\":1,\"rows\":[{\"id\":\"20001\",\"projectName\":\"已验收工程\",\"ifAcceptance\":\"T\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typeOpensItsAcceptedProjectsAndAProjectOpensItsRecords() throws Exception {
        EPHomeActivity home = Robolectric.buildActivity(EPHomeActivity.class,
                new Intent(HomeSupport.app(), EPHomeActivity.class)).setup().get();
        home.findViewById(R.id.ll_history).performClick();
        Intent historyIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(EPNewHistoryListActivity.class.getName(), historyIntent.getComponent().getClassName());

        EPNewHistoryListActivity history = Robolectric.buildActivity(EPNewHistoryListActivity.class, historyIntent).setup().get();
        final ListView types = history.findViewById(android.R.id.list);
        // Types arrive asynchronously, so the wait requires a row past the headers before the
        // first one is clicked.
        HomeSupport.await(() -> types.getAdapter() != null && types.getAdapter().getCount() > types.getHeaderViewsCount());
        // The type request already restricts itself to accepted projects with ifAcceptance "T".
        assertEquals("T", server.last(TYPES).field("ifAcceptance"));
        shadowOf(types).performItemClick(types.getHeaderViewsCount());
        Intent listIntent = shadowOf(history).getNextStartedActivity();
        assertEquals(NmHistoryListActivity.class.getName(), listIntent.getComponent().getClassName());

        NmHistoryListActivity list = Robolectric.buildActivity(NmHistoryListActivity.class, listIntent).setup().get();
        final ListView projects = list.findViewById(android.R.id.list);
        HomeSupport.await(() -> projects.getAdapter() != null && projects.getAdapter().getCount() > projects.getHeaderViewsCount() + projects.getFooterViewsCount());
        assertEquals("T", server.last(PROJECTS).field("ifAcceptance"));
        // The tapped type's customAttrs is passed on as projectKindCode, which limits the list to
        // that type.
        assertEquals("/1", server.last(PROJECTS).field("projectKindCode"));

        shadowOf(projects).performItemClick(projects.getHeaderViewsCount());
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(NmProjectRecordTabActivity.class.getName(), next.getComponent().getClassName());
        // Tapping a project stores it in CurrentProject before the record tabs open.
        assertEquals("已验收工程", CurrentProject.getInstance().getProject().getProjectName());
    }
}
