/*
 * Checks the two list tabs of the home screen shown for main-page flag 3. Each tab fragment is a
 * child fragment of one of the activity's fragments, so the page helper searches one level down
 * and await retries until the tab exists. The checklist tab turns a project-type tree into rows,
 * and a row opens NmProjectDetailActivity. The monitor tab shows a unit tree, and a unit opens
 * NmMonitorActivity with the member and department codes.
 */
package com.velvenor.manageproject.neimeng;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The project checklist, tab 1 of the neimeng home screen (main-page flag 3). */
@RunWith(RobolectricTestRunner.class)
public class NmProjectHomeActivityTest {
    /**
     * The history tab uses this same path too, adding ifAcceptance.
     */
    static final String CHECKLIST = "/ZTree/TreeNodeData/appGetProjectTypeList.ht";
    static final String MONITOR_TREE = "/ZTree/TreeNodeData/getNvrMemberTree.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "3");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Started as VolleyPostMainPage.turnToMainDiff("3") starts it: no params. */
    static NmProjectHomeActivity start() {
        // The Intent has no extras, so the screen uses only the logged-in user.
        return Robolectric.buildActivity(NmProjectHomeActivity.class,
                new Intent(HomeSupport.app(), NmProjectHomeActivity.class)).setup().get();
    }

    /**
     * Returns the first matching child fragment, or null when none is attached yet, so callers can
     * pass this to await.
     */
    static <T extends Fragment> T page(NmProjectHomeActivity activity, Class<T> type) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) {
                    return type.cast(page);
                }
            }
        }
        return null;
    }

    @Test
    public void checklistShowsTheUnitsTypesAndANodeOpensItsProjects() throws Exception {
        // A root type 房建 with a child 住宅, whose customAttrs "/1/2" is its path.
        server.reply(CHECKLIST, "{\"result\":1,\"rows\":["
                + "{\"id\":\"1\",\"pid\":\"0\",\"name\":\"房建\",\"extParam\":\"1\",\"extParam4\":\"T\"},"
                + "{\"id\":\"2\",\"pid\":\"1\",\"name\":\"住宅\",\"extParam\":\"2\",\"customAttrs\":\"/1/2\",\"extParam4\":\"T\",\"extParam5\":\"F\"}]}");
        final NmProjectHomeActivity activity = start();
        final NmChecklistFragment checklist = HomeSupport.await(() -> page(activity, NmChecklistFragment.class));
        final ListView list = checklist.getListView();
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);

        // The history tab asks the same path, with ifAcceptance; the checklist's request has none.
        for (StubServer.Request request : server.requests(CHECKLIST)) {
            // If no request lacks ifAcceptance, the loop checks nothing.
            if (request.field("ifAcceptance") == null) {
                assertEquals("M001", request.field("selectedMemberCode"));
            }
        }

        // The second data row is 住宅.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NmProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("M001", params.getCode());
        // The title joins the parent and child names with ">", and the remark carries the child's
        // customAttrs.
        assertEquals("房建>住宅", params.getTitle());
        assertEquals("/1/2", params.getRemark());
    }

    /** Tab 2 shows the unit tree of video monitoring; a unit opens its devices. */
    @Test
    public void monitorTabShowsTheUnitTreeAndAUnitOpensItsDevices() throws Exception {
        // The root unit has an empty pid. customAttrs holds each unit's department code.
        server.reply(MONITOR_TREE, "{\"result\":1,\"rows\":["
                + "{\"id\":\"1\",\"pid\":\"\",\"name\":\"示例建设公司\",\"customAttrs\":\"D01\"},"
                + "{\"id\":\"2\",\"pid\":\"1\",\"name\":\"第一项目部\",\"customAttrs\":\"D0101\"}]}");
        final NmProjectHomeActivity activity = start();
        final NmProjectMonitorFragment monitor = HomeSupport.await(() -> page(activity, NmProjectMonitorFragment.class));
        final ListView list = monitor.getListView();
        // More than header + 1 rows means at least the root and its child are listed.
        HomeSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + 1);
        assertEquals("M001", server.last(MONITOR_TREE).field("memberCode"));

        // This opens the second row, 第一项目部.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NmMonitorActivity.class.getName(), next.getComponent().getClassName());
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The params carry the member code as the name and the unit's department code as the
        // remark. This is the pair NmMonitorActivity is built with in its own tests.
        assertEquals("M001", params.getName());
        assertEquals("D0101", params.getRemark());
    }
}
