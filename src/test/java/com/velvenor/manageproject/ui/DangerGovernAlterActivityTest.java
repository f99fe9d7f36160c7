/*
 * Robolectric tests of the form that alters an existing governance record. The form is opened with
 * the record from DangerGovernListDetailsActivityTest as its item and shows that record's details.
 * Saving posts the changed fields under the record's id to the same save path the new-record form
 * uses. The form then closes with RESULT_OK, and an empty details field is refused before anything
 * is sent.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The alter form of a governance record (the record detail's menu 'alter') saves the changed record under its id. */
@RunWith(RobolectricTestRunner.class)
public class DangerGovernAlterActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // DangerSupport prepares the app and the logged-in user against this server; the
        // dictionary reply below fills the form's level spinner.
        DangerSupport.start(server);
        server.reply(DangerSupport.DICT, DangerSupport.rows());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static DangerGovernAlterActivity open() {
        // The record travels in BaseParams under EXTRA_PARAMS, as the detail's alter menu passes
        // it.
        Intent intent = new Intent(StartSupport.app(), DangerGovernAlterActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(DangerGovernListDetailsActivityTest.record()));
        return RecordSupport.launch(DangerGovernAlterActivity.class, intent);
    }

    @Test
    public void theChangedRecordIsSaved() throws Exception {
        server.reply(DangerGovernNewActivityTest.SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        DangerGovernAlterActivity form = open();
        MultiLinesViewNew details = form.findViewById(R.id.editDangerDetails);
        // The form opens filled with the record's current details.
        assertEquals("已加固围栏", details.getTextContent());
        details.setTextContent("已加固围栏并复查");
        ((RadioButton) form.findViewById(R.id.isGovernRbFalse)).setChecked(true);
        form.findViewById(R.id.sureDangerBtn).performClick();
        // The save reply is handled asynchronously; the form finishes only after the reply with
        // result 1 has arrived.
        StartSupport.await(() -> form.isFinishing());

        StubServer.Request save = server.last(DangerGovernNewActivityTest.SAVE);
        // An alter sends the record's own id, 801, whereas a new record sends the danger's id as
        // mainId.
        assertEquals("801", save.field("id"));
        assertEquals("已加固围栏并复查", save.field("workInfo"));
        assertEquals("F", save.field("ifFinished"));
        // RESULT_OK tells the opener that the record changed.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void theRemarksEnteredAreSaved() throws Exception {
        server.reply(DangerGovernNewActivityTest.SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        // The alter form's button is labelled with the word for alter, where the new form's says
        // submit; the rest of the flow is shared.
        DangerGovernNewActivityTest.submitWithRemarks(open(), "修改", "下周复查");
        assertEquals("下周复查", server.last(DangerGovernNewActivityTest.SAVE).field("remark"));
    }

    @Test
    public void emptyDetailsAreRefused() throws Exception {
        DangerGovernAlterActivity form = open();
        ((MultiLinesViewNew) form.findViewById(R.id.editDangerDetails)).setTextContent("");
        form.findViewById(R.id.sureDangerBtn).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so the save path records nothing.
        assertTrue(server.requests(DangerGovernNewActivityTest.SAVE).isEmpty());
    }
}
