/*
 * Drives the danger review screen under Robolectric against a stub HTTP server. setUp starts a
 * fresh server, logs in the shared user through DangerSupport, and answers the dictionary, save
 * and submit endpoints with success. open() builds the screen from a danger row that Gson parses.
 * One test checks that publishing is refused until a responsible person is picked through the
 * person search. It then checks that the save request echoes the row's codes and the picked job
 * number, and that the submit request says publish. The other test checks that sending back
 * submits newback for the row's id.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DangerList;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A reported danger opened from the list to review (type 3) is published to a governor or sent back. */
@RunWith(RobolectricTestRunner.class)
public class DangerReportBacklogActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // DangerSupport.start registers the server with RecordSupport and fills CurrentUser, so it
        // must follow StubServer.start and come before any screen is launched.
        DangerSupport.start(server);
        // By default the dictionary answers with no rows; the publishing test replies again for
        // DICT before it opens the screen, so that its spinner gets two kinds.
        server.reply(DangerSupport.DICT, DangerSupport.rows());
        // Save and submit both answer result 1, so a publish can run through both steps and a
        // send-back can finish.
        server.reply(DangerReportActivityTest.SAVE, "{\"result\":1,\"message\":\"\"}");
        server.reply(DangerReportActivityTest.SUBMIT, "{\"result\":1,\"message\":\"\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The review screen as a row of the list to review opens it (the row as item). */
    static DangerReportBacklogActivity open() {
        // The row has id 703 and status submit; danger() also fills hdKindCode T01,
        // hidCagetoryCode M01 and hidStationName, which the save request is later expected to
        // carry unchanged.
        DangerList row = new Gson().fromJson(DangerSupport.danger("703", "围栏倒塌", "submit"), DangerList.class);
        Intent intent = new Intent(StartSupport.app(), DangerReportBacklogActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(row));
        return RecordSupport.launch(DangerReportBacklogActivity.class, intent);
    }

    @Test
    public void publishingNeedsAGovernorThenSavesAndPublishes() throws Exception {
        server.reply(DangerSupport.DICT, DangerSupport.rows("{\"recordCode\":\"T00\",\"recordText\":\"重大隐患\"}",
                "{\"recordCode\":\"T01\",\"recordText\":\"一般隐患\"}"));
        DangerReportBacklogActivity review = open();
        Spinner kind = review.findViewById(R.id.spinnerDangerType);
        // The wait passes only once both kinds have loaded and position 1 (T01, the row's own
        // kind) is selected; an assertion made earlier would race the dictionary request.
        assertTrue(StartSupport.await(() -> kind.getCount() == 2 && kind.getSelectedItemPosition() == 1));
        // No responsible person is set yet, so the click must only toast and must send no save
        // request.
        review.findViewById(R.id.upDangerBtn).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(DangerReportActivityTest.SAVE).isEmpty());

        review.findViewById(R.id.spinnerFzPeopleLinear).performClick();
        Intent request = shadowOf(review).getNextStartedActivity();
        assertEquals(SearchPersonActivity.class.getName(), request.getComponent().getClassName());
        SummaryStaff staff = new SummaryStaff();
        staff.setName("李四");
        staff.setJobNo("0002");
        // The picked staff comes back under the extra key spelled out here, as
        // SearchPersonActivity would return it.
        shadowOf(review).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("com.velvenor.manageproject.ui.EXTRA_ITEM", staff));
        assertEquals("李四", ((TextView) review.findViewById(R.id.spinnerDangerPeopleFz)).getText().toString());
        review.findViewById(R.id.upDangerBtn).performClick();
        StartSupport.await(() -> review.isFinishing());

        StubServer.Request save = server.last(DangerReportActivityTest.SAVE);
        // joinStaffId takes the picked person's job number, 0002, not the displayed name.
        assertEquals("0002", save.field("joinStaffId"));
        assertEquals("T01", save.field("hdKindCode"));
        assertEquals("M01", save.field("hidCagetoryCode"));
        assertEquals("城东变电站", save.field("hidStationName"));
        // A publish sends both requests: the save carries the form fields, and the submit carries
        // the new status.
        assertEquals("publish", server.last(DangerReportActivityTest.SUBMIT).field("dataStatus"));
        assertEquals("已通过", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendingBackSubmitsNewback() throws Exception {
        DangerReportBacklogActivity review = open();
        // Sending back needs no responsible person; the submit names the row by its id, 703.
        review.findViewById(R.id.nosureDangerBtn).performClick();
        StartSupport.await(() -> review.isFinishing());
        assertEquals("703", server.last(DangerReportActivityTest.SUBMIT).field("id"));
        assertEquals("newback", server.last(DangerReportActivityTest.SUBMIT).field("dataStatus"));
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
    }
}
