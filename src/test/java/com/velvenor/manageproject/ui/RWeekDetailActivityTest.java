/*
 * Drives the weekly report detail screen under Robolectric against a stub server. Each test builds
 * a report row with week(), launches the activity through the shared intent helper, and checks the
 * URL loaded into the report WebView and the delete request. The server is started before each
 * test and stopped after it. HSupport.start runs after the server starts so that the app talks to
 * this stub.
 */
package com.velvenor.manageproject.ui;

import android.webkit.WebView;

import com.velvenor.manageproject.entity.RWeekList;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A weekly report row shows the report page; its registrant may delete it. */
@RunWith(RobolectricTestRunner.class)
public class RWeekDetailActivityTest {
    /**
     * Path the delete menu item posts to. The own-report test stubs a success reply here, and the
     * other-user test checks that this path never gets a request.
     */
    static final String DELETE = "/velvenorUI/projectManagement/standard/project/rWeekList/appDel.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a report with fixed ids, where only the registrant's staff id varies and decides
     * whether deletion is allowed. The tests expect "0001" to match the logged-in user and "0002"
     * not to.
     */
    static RWeekList week(String regStaffId) {
        RWeekList week = new RWeekList();
        week.setId("W1");
        week.setDimension("project");
        week.setModeId("T1");
        week.setProjectKindCode("K1");
        week.setProjectId("P1");
        week.setRegStaffId(regStaffId);
        return week;
    }

    @Test
    public void ownReportShowsThePageAndDeletes() throws Exception {
        server.reply(DELETE, "{\"result\":1,\"message\":\"删除成功\"}");
        // buildParams(3, ..., FROM_ADD) opens the mode whose menu deletes. The loaded URL must
        // start with the report page and its id query and end with the project id.
        RWeekDetailActivity activity = RecordSupport.launch(RWeekDetailActivity.class,
                HSupport.intent(RWeekDetailActivity.class, RWeekDetailActivity.buildParams(3, week("0001"), RWeekList.FROM_ADD)));
        WebView page = (WebView) activity.findViewById(R.id.wv_report);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/mobileview/projectManagement/projectWeeklyReport.ht?id=W1"));
        assertTrue(url, url.endsWith("&projectId=P1"));

        // Menu item id 2 is the delete action here. The test waits until the activity is
        // finishing, which marks the stubbed reply as handled, before reading the request.
        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> activity.isFinishing());
        assertEquals("W1", server.last(DELETE).field("id"));
        assertTrue(activity.isFinishing());
        assertEquals("删除成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherUsersReportIsNotDeletedAndTheViewModeAsksForTheDetailPage() throws Exception {
        RWeekDetailActivity activity = RecordSupport.launch(RWeekDetailActivity.class,
                HSupport.intent(RWeekDetailActivity.class, RWeekDetailActivity.buildParams(3, week("0002"), RWeekList.FROM_ADD)));
        // The same menu item on a report registered by another staff id gives a refusal toast, and
        // no delete request is sent.
        shadowOf(activity).clickMenuItem(2);
        assertTrue(HSupport.toastIs("只能操作自己登记的记录!"));
        assertNull(server.last(DELETE));

        // Mode 1 with FROM_COLLECT is the view mode, whose page URL is expected to end with
        // isDetail=true.
        RWeekDetailActivity view = RecordSupport.launch(RWeekDetailActivity.class,
                HSupport.intent(RWeekDetailActivity.class, RWeekDetailActivity.buildParams(1, week("0002"), RWeekList.FROM_COLLECT)));
        String url = shadowOf((WebView) view.findViewById(R.id.wv_report)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("&isDetail=true"));
    }
}
