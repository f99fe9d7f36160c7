/*
 * Sets a project as the current one and builds Tj2ProjectInfoActivity for it. It clicks
 * tv_manager_task, builds the tree activity from the intent that starts, and waits for tree rows.
 * open is static and takes the server because Tj2BusinessRecordDetailActivityTest also uses it.
 * tap clicks a node and returns the BusinessRecordDetailParams put on the detail intent. A node
 * with id "undefined" yields an add (type 2 with a null id), and a node with a real id yields a
 * view (type 1).
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.BusinessRecordDetailParams;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.HomeSupport;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The task-type tree of the current project, from the project info screen's tv_manager_task. */
@RunWith(RobolectricTestRunner.class)
public class Tj2BusinessRecordTypeListActivityTest {
    static final String TREE = "/ZTree/TreeNodeData/getManagerSbusinessconfigMain.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "2");
        // Both hint flags are F here; Tj2ProjectInfoActivityTest answers the same path with
        // ifSafetyManage T.
        server.reply(Tj2ProjectInfoActivityTest.HINT, "{\"result\":1,\"data\":{\"ifSafetyManage\":\"F\",\"ifSafetyCheck\":\"F\"}}");
        // The default tree: node 0 has no record yet and node 1 is record 301.
        // Tj2BusinessRecordDetailActivityTest queues its own tree before calling open.
        server.reply(TREE, "{\"result\":1,\"rows\":["
                + "{\"id\":\"undefined\",\"pid\":\"0\",\"name\":\"安全交底\",\"customAttrs\":\"managerAQJD\"},"
                + "{\"id\":\"301\",\"pid\":\"0\",\"name\":\"班前会议\",\"customAttrs\":\"managerBQHYJL\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The tree as the info screen of a project of the given kind opens it. */
    static Tj2BusinessRecordTypeListActivity open(StubServer server, String kindCode) throws Exception {
        // The kind code decides what the tree screen offers; the options-menu test contrasts fj01
        // and sd01.
        RProjectListMain project = new RProjectListMain(kindCode);
        project.setId("20001");
        project.setProjectName("示例工程");
        // Set before the info screen is built, and overwritten each time open is called.
        CurrentProject.getInstance().setProject(project);
        Tj2ProjectInfoActivity info = Robolectric.buildActivity(Tj2ProjectInfoActivity.class,
                new Intent(HomeSupport.app(), Tj2ProjectInfoActivity.class)
                        .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(project))).setup().get();
        info.findViewById(R.id.tv_manager_task).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(Tj2BusinessRecordTypeListActivity.class.getName(), next.getComponent().getClassName());
        Tj2BusinessRecordTypeListActivity tree = Robolectric.buildActivity(Tj2BusinessRecordTypeListActivity.class, next).setup().get();
        final ListView list = tree.findViewById(android.R.id.list);
        // Waits until at least one row beyond the headers exists, so callers can tap nodes right
        // away.
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        return tree;
    }

    private static BusinessRecordDetailParams tap(Tj2BusinessRecordTypeListActivity tree, int node) {
        ListView list = tree.findViewById(android.R.id.list);
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + node);
        Intent next = shadowOf(tree).getNextStartedActivity();
        assertEquals(Tj2BusinessRecordDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen's params are read back from the intent extra instead of launching the
        // screen.
        return (BusinessRecordDetailParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
    }

    @Test
    public void treeOfTheProjectOpensARecordOrANewOne() throws Exception {
        Tj2BusinessRecordTypeListActivity tree = open(server, "fj01");
        assertEquals("20001", server.last(TREE).field("projectId"));
        // The tree request also carries this code and managerType, besides the project id.
        assertEquals("2008", server.last(TREE).field("code"));
        assertEquals("fzr", server.last(TREE).field("managerType"));

        BusinessRecordDetailParams view = tap(tree, 1);
        assertEquals(1, view.getType());
        assertEquals("301", view.getId());
        assertEquals("managerBQHYJL", view.getTypeCode());

        BusinessRecordDetailParams add = tap(tree, 0);
        // The "undefined" node yields type 2 with no id and passes its name on as the type name.
        assertEquals(2, add.getType());
        assertNull(add.getId());
        assertEquals("安全交底", add.getTypeName());
    }

    @Test
    public void groundLineControlIsOfferedOnlyForSdProjects() throws Exception {
        Tj2BusinessRecordTypeListActivity plain = open(server, "fj01");
        assertNull(shadowOf(plain).getOptionsMenu().findItem(3));

        // Opening a second project replaces the current project. The sd01 tree offers menu item 3,
        // which starts MonitorListActivity.
        Tj2BusinessRecordTypeListActivity sd = open(server, "sd01");
        shadowOf(sd).clickMenuItem(3);
        Intent next = shadowOf(sd).getNextStartedActivity();
        assertEquals(MonitorListActivity.class.getName(), next.getComponent().getClassName());
    }
}
