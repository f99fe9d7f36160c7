/*
 * Opens a received message's detail from a JSON message with type 1. It checks the read and view
 * requests sent on startup, the fields shown, the reply flow, the lock on a message already
 * replied to and the attachment download. open registers the view reply, builds the activity and
 * waits for both startup requests, so each test starts with a filled screen. READ is answered for
 * every test in setUp; REPLY and DOWNLOAD are registered only by the tests that use them.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.Message;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import stubs.server.StubServer;

/** A received message, opened from an inbox row (type 1): marked read, replied to, its attachment downloaded. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {
    static final String READ = "/platform/system/messageRead/readMsg.ht";
    static final String VIEW = "/platform/system/messageSend/msgView.ht";
    static final String REPLY = "/platform/system/messageReply/replyMsg.ht";
    static final String DOWNLOAD = "/Util/FileDownUploadController/fileDown.ht";
    /**
     * One JSON text serves twice: it is embedded in the view reply and parsed into the Message
     * extra, so both sides agree on the id 11, the file name and the blob path.
     */
    static final String MESSAGE = "{\"id\":11,\"userName\":\"王五\",\"receiverName\":\"张三\",\"sendTime\":\"2020-03-01 09:00\","
            + "\"content\":\"明天开安全例会\",\"ifRead\":\"F\",\"fileName\":\"会议议程.txt\",\"fileBlob\":\"upload/msg/a1\"}";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        server.reply(READ, "{\"result\":\"1\"}");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private MessageDetailActivity open(boolean hasReply) {
        // hasReply switches the screen between an open reply field and a locked one that shows
        // replyContent.
        server.reply(VIEW, "{\"messageSend\":" + MESSAGE + ",\"hasReply\":" + hasReply + ",\"replyContent\":\"收到\"}");
        Message message = new com.google.gson.Gson().fromJson(MESSAGE, Message.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("com.velvenor.learningsystem.ui.extra_message", message)
                .putExtra("com.velvenor.learningsystem.ui.EXTRA_TYPE", 1);
        MessageDetailActivity activity = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        // Both startup requests are awaited before returning, so the assertions see the screen
        // after its data has arrived.
        LearningTestSupport.awaitRequest(server, READ);
        LearningTestSupport.awaitRequest(server, VIEW);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMessageMarksItReadAndSendsTheReply() {
        server.reply(REPLY, "{\"result\":\"1\"}");
        MessageDetailActivity activity = open(false);

        assertEquals("11", server.last(READ).field("messageId"));
        // Opening the message alone already sets RESULT_OK, before any reply is sent.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The sender line is a fixed prefix followed by the message's userName.
        assertEquals("发送人：王五", text(activity, R.id.tv_sendPeople_messageDetail));
        assertEquals("明天开安全例会", text(activity, R.id.tv_content_messageDetail));
        assertEquals("会议议程.txt", text(activity, R.id.tv_extraFileName_messageDetail));

        ((EditText) activity.findViewById(R.id.et_contentReply_messageDetail)).setText("收到，准时参加");
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        LearningTestSupport.awaitRequest(server, REPLY);

        // The reply carries the message id as id and the typed text as content.
        assertEquals("11", server.last(REPLY).field("id"));
        assertEquals("收到，准时参加", server.last(REPLY).field("content"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // A successful send shows the success toast and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRepliedMessageShowsItsReplyAndTakesNoOther() {
        MessageDetailActivity activity = open(true);

        EditText reply = (EditText) activity.findViewById(R.id.et_contentReply_messageDetail);
        assertEquals("收到", reply.getText().toString());
        // A replied message shows the earlier reply text in a disabled field. Confirming then only
        // shows a toast, and last returns null because no reply was posted.
        assertFalse(reply.isEnabled());
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("已回复过该消息", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last(REPLY));
    }

    @Test
    public void theAttachmentIsDownloadedOnConfirm() throws Exception {
        server.reply(DOWNLOAD, "议程内容".getBytes(StandardCharsets.UTF_8));
        MessageDetailActivity activity = open(false);
        // Any file left by an earlier run is deleted first, so the final read shows that this
        // download wrote it.
        final File file = new File(FileUtil.getDownloadDir(), "会议议程.txt");
        file.delete();

        activity.findViewById(R.id.tv_extraFileName_messageDetail).performClick();
        // Idling the main looper lets the confirmation dialog show before the latest dialog is
        // read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LearningTestSupport.awaitRequest(server, DOWNLOAD);
        // The download is handled asynchronously, so the looper is idled until the success toast
        // shows; the file is read only after that.
        LearningTestSupport.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "下载成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        // The blob path goes out as selcurFile and the display name as selcurFileName, and the
        // saved file takes the display name.
        assertEquals("upload/msg/a1", server.last(DOWNLOAD).field("selcurFile"));
        assertEquals("会议议程.txt", server.last(DOWNLOAD).field("selcurFileName"));
        assertEquals("议程内容", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
