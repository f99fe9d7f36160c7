/*
 * Tests the project list for one category, launched with ProjectListActivity.createParams(kind,
 * node type, node code, from). open queues two canned projects, builds the screen fully and waits
 * for both rows. The first test checks the query fields, then searches by name and taps a row. It
 * expects the project menu screen to get that project in its params and to make it current. The
 * second test reuses GuideMenuNewActivityTest's menu fixtures to check the shortcut grid and what
 * from 1 adds to the query.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static com.velvenor.manageproject.ui.GuideMenuNewActivityTest.SECOND;
import static com.velvenor.manageproject.ui.GuideMenuNewActivityTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The projects of one category, as a row of the categories tree opens them. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * from changes only which extra fields go with the queries; both tests expect two rows from
     * the same reply.
     */
    private ProjectListActivity open(int from) throws Exception {
        server.reply(StartSupport.PROJECTS, StartSupport.projects(2));
        Intent intent = new Intent(StartSupport.app(), ProjectListActivity.class).putExtra(BaseFragment.EXTRA_PARAMS,
                ProjectListActivity.createParams("K01", "member", "M001", from));
        ProjectListActivity activity = Robolectric.buildActivity(ProjectListActivity.class, intent).setup().get();
        ListView list = RecordSupport.findList(activity.findViewById(android.R.id.content));
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        return activity;
    }

    @Test
    public void searchingAndTappingAProjectOpensItsMenu() throws Exception {
        ProjectListActivity activity = open(0);
        ListView list = RecordSupport.findList(activity.findViewById(android.R.id.content));
        assertEquals("K01", server.last(StartSupport.PROJECTS).field("projectKindCode"));
        assertEquals("member", server.last(StartSupport.PROJECTS).field("treeNodeType"));
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount() + 1).contains("示例工程1"));

        ((EditText) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.et_search_project)).setText("示例工程1");
        activity.findViewById(R.id.btn_search).performClick();
        StartSupport.await(() -> server.requests(StartSupport.PROJECTS).size() == 2);
        assertEquals("示例工程1", server.last(StartSupport.PROJECTS).field("projectName"));
        StartSupport.await(() -> RecordSupport.rows(list) == 2);

        // The second data row is id 20001. It must be passed as the params item and also set as
        // the current project.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = PartGSupport.started(activity, GuideMenuNewActivity.class);
        assertNotNull(next);
        assertEquals("20001", ((RProjectListMain) ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS))
                .getItem()).getId());
        assertEquals("20001", CurrentProject.getInstance().getProject().getId());
    }

    @Test
    public void theShortcutRowKeepsFiveMenusAndFromOneAddsTheGroup() throws Exception {
        // Queues six shortcut menus: the files menu first, then five more.
        StringBuilder menus = new StringBuilder(menu("项目资料", "2042"));
        // Codes are built as 20 plus 50+i, so i=0 gives 2050 and i=4 gives 2054.
        for (int i = 0; i < 5; i++) menus.append(',').append(menu("菜单" + i, "20" + (50 + i)));
        server.reply(SECOND, "{\"result\":\"1\",\"message\":\"\",\"rows\":[" + menus + "]}");
        ProjectListActivity activity = open(1);
        // from 1 adds a fixed groupId to the project query, and the shortcut query goes out with a
        // fixed parentid.
        assertEquals("10000061271210", server.last(StartSupport.PROJECTS).field("groupId"));
        assertEquals("10000059420092", server.last(SECOND).field("parentid"));
        GridView grid = (GridView) activity.findViewById(R.id.gv_common);
        StartSupport.await(() -> grid.getAdapter() != null);
        // Six menus arrive but the grid holds five. The first kept cell is the files menu, which
        // opens ProjectFileListActivity.
        assertEquals(5, grid.getAdapter().getCount());

        shadowOf(grid).performItemClick(0);
        assertNotNull(PartGSupport.started(activity, ProjectFileListActivity.class));
    }
}
