/*
 * Drives the project-category screen against a local HTTP server that answers the category-tree
 * and header-config endpoints with canned JSON. Each test starts the server and record support
 * before launching an activity, and stops the server afterwards. Replies must be registered before
 * the activity is built, because loading begins during setup. The open helper seeds a two-node
 * tree, launches the activity and waits until both rows appear. Tests then click rows and check
 * the started intent, the saved project type or the fields the server received, including the
 * pager-hosted case where a click reloads projects in place.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The project categories tree, as the main page opens it (flag 0, no params). */
@RunWith(RobolectricTestRunner.class)
public class ProjectTypeListActivityTest {
    /**
     * Category-tree endpoint; tests both feed it rows and inspect the fields sent to it.
     */
    static final String TREE = "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
    /**
     * Header-config endpoint; when its result is 1, its forwardPath becomes the title text.
     */
    static final String CONFIG = "/velvenorUI/homepageconfig/standard/homepagemanage/appHomepageConfig/appGetList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Record support is pointed at the server just created, so it must run after
        // StubServer.start().
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        // Stopping the server after each test keeps replies and recorded requests from leaking
        // into the next one.
        server.stop();
    }

    /**
     * Level goes into extParam, the code into customAttrs and the child flag into extParam2, while
     * the other ext fields are fixed. Arguments are spliced in unescaped, so a quote in any of
     * them would break the JSON. Example: node("2","1","道路工程","2","K0101","0") yields a
     * second-level leaf whose code K0101 the click test expects to reach ProjectListActivity.
     */
    static String node(String id, String pid, String name, String level, String code, String children) {
        return "{\"id\":\"" + id + "\",\"pid\":\"" + pid + "\",\"name\":\"" + name + "\",\"extParam\":\"" + level
                + "\",\"customAttrs\":\"" + code + "\",\"extParam2\":\"" + children + "\",\"extParam3\":\"2\","
                + "\"extParam4\":\"M001\",\"extParam5\":\"member\"}";
    }

    private ProjectTypeListActivity open(String config, BaseParams params) throws Exception {
        // A parent with child flag "1", followed by its child with flag "0", so the list holds
        // exactly two rows.
        server.reply(TREE, PartGSupport.ok(node("1", "0", "市政工程", "1", "K01", "1") + ","
                + node("2", "1", "道路工程", "2", "K0101", "0")));
        server.reply(CONFIG, config);
        Intent intent = new Intent(StartSupport.app(), ProjectTypeListActivity.class);
        // Null params leave the extra off, as when the main page opens the screen.
        if (params != null) intent.putExtra(BaseFragment.EXTRA_PARAMS, params);
        ProjectTypeListActivity activity = Robolectric.buildActivity(ProjectTypeListActivity.class, intent).setup().get();
        ListView list = PartGSupport.fragment(activity, ProjectTypeListFragment.class).mListview;
        // The list loads asynchronously; returning before both rows are bound would make the row
        // lookups in the tests fail.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        return activity;
    }

    @Test
    public void tappingACategoryOpensItsProjects() throws Exception {
        ProjectTypeListActivity activity = open("{\"result\":1,\"data\":{\"forwardPath\":\"工程管理平台\"}}", null);
        ListView list = PartGSupport.fragment(activity, ProjectTypeListFragment.class).mListview;
        // Data rows follow the list headers, so the first category sits at getHeaderViewsCount().
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("市政工程"));
        StartSupport.await(() -> "工程管理平台".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("工程管理平台", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // Header count plus one is the second data row, the leaf K0101.
        org.robolectric.Shadows.shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);

        Intent next = PartGSupport.started(activity, ProjectListActivity.class);
        assertNotNull(next);
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The leaf's code travels both as the remark on the params and as the current user's
        // project type.
        assertEquals("K0101", params.getRemark());
        assertEquals("K0101", CurrentUser.newInstance(activity).getProjectType());
    }

    @Test
    public void inTheMainPagerARowShowsThatCategorysProjectsInPlace() throws Exception {
        // Only one top-level node here, so the single row sits at the header count.
        server.reply(TREE, PartGSupport.ok(node("1", "0", "市政工程", "1", "K01", "1")));
        server.reply(StartSupport.PROJECTS, StartSupport.projects(1));
        TJMainPagerActivity activity = Robolectric.buildActivity(TJMainPagerActivity.class,
                new Intent(StartSupport.app(), TJMainPagerActivity.class)).setup().get();
        ProjectTypeListFragment types = PartGSupport.fragment(activity, ProjectTypeListFragment.class);
        ListView list = types.mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        // Inside the main pager, the customer-info header of the fragment is hidden.
        assertEquals(android.view.View.GONE, types.getView().findViewById(R.id.ll_header_customerInfo).getVisibility());

        org.robolectric.Shadows.shadowOf(list).performItemClick(list.getHeaderViewsCount());
        // In the pager, the click re-requests the projects list with the category's code instead
        // of starting a screen, so the test waits on that request field.
        StartSupport.await(() -> "K01".equals(server.last(StartSupport.PROJECTS).field("projectKindCode")));
        assertEquals("K01", server.last(StartSupport.PROJECTS).field("projectKindCode"));
        Intent next;
        // Drains every started intent and fails if any of them targets ProjectListActivity;
        // intents without a component are allowed.
        while ((next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            assertTrue(next.getComponent() == null || !ProjectListActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void fromTheSelectScreenSendsTheGroupAndAFailedHeaderShowsTheAppName() throws Exception {
        // Config result 0 makes the title fall back to the app name; createParams(1) is the
        // select-screen entry, which adds a group id to the tree request.
        ProjectTypeListActivity activity = open("{\"result\":0}", ProjectTypeListFragment.createParams(1));
        StartSupport.await(() -> !server.requests(CONFIG).isEmpty());
        StartSupport.await(() -> activity.getString(R.string.app_name).equals(
                ((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The tree request from the select screen carries this group id.
        assertEquals("10000061271210", server.last(TREE).field("groupId"));
    }
}
