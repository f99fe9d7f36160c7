/*
 * Tests the draft screen that a row of my dangers opens, with type 1001 and a DangerList row as
 * its item, against a stub server. The draft's status decides what the screen allows. A draft with
 * status "new" is edited and sent through the report form's save and submit endpoints. A "newback"
 * draft is deleted after a confirmation, and a "publish" danger shows read-only with both buttons
 * hidden and the title disabled.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DangerList;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A danger draft opened from the list of my dangers (type 1): edit and submit it, or delete it. */
@RunWith(RobolectricTestRunner.class)
public class DangerReportAddActivityTest {
    /**
     * Deletes the danger itself, unlike the governance-record delete in
     * DangerGovernListDetailsActivityTest.
     */
    static final String DELETE = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appDelete.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The draft screen as a row of the list of my dangers opens it (type 1001, the row as item). */
    static DangerReportAddActivity open(String status) {
        // Always danger 701; only the status varies, and the status selects the screen's behaviour
        // in each test.
        DangerList row = new Gson().fromJson(DangerSupport.danger("701", "电缆沟盖板破损", status), DangerList.class);
        Intent intent = new Intent(StartSupport.app(), DangerReportAddActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setType(1001).setItem(row));
        return RecordSupport.launch(DangerReportAddActivity.class, intent);
    }

    @Test
    public void aDraftIsEditedAndSubmitted() throws Exception {
        server.reply(DangerReportActivityTest.SAVE, "{\"result\":1,\"message\":\"\"}");
        server.reply(DangerReportActivityTest.SUBMIT, "{\"result\":1,\"message\":\"\"}");
        DangerReportAddActivity form = open("new");
        EditText title = form.findViewById(R.id.editDangerName);
        assertEquals("电缆沟盖板破损", title.getText().toString());
        // The changed title must reach the save as hdTitle, which shows that the form reads its
        // fields back rather than reusing the row's values.
        title.setText("电缆沟盖板缺失");
        form.findViewById(R.id.upDangerBtn).performClick();
        StartSupport.await(() -> form.isFinishing());

        assertEquals("701", server.last(DangerReportActivityTest.SAVE).field("id"));
        assertEquals("电缆沟盖板缺失", server.last(DangerReportActivityTest.SAVE).field("hdTitle"));
        // This test never sets M01, so the value is carried over from the row the screen was
        // opened with.
        assertEquals("M01", server.last(DangerReportActivityTest.SAVE).field("hidCagetoryCode"));
        // The submit follows the save and uses the same id, 701.
        assertEquals("701", server.last(DangerReportActivityTest.SUBMIT).field("id"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    public void aDraftIsDeletedAfterConfirming() throws Exception {
        server.reply(DELETE, "{\"result\":\"1\",\"message\":\"删除成功\"}");
        DangerReportAddActivity form = open("newback");
        // clickMenuItem returns true only when the item was handled, so this also shows that a
        // "newback" draft offers delete.
        assertTrue(shadowOf(form).clickMenuItem(R.id.menu_item_delete));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete reply arrives asynchronously, so the test waits for the screen to finish
        // before it reads the request.
        StartSupport.await(() -> form.isFinishing());
        assertEquals("701", server.last(DELETE).field("id"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    public void aPublishedDangerIsReadOnly() throws Exception {
        DangerReportAddActivity form = open("publish");
        assertEquals(View.GONE, form.findViewById(R.id.upDangerBtn).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.sureDangerBtn).getVisibility());
        // A published danger's title field is disabled as well as its buttons hidden.
        assertFalse(form.findViewById(R.id.editDangerName).isEnabled());
    }
}
