/*
 * Launches LatestAnnounceMentDetailActivity with an unread announcement built in open(), against
 * stub replies for the content fetch, the read mark and the read receipt. The activity fetches the
 * content, posts a read mark with the announcement id and sets RESULT_OK. The title shown comes
 * from the passed item, while the attachment name comes from the fetched content. Menu item 2
 * opens a receipt dialog whose text is posted with the announcement id, and an empty text sends
 * nothing. Tapping the attachment asks for confirmation, then requests the file by its server
 * path.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** An unread announcement opened from the list is fetched, marked read, and gets a read receipt. */
@RunWith(RobolectricTestRunner.class)
public class LatestAnnounceMentDetailActivityTest {
    /**
     * Content endpoint; its reply fills the body and the attachment row.
     */
    static final String CONTENT = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/mobilePublicNoticeContent_v290.ht";
    /**
     * Read-mark endpoint, sent for the unread item with its id.
     */
    static final String READ = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeAccesslog/insertAccessLog.ht";
    /**
     * Read-receipt endpoint; readReceipt carries the dialog text and mainId the announcement id.
     */
    static final String RECEIPT = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeAccesslog/writeReadReceipt.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // filePath is what the download request sends, and fileOriginalName is what the attachment
        // row shows.
        server.reply(CONTENT, "{\"result\":1,\"data\":{\"id\":\"n1\",\"docContentDesc\":\"<p>六月为安全生产月</p>\","
                + "\"regStaffName\":\"王五\",\"fileOriginalName\":\"通知.doc\",\"filePath\":\"/upload/n1.doc\"}}");
        server.reply(READ, "{\"result\":\"1\"}");
        server.reply(RECEIPT, "{\"result\":1,\"message\":\"\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the announcement the list would pass. AnnounceMentDetail is an inner class, so it
     * needs an enclosing LatestAnnounceMent instance. isRead "F" marks it unread, and from 0 is
     * the announcement source, not the rules one.
     */
    LatestAnnounceMentDetailActivity open() {
        LatestAnnounceMent.AnnounceMentDetail detail = new LatestAnnounceMent().new AnnounceMentDetail();
        detail.setId("n1");
        detail.setTitle("安全生产月通知");
        detail.setPublishDate("2020-06-01");
        detail.setIsRead("F");
        detail.setReceiptList(new java.util.ArrayList<>());
        Intent intent = new Intent(StartSupport.app(), LatestAnnounceMentDetailActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(detail).setFrom(0));
        return RecordSupport.launch(LatestAnnounceMentDetailActivity.class, intent);
    }

    @Test
    public void announcementIsShownMarkedReadAndGetsAReceipt() throws Exception {
        LatestAnnounceMentDetailActivity activity = open();
        // Waits for both the content request and RESULT_OK before asserting the read mark, since
        // these come from separate asynchronous steps.
        StartSupport.await(() -> server.last(CONTENT) != null && shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        assertEquals("n1", server.last(READ).field("id"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Only the attachment name depends on the fetched content; the title is already present
        // from the passed item.
        StartSupport.await(() -> "通知.doc".contentEquals(((TextView) activity.findViewById(R.id.tv_file_latestAnnouncement)).getText()));
        assertEquals("安全生产月通知", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("通知.doc", ((TextView) activity.findViewById(R.id.tv_file_latestAnnouncement)).getText().toString());

        // clickMenuItem takes a menu item id; item 2 opens the receipt dialog.
        shadowOf(activity).clickMenuItem(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_receiptContent)).setText("已阅");
        // The positive button posts the typed text with the announcement id.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.await(() -> server.last(RECEIPT) != null);
        assertEquals("已阅", server.last(RECEIPT).field("readReceipt"));
        assertEquals("n1", server.last(RECEIPT).field("mainId"));
    }

    @Test
    public void anEmptyReceiptIsNotSent() throws Exception {
        LatestAnnounceMentDetailActivity activity = open();
        StartSupport.await(() -> server.last(CONTENT) != null);
        shadowOf(activity).clickMenuItem(2);
        // Confirms without typing anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The read mark is awaited as proof that the activity's network work has run, so a missing
        // receipt request is not just a late one.
        StartSupport.await(() -> server.last(READ) != null);
        assertNull(server.last(RECEIPT));
    }

    @Test
    public void theAttachmentIsDownloaded() throws Exception {
        // Registered before launch; the body is three raw bytes standing for the file.
        server.reply("/Util/FileDownUploadController/fileDown.ht", new byte[]{1, 2, 3});
        LatestAnnounceMentDetailActivity activity = open();
        TextView file = (TextView) activity.findViewById(R.id.tv_file_latestAnnouncement);
        StartSupport.await(() -> "通知.doc".contentEquals(file.getText()));
        file.performClick();
        // Tapping the attachment first shows a confirmation dialog; its positive button starts the
        // download.
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.await(() -> server.last("/Util/FileDownUploadController/fileDown.ht") != null);
        // selcurFile is the full server path; selcurFileName is that path's last segment,
        // "n1.doc", not the original name shown on screen.
        assertEquals("/upload/n1.doc", server.last("/Util/FileDownUploadController/fileDown.ht").field("selcurFile"));
        assertEquals("n1.doc", server.last("/Util/FileDownUploadController/fileDown.ht").field("selcurFileName"));
    }
}
