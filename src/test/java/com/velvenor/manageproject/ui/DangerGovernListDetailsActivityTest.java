/*
 * Robolectric tests drive the governance-record screen against a stub HTTP server that setUp
 * starts and tearDown stops for each test. open() builds the launch intent that a row of the
 * governance list sends, carrying a GovernList parsed from DangerGovernListFragmentTest.record, so
 * both test classes share one record shape. One test confirms the delete dialog and checks the
 * posted id and the OK result. The other clicks the alter menu item, checks the intent it starts,
 * then returns an OK result to see the screen close.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.GovernList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A row of the governance records shows the record read-only; its menu deletes it or opens the alter form. */
@RunWith(RobolectricTestRunner.class)
public class DangerGovernListDetailsActivityTest {
    /**
     * Delete endpoint of a governance record. The test registers its reply before opening the
     * screen, so the call made after confirming finds a canned answer.
     */
    static final String DELETE = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListSub/appDel.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        DangerSupport.start(server);
        // An empty row list, so any dictionary lookup the screen makes gets an answer with no
        // rows.
        server.reply(DangerSupport.DICT, DangerSupport.rows());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Id 801 with the finished flag "T"; the assertions on "801" in both tests rely on this value.
     */
    static GovernList record() {
        return new Gson().fromJson(DangerGovernListFragmentTest.record("801", "已加固围栏", "T"), GovernList.class);
    }

    /** The record screen as a row of the governance list opens it (the record as item). */
    static DangerGovernListDetailsActivity open() {
        Intent intent = new Intent(StartSupport.app(), DangerGovernListDetailsActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(record()));
        return RecordSupport.launch(DangerGovernListDetailsActivity.class, intent);
    }

    @Test
    public void theRecordIsShownAndDeletedAfterConfirming() throws Exception {
        server.reply(DELETE, "{\"result\":\"1\",\"message\":\"删除成功\"}");
        DangerGovernListDetailsActivity details = open();
        assertEquals("已加固围栏", ((MultiLinesViewNew) details.findViewById(R.id.editDangerDetails)).getTextContent());
        // The save button is gone because this screen shows the record read-only.
        assertEquals(View.GONE, details.findViewById(R.id.sureDangerBtn).getVisibility());

        shadowOf(details).clickMenuItem(R.id.menu_item_delete);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reply arrives asynchronously, so the test waits for the screen to finish before it
        // reads the request and the result code.
        StartSupport.await(() -> details.isFinishing());
        assertEquals("801", server.last(DELETE).field("id"));
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    @Test
    public void alterOpensTheFormAndItsSaveClosesTheRecord() throws Exception {
        DangerGovernListDetailsActivity details = open();
        assertTrue(shadowOf(details).clickMenuItem(R.id.menu_item_alter));
        Intent alter = shadowOf(details).getNextStartedActivity();
        assertEquals(DangerGovernAlterActivity.class.getName(), alter.getComponent().getClassName());
        assertEquals("801", ((GovernList) ((BaseParams) alter.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());
        // Hands back RESULT_OK as the alter form does after a save. The details screen then
        // finishes with OK itself and makes no server call.
        shadowOf(details).receiveResult(alter, Activity.RESULT_OK, alter);
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }
}
