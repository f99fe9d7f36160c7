/*
 * Tests the enterprise home screen, EPHomeActivity, started for main-page flag 4 with a bare
 * intent. HomeSupport.loggedIn sets up the session against the StubServer. Each test serves one
 * endpoint, builds the home screen and waits for the asynchronous load. The first two tests find a
 * tab's fragment by class through page, then check its list's request fields and row count. The
 * third follows the live-video entry to EPLiveVideoActivity and from a unit on to
 * NmMonitorActivity.
 */
package com.velvenor.manageproject.enterprise;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.neimeng.HomeSupport;
import com.velvenor.manageproject.neimeng.NmMonitorActivity;
import com.velvenor.manageproject.neimeng.NmProjectDetailActivity;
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

/** The project type tree, tab 1 of the enterprise home screen (main-page flag 4). */
@RunWith(RobolectricTestRunner.class)
public class EPHomeActivityTest {
    /**
     * Endpoint paths for the type tab, the live-video unit tree and the record tab; replies and
     * requests are matched to them by exact path.
     */
    static final String TYPES = "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
    static final String MONITOR_TREE = "/ZTree/TreeNodeData/getNvrMemberTree.ht";
    static final String RECORDS = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "4");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Fragment> T page(EPHomeActivity activity, Class<T> type) {
        // Returns the first attached fragment of the given class, or null while none is attached
        // yet. await keeps polling while this returns null.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        return null;
    }

    @Test
    public void typeTreeShowsAndANodeOpensItsProjects() throws Exception {
        // Two nodes, the second a child of the first by pid, each with its path in customAttrs.
        // The list must then show exactly two rows beyond its headers and footers.
        server.reply(TYPES, "{\"result\":1,\"rows\":["
                + "{\"id\":\"1\",\"pid\":\"0\",\"name\":\"房建\",\"extParam\":\"1\",\"customAttrs\":\"/1\"},"
                + "{\"id\":\"2\",\"pid\":\"1\",\"name\":\"住宅\",\"extParam\":\"2\",\"customAttrs\":\"/1/2\"}]}");
        // Started as VolleyPostMainPage.turnToMainDiff("4") starts it: no params.
        final EPHomeActivity activity = Robolectric.buildActivity(EPHomeActivity.class,
                new Intent(HomeSupport.app(), EPHomeActivity.class)).setup().get();
        final EPProjectTypeListFragment types = HomeSupport.await(() -> page(activity, EPProjectTypeListFragment.class));
        final ListView list = types.getListView();
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);
        // Started without params, the type request carries no groupId field.
        assertNull(server.last(TYPES).field("groupId"));

        // Header count plus one is the second row, the child node. Its customAttrs "/1/2" goes to
        // the detail screen as the remark and is also saved as the user's project type.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NmProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("/1/2", params.getRemark());
        assertEquals("/1/2", CurrentUser.newInstance(HomeSupport.app()).getProjectType());
    }

    /** Tab 2 lists the risk-task-plan records. */
    @Test
    public void riskTaskPlanTabListsItsRecords() throws Exception {
        // One record whose dictFlag wisdomFXZYJH must also appear in the request, together with
        // orderSeq desc.
        server.reply(RECORDS, "{\"result\":1,\"rows\":[{\"id\":\"R1\",\"businessName\":\"高处作业计划\",\"dictFlag\":\"wisdomFXZYJH\"}]}");
        final EPHomeActivity activity = Robolectric.buildActivity(EPHomeActivity.class,
                new Intent(HomeSupport.app(), EPHomeActivity.class)).setup().get();
        final EPBusinessRecordListFragment records = HomeSupport.await(() -> page(activity, EPBusinessRecordListFragment.class));
        final ListView list = records.getListView();
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1);

        StubServer.Request request = server.last(RECORDS);
        assertEquals("wisdomFXZYJH", request.field("dictFlag"));
        assertEquals("desc", request.field("orderSeq"));
        assertEquals(list.getHeaderViewsCount() + list.getFooterViewsCount() + 1, list.getAdapter().getCount());
    }

    /** From the enterprise home: ll_live_video shows the monitor unit tree, whose unit opens its devices. */
    @Test
    public void liveVideoShowsTheUnitTreeAndAUnitOpensItsDevices() throws Exception {
        // A single unit whose customAttrs "D01" must reach the monitor screen as the remark.
        server.reply(MONITOR_TREE, "{\"result\":1,\"rows\":[{\"id\":\"1\",\"pid\":\"\",\"name\":\"示例建设公司\",\"customAttrs\":\"D01\"}]}");
        EPHomeActivity home = Robolectric.buildActivity(EPHomeActivity.class,
                new Intent(HomeSupport.app(), EPHomeActivity.class)).setup().get();
        home.findViewById(R.id.ll_live_video).performClick();
        Intent liveIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(EPLiveVideoActivity.class.getName(), liveIntent.getComponent().getClassName());

        EPLiveVideoActivity live = Robolectric.buildActivity(EPLiveVideoActivity.class, liveIntent).setup().get();
        final ListView list = live.findViewById(android.R.id.list);
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 1);
        // The unit tree is requested with the member code written at login.
        assertEquals("M001", server.last(MONITOR_TREE).field("memberCode"));
        // The first row after the headers is the only unit.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(NmMonitorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D01", ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getRemark());
    }
}
