/*
 * Reaches HistoryRecordActivity the way a user does, through the history menu item of
 * GetAllWithDutyActivity, against a stub server with two past duty checks. Each test first waits
 * for both rows, then checks the request scope, the row click, or the date-range query. The query
 * tests count the list requests before acting, so they can prove whether a query was sent: an
 * inverted range must be refused with a toast and no request. A range whose two bounds are the
 * same day must be sent, which shows the check rejects only a begin date strictly after the end
 * date.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The duty check's history menu lists the past checks of the project; a row opens one. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRecordActivityTest {
    /**
     * Past-checks list endpoint; its beginresultDate and endresultDate fields carry the queried
     * range.
     */
    static final String LIST = "/velvenorUI/projectManagement/standard/wisdomSite/rProjectDutyPersonMain/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The duty-check screen is launched first, so its item endpoint is answered with the reply
        // GetAllWithDutyActivityTest builds.
        server.reply(GetAllWithDutyActivityTest.ITEMS, GetAllWithDutyActivityTest.items(""));
        // Two past checks; the stub returns them for every query whatever the dates.
        server.reply(LIST, "{\"result\":1,\"message\":\"\",\"rows\":["
                + "{\"id\":\"h1\",\"resultDate\":\"2020-06-01\",\"evaStatus\":\"良\",\"resultScore\":18,\"personName\":\"张三\"},"
                + "{\"id\":\"h2\",\"resultDate\":\"2020-06-08\",\"evaStatus\":\"优\",\"resultScore\":20,\"personName\":\"李四\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Launches the duty screen, clicks its history menu item, asserts the started intent targets
     * HistoryRecordActivity, then launches with that same intent so the screen gets exactly what
     * the duty screen passed.
     */
    HistoryRecordActivity openFromDutyCheck() {
        GetAllWithDutyActivity duty = RecordSupport.launch(GetAllWithDutyActivity.class,
                new Intent(StartSupport.app(), GetAllWithDutyActivity.class));
        shadowOf(duty).clickMenuItem(R.id.menu_item_history);
        Intent next = shadowOf(duty).getNextStartedActivity();
        assertEquals(HistoryRecordActivity.class.getName(), next.getComponent().getClassName());
        return RecordSupport.launch(HistoryRecordActivity.class, next);
    }

    @Test
    public void historyMenuListsPastChecksAndARowOpensOne() throws Exception {
        HistoryRecordActivity activity = openFromDutyCheck();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // The first list request is scoped to project 20001.
        assertEquals("20001", server.last(LIST).field("projectId"));

        // Header + 1 is the second check; any row opens HistoryGetAllDutyActivity.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryGetAllDutyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void queryRefusesABeginDateAfterTheEndDate() throws Exception {
        HistoryRecordActivity activity = openFromDutyCheck();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // Request count before the invalid query; comparing it afterwards proves no request went
        // out.
        int sent = server.requests(LIST).size();
        ((SingleLineViewNew) activity.findViewById(R.id.slv_begindate)).setTextContent("2020-06-09");
        ((SingleLineViewNew) activity.findViewById(R.id.slv_enddate)).setTextContent("2020-06-01");
        // Begin 2020-06-09 is after end 2020-06-01, so the query is refused with a toast.
        activity.findViewById(R.id.tv_query).performClick();
        assertEquals("起始时间不能大于截止时间", ShadowToast.getTextOfLatestToast());
        // Equal counts show the range check runs before any network call.
        assertEquals(sent, server.requests(LIST).size());

        ((SingleLineViewNew) activity.findViewById(R.id.slv_begindate)).setTextContent("2020-05-01");
        activity.findViewById(R.id.tv_query).performClick();
        StartSupport.await(() -> server.requests(LIST).size() > sent);
        assertEquals("2020-05-01", server.last(LIST).field("beginresultDate"));
        assertEquals("2020-06-01", server.last(LIST).field("endresultDate"));
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void queryAcceptsTheSameDayForBothBounds() throws Exception {
        HistoryRecordActivity activity = openFromDutyCheck();
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        int sent = server.requests(LIST).size();
        ((SingleLineViewNew) activity.findViewById(R.id.slv_begindate)).setTextContent("2020-06-01");
        ((SingleLineViewNew) activity.findViewById(R.id.slv_enddate)).setTextContent("2020-06-01");
        // Both bounds are 2020-06-01; the request below shows equal dates are accepted, not
        // refused.
        LearningTestSupport.tap(LearningTestSupport.findText(activity.getWindow().getDecorView(), "查询"));
        StartSupport.await(() -> server.requests(LIST).size() > sent);
        assertEquals("2020-06-01", server.last(LIST).field("beginresultDate"));
        assertEquals("2020-06-01", server.last(LIST).field("endresultDate"));
    }
}
