/*
 * Exercises the handling-record screen for a fault, launched with BaseParams holding
 * DangerGovernListDetailsActivityTest.record() and a type. Type 1 shows the record with its
 * confirm button hidden. The alter menu item starts the same screen with type 3, where the button
 * is visible and saves edits to SAVE. The delete menu item asks for confirmation, then posts to
 * DELETE and finishes with RESULT_OK.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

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
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A row of the fault's handling records shows it; its menu 'alter' reopens it editable (type 3) to save; delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class FaultGovernListDetailsActivityTest {
    /**
     * Both sub-record endpoints are answered with the string "1" as result.
     */
    static final String SAVE = "/appUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appSave.ht";
    static final String DELETE = "/appUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appDel.ht";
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

    /**
     * The type alone decides whether the screen is read-only (1) or editable (3).
     */
    static FaultGovernListDetailsActivity open(int type) {
        Intent intent = new Intent(StartSupport.app(), FaultGovernListDetailsActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(DangerGovernListDetailsActivityTest.record()).setType(type));
        return RecordSupport.launch(FaultGovernListDetailsActivity.class, intent);
    }

    @Test
    public void alterReopensTheRecordEditableAndSavesIt() throws Exception {
        server.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        FaultGovernListDetailsActivity details = open(1);
        // In type 1 the confirm button is hidden, so the record cannot be saved from this screen.
        assertEquals(View.GONE, details.findViewById(R.id.sureDangerBtn).getVisibility());
        shadowOf(details).clickMenuItem(R.id.menu_item_alter);
        Intent alter = shadowOf(details).getNextStartedActivity();
        assertEquals(FaultGovernListDetailsActivity.class.getName(), alter.getComponent().getClassName());
        // Alter reopens the same activity class, changing only the type, to 3.
        assertEquals(3, ((BaseParams) alter.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getType());

        // Launching the captured intent plays the screen that alter would have started.
        FaultGovernListDetailsActivity form = RecordSupport.launch(FaultGovernListDetailsActivity.class, alter);
        assertEquals(View.VISIBLE, form.findViewById(R.id.sureDangerBtn).getVisibility());
        ((MultiLinesViewNew) form.findViewById(R.id.editDangerDetails)).setTextContent("已加固围栏并复查");
        form.findViewById(R.id.sureDangerBtn).performClick();
        StartSupport.await(() -> form.isFinishing());
        // 801 is the id of the shared record fixture; the save sends it along with the edited
        // details as workInfo.
        assertEquals("801", server.last(SAVE).field("id"));
        assertEquals("已加固围栏并复查", server.last(SAVE).field("workInfo"));

        // Handing RESULT_OK back to the read-only screen is what makes it finish as well.
        shadowOf(details).receiveResult(alter, Activity.RESULT_OK, new Intent());
        assertEquals(true, details.isFinishing());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void theRemarksEnteredAreSaved() throws Exception {
        server.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        // Reuses the remarks helper; on this screen the confirm control is labelled 确定.
        DangerGovernNewActivityTest.submitWithRemarks(open(3), "确定", "下周复查");
        assertEquals("下周复查", server.last(SAVE).field("remark"));
    }

    @Test
    public void deleteRemovesTheRecord() throws Exception {
        server.reply(DELETE, "{\"result\":\"1\",\"message\":\"删除成功\"}");
        FaultGovernListDetailsActivity details = open(1);
        shadowOf(details).clickMenuItem(R.id.menu_item_delete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.await(() -> details.isFinishing());
        assertEquals("801", server.last(DELETE).field("id"));
        // The screen reports RESULT_OK to its caller after the server confirms the delete.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }
}
