/*
 * Checks that cable lines checked in the line picker come back to the danger report as a
 * comma-joined list of names. setUp answers the line endpoint with three lines and a total of 3,
 * and answers the dictionary endpoint with an empty success. fromReport and openReport are shared
 * with DlAccountActivtyTest, so both test classes reach the line picker through the report's line
 * field. The picker returns result code 1009 rather than RESULT_OK, and the report must accept
 * that code.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Joined at the danger report's line field: cable lines are picked and named on the report. */
@RunWith(RobolectricTestRunner.class)
public class DangerSelectLineActivityTest {
    static final String LINES = "/velvenorUI/inspectionManagement/standard/cableManage/rCableLineMain/getLineMenuForMobile.ht";
    static final String DICT = "/velvenorUI/orgAndAuthority/standard/DictManager/dDictionary/getByDictFlagAndMemCodeApp.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // reply returns the server, so the two replies chain; the dictionary answers with empty
        // rows so any lookup on these screens gets a successful but empty reply.
        server.reply(DICT, "{\"result\":1,\"message\":\"\",\"rows\":[]}")
                .reply(LINES, "{\"result\":1,\"message\":\"\",\"total\":3,\"rows\":["
                        + "{\"id\":\"L1\",\"lineName\":\"110kV东环线\",\"lineStart\":\"东变\",\"lineEnd\":\"环城站\"},"
                        + "{\"id\":\"L2\",\"lineName\":\"110kV北郊线\",\"lineStart\":\"北变\",\"lineEnd\":\"郊区站\"},"
                        + "{\"id\":\"L3\",\"lineName\":\"35kV新城线\",\"lineStart\":\"新变\",\"lineEnd\":\"城区站\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The line list as the danger report's line field opens it. */
    static Intent fromReport(DangerReportActivity report) {
        report.findViewById(R.id.lineName).performClick();
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertEquals(DangerSelectLineActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Empty BaseParams opens the report as a new, unfilled record.
     */
    static DangerReportActivity openReport() {
        return RecordSupport.launch(DangerReportActivity.class, new Intent(StartSupport.app(), DangerReportActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams()));
    }

    @Test
    public void checkedLinesAreNamedOnTheReport() throws Exception {
        DangerReportActivity report = openReport();
        Intent intent = fromReport(report);
        DangerSelectLineActivity picker = RecordSupport.launch(DangerSelectLineActivity.class, intent);
        final ListView list = RecordSupport.findList(picker.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 3);
        // The count label is taken from the reply's total field, 3, not from counting rows.
        assertEquals("电缆总数：3", ((TextView) picker.findViewById(R.id.line_number)).getText().toString());
        int first = list.getHeaderViewsCount();
        // Each click goes to a freshly built row view that is then discarded, so the names joined
        // below show that the adapter itself keeps the checked state.
        list.getAdapter().getView(first, null, list).findViewById(R.id.ll_all).performClick();
        // Checks L1 at first and L3 at first + 2, skipping L2.
        list.getAdapter().getView(first + 2, null, list).findViewById(R.id.ll_all).performClick();
        shadowOf(picker).clickMenuItem(R.id.menu_item_confirm);
        // The confirm menu item finishes the picker with code 1009, which receiveResult passes on
        // unchanged.
        assertEquals(1009, shadowOf(picker).getResultCode());

        shadowOf(report).receiveResult(intent, 1009, shadowOf(picker).getResultIntent());
        // The names are joined with a bare comma in list order: L1 then L3 gives the text shown.
        assertEquals("110kV东环线,35kV新城线", ((TextView) report.findViewById(R.id.lineName)).getText().toString());
    }
}
