/*
 * Checks that a to-do task can be handed to another person through ChangeHandleActivity, which is
 * opened from the task pager's menu. The recipient comes back through the fragment's
 * onActivityResult, and confirming posts the task id, assignee and reason to ASSIGN. The screen
 * finishes with RESULT_OK only on result "1"; a missing recipient or reason stops it before any
 * request, and a refusal keeps it open with the server's message.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.ZTreeNode;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A to-do task (menu 2030) is handed to another person with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ChangeHandleActivityTest {
    /**
     * Path of the handover request; its reply carries result as a string, unlike the record
     * endpoints.
     */
    static final String ASSIGN = "/platform/bpm/bpmTaskExe/assignSave.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The current user's wisdomZGTZD flag is set to T before any screen opens; setUp runs it
        // after RecordSupport.start.
        CurrentUser.newInstance(StartSupport.app()).setWisdomZGTZD("T");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens a task through TaskSupport and uses the pager's menu item 2 to start the handover
     * screen, checking that this screen is the target.
     */
    private ChangeHandleActivity open() throws Exception {
        TaskPagerActivity pager = TaskSupport.openTask(server);
        shadowOf(pager).clickMenuItem(2);
        Intent intent = shadowOf(pager).getNextStartedActivity();
        assertEquals(ChangeHandleActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(ChangeHandleActivity.class, intent);
    }

    /**
     * Checks that the recipient button starts the person picker, then delivers the picker's answer
     * straight to the fragment with request code 1 instead of running the picker.
     */
    private static void pick(ChangeHandleActivity activity, String userId, String name) {
        activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.ib_recipient).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonSelectPagerActivity.class.getName(), picker.getComponent().getClassName());
        AttachmentSupport.find(activity, ChangeHandleFragment.class).onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra(BaseFragment.EXTRA_PARAMS, new ZTreeNode(userId, name)));
    }

    @Test
    public void theTaskIsHandedToThePickedPerson() throws Exception {
        // The string "1" counts as success and leads to finish with RESULT_OK.
        server.reply(ASSIGN, "{\"result\":\"1\",\"message\":\"\"}");
        ChangeHandleActivity activity = open();
        pick(activity, "10002", "王五");
        assertEquals("王五", ((TextView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_recipient)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_change_cause)).setText("出差，请代为处理");
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        StartSupport.await(() -> activity.isFinishing());

        StubServer.Request assign = server.last(ASSIGN);
        // 55 is the id of the task opened through TaskSupport; assigneeId and memo come from the
        // picked person and the typed reason.
        assertEquals("55", assign.field("taskId"));
        assertEquals("10002", assign.field("assigneeId"));
        assertEquals("出差，请代为处理", assign.field("memo"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anIncompleteFormOrARefusalKeepsTheScreen() throws Exception {
        // The refusal is stubbed up front but is only reached by the second confirm.
        server.reply(ASSIGN, "{\"result\":\"0\",\"message\":\"该任务已被处理\"}");
        ChangeHandleActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_change_cause)).setText("出差");
        // No recipient has been picked yet, so confirming stops with notComplete and sends
        // nothing.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals(activity.getString(R.string.notComplete), ShadowToast.getTextOfLatestToast());
        assertNull(server.last(ASSIGN));

        // Once a recipient is picked the form is complete, so the request goes out and the refusal
        // message becomes the toast.
        pick(activity, "10002", "王五");
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        StartSupport.await(() -> "该任务已被处理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(server.last(ASSIGN) != null);
    }
}
