/*
 * Drives the compose page of the message pager against a StubServer: each test opens the pager,
 * switches it to page 2 and waits for the receivers row before acting. setUp answers the inbox and
 * outbox lists with empty rows and answers every send with result "1" and messageId "31", so a
 * send succeeds and its id can be followed into the attachment upload. The tests then read the
 * requests the server recorded to check the form fields the screen posted, and they read toasts
 * for the refusals.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The compose tab of menu 2003: receivers picked, a message sent, the outbox shown again. */
@RunWith(RobolectricTestRunner.class)
public class MessageSendFragmentTest {
    /**
     * The send path answered in setUp and read back with server.last; the attachment test also
     * reads its androidPath field.
     */
    static final String SEND = "/platform/system/messageSend/sendMsg.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        server.reply(MessagePagerSupportF.INBOX, "{\"rows\":[]}");
        server.reply(MessagePagerSupportF.OUTBOX, "{\"rows\":[]}");
        // The messageId 31 in this reply is the value the attachment test expects the follow-up
        // upload to carry.
        server.reply(SEND, "{\"result\":\"1\",\"messageId\":\"31\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Static and package-visible so other tests can start from the compose page; the await makes
     * sure the receivers row is inflated before anyone clicks it.
     */
    static MessagePagerActivity openCompose() throws Exception {
        MessagePagerActivity pager = MessagePagerSupportF.open();
        pager.setNavigateTo(2);
        StartSupport.await(() -> pager.findViewById(R.id.rl_member_sendMassage) != null);
        return pager;
    }

    @Test
    public void aMessageGoesToThePickedReceivers() throws Exception {
        MessagePagerActivity pager = openCompose();
        pager.findViewById(R.id.rl_member_sendMassage).performClick();
        Intent pick = shadowOf(pager).getNextStartedActivity();
        assertEquals(SearchPersonMultipleActicity.class.getName(), pick.getComponent().getClassName());
        // Plays the picker's answer: names and job numbers come back as comma-joined strings in
        // the same order, so 李四 pairs with 0002 and 王五 with 0003, and both strings reach the send
        // request unchanged.
        shadowOf(pager).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME", "李四,王五")
                .putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB", "0002,0003"));
        assertEquals("李四,王五", ((TextView) pager.findViewById(R.id.tv_member_sendMassage)).getText().toString());
        ((EditText) pager.findViewById(R.id.et_messageContent_sendMassage)).setText("明早八点开会");
        // Counts outbox loads before sending, so the wait below can tell that the outbox was
        // fetched again after the send, which marks the send as finished.
        int outboxLoads = server.requests(MessagePagerSupportF.OUTBOX).size();
        // Menu item 1 is the send action in all three tests.
        shadowOf(pager).clickMenuItem(1);
        StartSupport.await(() -> server.requests(MessagePagerSupportF.OUTBOX).size() > outboxLoads);

        StubServer.Request sent = server.last(SEND);
        assertEquals("0002,0003", sent.field("userJobNo"));
        assertEquals("李四,王五", sent.field("receiverName"));
        assertEquals("明早八点开会", sent.field("content"));
        assertTrue(server.requests(MessagePagerSupportF.OUTBOX).size() > outboxLoads);
        // A successful send empties the content box.
        assertEquals("", ((EditText) pager.findViewById(R.id.et_messageContent_sendMassage)).getText().toString());
    }

    @Test
    public void anAttachmentGoesUpAfterTheMessage() throws Exception {
        server.reply("/platform/system/messageSend/sendMsgFile.ht", "{\"result\":\"1\",\"message\":\"ok\"}");
        // Writes a real three-byte file under the app's external files dir, so the picker result
        // points at a file whose name the screen can show.
        java.io.File file = new java.io.File(StartSupport.app().getExternalFilesDir(null), "周报.doc");
        java.io.FileOutputStream out = new java.io.FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        MessagePagerActivity pager = openCompose();
        pager.findViewById(R.id.ib_extra_sendMassage).performClick();
        StartSupport.await(() -> true);
        android.support.v4.app.Fragment dialog = pager.getSupportFragmentManager().findFragmentByTag("");
        // The file manager's answer to the attachment dialog.
        dialog.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        assertEquals("周报.doc", ((TextView) pager.findViewById(R.id.tv_extra_sendMassage)).getText().toString());

        ((TextView) pager.findViewById(R.id.tv_member_sendMassage)).setText("李四");
        ((EditText) pager.findViewById(R.id.et_messageContent_sendMassage)).setText("周报见附件");
        shadowOf(pager).clickMenuItem(1);
        // Only the upload is awaited because it comes after the send and needs the messageId from
        // the send's reply.
        StartSupport.await(() -> server.last("/platform/system/messageSend/sendMsgFile.ht") != null);
        // The send itself already names the attachment by its absolute local path.
        assertEquals(file.getAbsolutePath(), server.last(SEND).field("androidPath"));
        StubServer.Request upload = server.last("/platform/system/messageSend/sendMsgFile.ht");
        assertEquals("31", upload.field("messageId"));
        // files maps the form field to the file name; only the first entry is read, so one file is
        // expected.
        assertEquals("周报.doc", upload.files.values().iterator().next());
    }

    @Test
    public void aMessageNeedsReceiversAndContent() throws Exception {
        MessagePagerActivity pager = openCompose();
        // With no receiver chosen, the chooseContact check fires first; once a receiver is set,
        // the empty content is refused next.
        shadowOf(pager).clickMenuItem(1);
        assertEquals(pager.getString(R.string.chooseContact), ShadowToast.getTextOfLatestToast());
        ((TextView) pager.findViewById(R.id.tv_member_sendMassage)).setText("李四");
        shadowOf(pager).clickMenuItem(1);
        assertEquals(pager.getString(R.string.emptyMessageContent), ShadowToast.getTextOfLatestToast());
        // Neither refusal posts anything to the send path.
        assertNull(server.last(SEND));
    }
}
