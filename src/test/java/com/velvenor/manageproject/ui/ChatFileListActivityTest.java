/*
 * Checks a chat group's file list, which works over the chat relay instead of HTTP. open() stubs
 * GET_RESOURCE with two files, connects, opens group G1's info screen, uses its menu item 6 to
 * start ChatFileListActivity and waits for both rows. Tapping a file sends DOWN_RESOURCE, writes
 * the returned payload to the save directory and starts ACTION_VIEW. Picking a file sends
 * RESOURCE_UPLOAD with its bytes, and the delete icon sends DEL_RESOURCE; the replies "1" and "0"
 * lead to the success and failure toasts.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.protobuf.ByteString;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A chat group's files, opened from the group's info (a long press in the chat pager's
 * groups tab), are listed, downloaded, uploaded and deleted over the chat socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = RecordSupport.PHONE)
public class ChatFileListActivityTest {
    /**
     * The HTTP stub and the chat relay run side by side; tearDown closes the relay before stopping
     * the server.
     */
    private StubServer server;
    private ChatRelay relay;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        relay = ChatSupport.start(server);
        // Removes any earlier download, so the length check in the download test only passes on a
        // fresh write.
        new File(FileUtil.getSaveDir(), "施工方案.pdf").delete();
    }

    @After
    public void tearDown() {
        ChatSupport.close(relay);
        server.stop();
    }

    /** The files of group G1, as its info screen's menu opens them from the groups tab: two files listed. */
    private ChatFileListActivity open() throws Exception {
        // Answers are registered on the relay before connecting, so the list request gets its
        // reply as soon as it is sent.
        ChatSupport.answer(relay, ChatMsg.MessageType.GET_RESOURCE, ChatSupport.reply(ChatMsg.MessageType.GET_RESOURCE_RES,
                "[{\"id\":\"F1\",\"fileName\":\"施工方案.pdf\"},{\"id\":\"F2\",\"fileName\":\"进度计划.xlsx\"}]"));
        GroupUsersActivity info = ChatSupport.groupInfo(ChatSupport.connect(server, relay), "东区项目组");
        // Menu item 6 of the group info screen opens the file list.
        shadowOf(info).clickMenuItem(6);
        ChatFileListActivity activity = RecordSupport.launch(ChatFileListActivity.class, shadowOf(info).getNextStartedActivity());
        StartSupport.await(() -> ChatSupport.sent(relay, ChatMsg.MessageType.GET_RESOURCE) != null);
        // The request names the group whose files are listed, G1, as owner in its JSON extradata.
        assertEquals("{\"owner\":\"G1\"}", ChatSupport.sentAfterLogin(relay, ChatMsg.MessageType.GET_RESOURCE).getExtradata());
        final ListView list = activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.lv_file);
        // The rows arrive after the socket reply, so the test waits for the second file name
        // before counting rows.
        assertTrue(StartSupport.await(() -> LearningTestSupport.findText(list, "进度计划.xlsx") != null));
        assertEquals(2, RecordSupport.shown(list));
        return activity;
    }

    @Test
    public void aListedFileIsDownloadedAndOpened() throws Exception {
        // Four arbitrary bytes; the download is only checked by its length and content.
        byte[] content = {37, 80, 68, 70};
        // buildPartial allows a reply message that has only the type and the resource set.
        ChatSupport.answer(relay, ChatMsg.MessageType.DOWN_RESOURCE, ChatMsg.ChatMessage.newBuilder()
                .setMsgType(ChatMsg.MessageType.DOWN_RESOURCE_RES).setResource(ChatMsg.ChatResource.newBuilder()
                        .addFiles(ChatMsg.FileInfo.newBuilder().setFileName("施工方案.pdf").setFilePayLoad(ByteString.copyFrom(content))))
                .buildPartial().toByteArray());
        ChatFileListActivity activity = open();
        ListView list = activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.lv_file);
        LearningTestSupport.tap(LearningTestSupport.findText(list, "施工方案.pdf"));
        // A list shows the row pressed for a moment before it acts on the tap.
        StartSupport.awaitTicking(() -> ChatSupport.sent(relay, ChatMsg.MessageType.DOWN_RESOURCE) != null);
        // Files are requested by the id from the listing; F1 belongs to the tapped name.
        assertEquals("{\"fileIds\":\"F1\"}", ChatSupport.sent(relay, ChatMsg.MessageType.DOWN_RESOURCE).getExtradata());

        final File saved = new File(FileUtil.getSaveDir(), "施工方案.pdf");
        // await returns the started intent only once the saved file has the full payload length,
        // so the viewer starts after the write completes.
        Intent open = StartSupport.await(() -> saved.length() == content.length
                ? shadowOf(activity).getNextStartedActivity() : null);
        assertArrayEquals(content, Files.readAllBytes(saved.toPath()));
        assertEquals(Intent.ACTION_VIEW, open.getAction());
    }

    @Test
    public void aPickedFileIsUploadedAndADeleteIsReported() throws Exception {
        // "1" reports a successful upload; the delete reply "0" is meant to produce the failure
        // toast.
        ChatSupport.answer(relay, ChatMsg.MessageType.RESOURCE_UPLOAD, ChatSupport.reply(ChatMsg.MessageType.RESOURCE_UPLOADRES, "1"));
        ChatSupport.answer(relay, ChatMsg.MessageType.DEL_RESOURCE, ChatSupport.reply(ChatMsg.MessageType.DEL_RESOURCE_RES, "0"));
        ChatFileListActivity activity = open();
        LearningTestSupport.tap(activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_attachFile));
        // Runs pending main-thread work so the attach dialog fragment is added before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // A three-byte file in the app's own directory stands for the picked document.
        File file = new File(activity.getFilesDir(), "会议纪要.docx");
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3});
        out.close();
        // The pick result reaches the dialog fragment directly with request code 2 and the file's
        // Uri.
        AttachmentSupport.find(activity, com.velvenor.gxjobslearningsystem.ui.ExtraUpLoadDialogFragment.class)
                .onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        StartSupport.await(() -> ChatSupport.sent(relay, ChatMsg.MessageType.RESOURCE_UPLOAD) != null);
        ChatMsg.ChatResource upload = ChatSupport.sent(relay, ChatMsg.MessageType.RESOURCE_UPLOAD).getResource();
        assertEquals("G1", upload.getOwner());
        assertEquals("会议纪要.docx", upload.getFiles(0).getFileName());
        // The whole file, three bytes, travels inside the upload message.
        assertEquals(3, upload.getFiles(0).getFilePayLoad().size());
        StartSupport.await(() -> "文件上传成功！".equals(ShadowToast.getTextOfLatestToast()));

        ListView list = activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.lv_file);
        // The delete icon is found in the row that holds the file name, so the right file is
        // targeted.
        LearningTestSupport.tap(((View) LearningTestSupport.findText(list, "施工方案.pdf").getParent()).findViewById(R.id.iv_delete));
        StartSupport.await(() -> ChatSupport.sent(relay, ChatMsg.MessageType.DEL_RESOURCE) != null);
        assertEquals("{\"fileIds\":\"F1\"}", ChatSupport.sent(relay, ChatMsg.MessageType.DEL_RESOURCE).getExtradata());
        // showedToast searches all toasts, so a later toast cannot hide the failure message.
        StartSupport.await(() -> ShadowToast.showedToast("文件删除失败！"));
        assertTrue(ShadowToast.showedToast("文件删除失败！"));
    }
}
