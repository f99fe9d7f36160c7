/*
 * Checks the developer screen's batch overtime dialog. openFilledDialog unlocks the hidden batch
 * row by entering a function code, opens the dialog and fills its range and texts. On confirm the
 * app fetches the sign records in that range. If there are records, it saves one batch and then
 * one overtime sheet for each record with enough overtime, linking each sheet to the batch id.
 * With no records nothing is saved and the dialog stays open.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Overtime bills made from sign records, from the developer screen after function code '#.jbd'. */
@RunWith(RobolectricTestRunner.class)
public class BatchOverDialogTest {
    /**
     * Sign records in the chosen range; psign fields are the person's times, rsign fields the
     * rule's.
     */
    private static final String SIGNS = "/velvenorUI/hrManagement/standard/attendanceManage/rSignInData/getList.ht";
    /**
     * Saves the batch header. Its id is then used as the parent of every sheet.
     */
    private static final String BATCH = "/platform/mobile/mobileTask/rAttendSaveAndRunDispatch.ht";
    private static final String SHEET = "/velvenorUI/hrManagement/standard/flowManage/rAttendOverTimeApp/saveSubForMobile.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Each form row keeps its editable text in a tv_content view, so one helper fills any of them.
     */
    private static void type(View row, String text) {
        ((EditText) row.findViewById(R.id.tv_content)).setText(text);
    }

    /** Enters '#.jbd' on the developer screen, opens the batch row and fills the dialog's form. */
    private AlertDialog openFilledDialog() {
        TestActivity developer = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        View batchRow = developer.findViewById(R.id.slv_batch_over);
        // The batch row stays hidden until the function code is accepted.
        assertEquals(View.GONE, batchRow.getVisibility());
        developer.findViewById(R.id.tv_test_function).performClick();
        LearningTestSupport.settle();
        AlertDialog code = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) code.findViewById(R.id.et_name)).setText("#.jbd");
        code.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(View.VISIBLE, batchRow.getVisibility());

        batchRow.findViewById(R.id.tv_content).performClick();
        LearningTestSupport.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Dates are typed as yyyyMMdd; the records request sends them as date-times.
        type(dialog.findViewById(R.id.slv_startTime), "20261201");
        type(dialog.findViewById(R.id.slv_endTime), "20261231");
        type(dialog.findViewById(R.id.slv_mainContent), "十二月加班");
        type(dialog.findViewById(R.id.slv_subContent), "线路抢修");
        return dialog;
    }

    @Test
    public void signRecordsBecomeOneBatchOfOvertimeSheets() {
        // Worked example: row one has only personal times, 18:00 to 20:30, which gives 2.5 hours
        // and one sheet. Row two's personal sign-out is 30 minutes past the rule's.
        stub.reply(SIGNS, "{\"rows\":[{\"psignInTime\":\"2026-12-05 18:00:00\",\"psignOutTime\":\"2026-12-05 20:30:00\"},"
                + "{\"rsignInTime\":\"2026-12-06 08:00:00\",\"rsignOutTime\":\"2026-12-06 17:00:00\","
                + "\"psignInTime\":\"2026-12-06 08:00:00\",\"psignOutTime\":\"2026-12-06 17:30:00\"}]}");
        stub.reply(BATCH, "{\"result\":1}");
        stub.reply(SHEET, "{\"result\":1}");
        AlertDialog dialog = openFilledDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();

        StubServer.Request signs = LearningTestSupport.awaitRequest(stub, SIGNS);
        // The start text becomes that day at 00:00:00.
        assertEquals("2026-12-01 00:00:00", signs.field("beginrecordDate"));
        // Records are looked up by the logged-in user's real name.
        assertEquals(LearningTestSupport.REAL_NAME, signs.field("arrJobNames"));
        StubServer.Request batch = LearningTestSupport.awaitRequest(stub, BATCH);
        assertEquals("十二月加班", batch.field("totalDesc"));
        StubServer.Request sheet = LearningTestSupport.awaitRequest(stub, SHEET);
        // pid equals the id the batch request sent, which links the sheet to its batch.
        assertEquals(batch.field("id"), sheet.field("pid"));
        // 2.5 is the 150 minutes of the first record, written in hours.
        assertEquals("2.5", sheet.field("actWorkNum"));
        assertEquals("线路抢修", sheet.field("overtimeReason"));
        // the second day's half hour past the rule's sign-out is under an hour: no sheet
        assertEquals(1, stub.requests(SHEET).size());
        assertEquals("自动生成加班单完成,请到考勤填报中查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noSignRecordsSaveNoBatch() {
        stub.reply(SIGNS, "{\"rows\":[]}");
        AlertDialog dialog = openFilledDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        LearningTestSupport.awaitRequest(stub, SIGNS);
        // A null last request means the batch was never requested.
        assertNull(stub.last(BATCH));
        // With no records the dialog stays open.
        assertEquals(true, dialog.isShowing());
    }
}
