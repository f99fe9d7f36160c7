/*
 * Tests of DangerListActivity as each hidden-danger menu entry opens it, against a stub server
 * whose danger-list reply always holds two rows: 701 with status "new" and 702 with status
 * "publish". listAndOpenFirst launches the list from one entry, waits for both rows, checks the
 * type that the list request sent, clicks the first row and returns the intent that row started.
 * This lets each entry's type and target be checked in one call. The last test drives the search
 * panel: it picks a day and a finder, queries, finds the request carrying the finder, then resets
 * and queries again to see both filters cleared.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hidden-danger menu's three list entries (mine, to govern, to review) and where a row leads. */
@RunWith(RobolectricTestRunner.class)
public class DangerListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        server.reply(DangerSupport.DANGERS, DangerSupport.rows(DangerSupport.danger("701", "电缆沟盖板破损", "new"),
                DangerSupport.danger("702", "围栏倒塌", "publish")));
        server.reply(DangerSupport.DICT, DangerSupport.rows());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the list from the menu entry and clicks its first row; returns what the row started. */
    private Intent listAndOpenFirst(int entry, String type) throws Exception {
        // fromHiddenMenu returns the intent the menu entry starts; asserting its component checks
        // that the entry routes to this list.
        Intent intent = DangerSupport.fromHiddenMenu(entry);
        assertEquals(DangerListActivity.class.getName(), intent.getComponent().getClassName());
        DangerListActivity activity = RecordSupport.launch(DangerListActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals(2, RecordSupport.rows(list));
        // The list request's type field differs by entry: "add", "zl" and "submit" in these tests.
        assertEquals(type, server.last(DangerSupport.DANGERS).field("type"));
        // The first row comes right after the header views, so the header count is the position of
        // row 701.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void myDangersListAndARowOpensTheDraft() throws Exception {
        Intent next = listAndOpenFirst(R.id.tv_inquire, "add");
        assertEquals(DangerReportAddActivity.class.getName(), next.getComponent().getClassName());
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // A row of my dangers opens the draft screen with type 1001, the same type
        // DangerReportAddActivityTest launches it with.
        assertEquals(1001, params.getType());
    }

    @Test
    public void governAndReviewListsOpenThePagerAndTheReview() throws Exception {
        // Each call launches its own activity, and server.last reads the newest list request, so
        // the type checked is always that of the list just opened.
        assertEquals(DangerDetailPagerActivity.class.getName(),
                listAndOpenFirst(R.id.tv_govern, "zl").getComponent().getClassName());
        assertEquals(DangerReportBacklogActivity.class.getName(),
                listAndOpenFirst(R.id.tv_backlog, "submit").getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void theSearchPanelFiltersByDateAndFinderAndResets() throws Exception {
        DangerListActivity activity = RecordSupport.launch(DangerListActivity.class, DangerSupport.fromHiddenMenu(R.id.tv_inquire));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals(2, RecordSupport.shown(list));
        assertEquals(View.GONE, activity.findViewById(R.id.searchView).getVisibility());
        // Opening the search panel must not clear the rows already shown.
        activity.findViewById(R.id.dangerListSearch).performClick();
        assertTrue(RecordSupport.shown(list) > 0);
        activity.findViewById(R.id.tv_day).performClick();
        activity.findViewById(R.id.spinnerDangerPeopleLinear).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonSelectPagerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's result is a ZTreeNode; its custom attrs, "0002", are expected back as
        // findStaffId.
        ZTreeNode person = new ZTreeNode();
        person.setName("李四");
        person.setCustomAttrs("0002");
        // The pick itself reloads the list (with the filters as they were), then the query sends the finder.
        final int before = server.requests(DangerSupport.DANGERS).size();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, person));
        activity.findViewById(R.id.queryBtn).performClick();
        // Two more requests are expected: one from the pick's reload and one from the query.
        StartSupport.await(() -> server.requests(DangerSupport.DANGERS).size() == before + 2);
        StubServer.Request query = null;
        // The loop scans every list request and keeps the last one that carries the finder. If
        // none matches, query stays null and the next line fails.
        for (StubServer.Request request : server.requests(DangerSupport.DANGERS)) {
            if ("0002".equals(request.field("findStaffId"))) query = request;
        }
        assertEquals("0002", query.field("findStaffId"));
        // Equal begin and end values of 10 characters show that tv_day sets both ends of the range
        // to the same day.
        assertEquals(query.field("beginfindTime"), query.field("endfindTime"));
        assertEquals(10, query.field("beginfindTime").length());

        activity.findViewById(R.id.dangerListSearch).performClick();
        activity.findViewById(R.id.resetBtn).performClick();
        // The count is taken after the reset, so the wait below only passes on a request sent by
        // the query.
        final int after = server.requests(DangerSupport.DANGERS).size();
        activity.findViewById(R.id.queryBtn).performClick();
        StartSupport.await(() -> server.requests(DangerSupport.DANGERS).size() > after);
        // After the reset, both the finder and the begin date go out empty or absent.
        assertTrue(TextUtils.isEmpty(server.last(DangerSupport.DANGERS).field("findStaffId")));
        assertTrue(TextUtils.isEmpty(server.last(DangerSupport.DANGERS).field("beginfindTime")));
    }
}
