/*
 * Builds TaskPagerActivity directly from an intent carrying a Task parsed from JSON, while the
 * stub answers the record detail and its form config. It then drives the send menu action through
 * its note dialog. The detail request carries the task's businessKey as its id. Completing posts
 * businessKey, the task id and the note; a result of 1 finishes the screen with a toast, while a
 * result of 0 keeps it open and shows the server's message.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.manageproject.entity.Task;
import com.velvenor.manageproject.neimeng.R;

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

/** A pending task shows its record's form; 'send' completes it with a note. */
@RunWith(RobolectricTestRunner.class)
public class TaskPagerActivityTest {
    static final String COMPLETE = "/platform/bpm/task/complete.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
        // Uses the detail and config paths of BusinessRecordDetailActivityTest. The config gives
        // one Text field bound to mainContent, with ifApproval F.
        server.reply(BusinessRecordDetailActivityTest.DETAIL, "{\"result\":1,\"message\":\"\",\"data\":{\"id\":\"501\","
                + "\"regStaffName\":\"李四\",\"regStaffId\":\"0002\",\"dataStatus\":\"new\",\"mainContent\":\"墙面开裂\"}}")
                .reply(BusinessRecordDetailActivityTest.CONFIG, "{\"result\":1,\"message\":\"\",\"ifApproval\":\"F\",\"rows\":["
                        + "{\"colField\":\"mainContent\",\"colTitle\":\"内容\",\"editClass\":\"Text\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Intent taskIntent() {
        // Parsed with Gson from the same JSON shape the task list receives, so the extra has the
        // fields the list would pass on.
        Task task = new com.google.gson.Gson().fromJson("{\"id\":\"T1\",\"myTaksId\":\"MT1\",\"businessKey\":\"501\","
                + "\"recordTypeCode\":\"wisdomZLJC\",\"recordTypeName\":\"质量检查\"}", Task.class);
        Intent intent = new Intent(StartSupport.app(), TaskPagerActivity.class);
        intent.putExtra("com.velvenor.manageproject.Activity.TASK_CONTENT", task);
        return intent;
    }

    /**
     * Menu item 1 is the send action. It opens a dialog whose whole content view is the note
     * EditText, and the positive button submits the note.
     */
    static void send(TaskPagerActivity activity, String note) throws Exception {
        shadowOf(activity).clickMenuItem(1);
        // The dialog may appear only after the click has been processed, so the helper waits for
        // it instead of reading it right away.
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText text = (EditText) shadowOf(dialog).getView();
        text.setText(note);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheRecordAndCompletesTheTask() throws Exception {
        server.reply(COMPLETE, "{\"result\":1,\"message\":\"\"}");
        TaskPagerActivity activity = RecordSupport.launch(TaskPagerActivity.class, taskIntent());
        // The title shown is the task's recordTypeName.
        assertEquals("质量检查", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The detail is fetched in the background, so its request may not have arrived when
        // setup() returns.
        StartSupport.await(() -> server.last(BusinessRecordDetailActivityTest.DETAIL) != null);
        assertEquals("501", server.last(BusinessRecordDetailActivityTest.DETAIL).field("id"));

        send(activity, "同意");
        // Finishing is the sign that the completion was accepted; the request fields are only read
        // after that.
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request complete = server.last(COMPLETE);
        assertEquals("501", complete.field("businessKey"));
        assertEquals("T1", complete.field("taskId"));
        assertEquals("同意", complete.field("voteContent"));
        assertTrue(HSupport.toastIs("处理完成"));
    }

    @Test
    public void aRefusedCompletionKeepsTheTask() throws Exception {
        server.reply(COMPLETE, "{\"result\":0,\"message\":\"任务已被处理\"}");
        TaskPagerActivity activity = RecordSupport.launch(TaskPagerActivity.class, taskIntent());
        // An empty note is still sent; the refusal below comes from the server's result 0, not
        // from the note.
        send(activity, "");
        StartSupport.await(() -> server.last(COMPLETE) != null);
        // Waits for a toast so the refusal has been handled before finishing is checked.
        StartSupport.await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertTrue(!activity.isFinishing());
        // The toast contains the server's message rather than a fixed text.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("任务已被处理"));
    }
}
