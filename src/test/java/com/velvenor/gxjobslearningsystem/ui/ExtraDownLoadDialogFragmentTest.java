/*
 * Checks a notice attachment's life on the device. The notice detail is opened with a notice
 * carrying a file path, and tapping the attachment line offers a download. After the download
 * completes, a second tap offers the downloaded copy, whose neutral button deletes it.
 * openAttachment taps, settles, and returns the newest dialog, so each call sees the dialog for
 * the file's current state, and the saved copy is checked directly on disk in the download
 * directory.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.ImportantNotice;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A notice's attachment (the notice detail's tv_fileLatestAnnouncement): download it, then open or delete the copy. */
@RunWith(RobolectricTestRunner.class)
public class ExtraDownLoadDialogFragmentTest {
    private static final String DOWNLOAD = "/Util/FileDownUploadController/fileDown.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private AlertDialog openAttachment(ImprotantNoticeDeatilActivity detail) {
        detail.findViewById(R.id.tv_file_latestAnnouncement).performClick();
        // Settling lets the dialog show before it is read as the latest; without it, an earlier
        // dialog or none could be returned.
        LearningTestSupport.settle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void attachmentIsDownloadedThenDeleted() {
        // The notice has a display name and a server path; the saved copy is named after the
        // path's last segment, not after the display name.
        ImportantNotice notice = new Gson().fromJson("{\"id\":\"n1\",\"noticeTitle\":\"停电通知\","
                + "\"fileOriginalName\":\"通知.pdf\",\"filePath\":\"/up/n1-notice.pdf\"}", ImportantNotice.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImprotantNoticeDeatilActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(notice));
        ImprotantNoticeDeatilActivity detail = Robolectric.buildActivity(ImprotantNoticeDeatilActivity.class, intent).setup().get();
        // The download reply is set before the first tap; its body is what ends up in the saved
        // file.
        stub.reply(DOWNLOAD, "%PDF-1.4".getBytes());

        AlertDialog offer = openAttachment(detail);
        // The first dialog's message begins with the not-downloaded text, since no copy exists
        // yet.
        assertTrue(shadowOf(offer).getMessage().toString().startsWith(detail.getString(R.string.learn_haveNotDownload)));
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, DOWNLOAD);
        // The request names the server path in selcurFile.
        assertEquals("/up/n1-notice.pdf", request.field("selcurFile"));
        final File saved = new File(FileUtil.getDownloadDir(), "n1-notice.pdf");
        // The file may be written after the request arrives, so the test waits until it has
        // content.
        LearningTestSupport.idleUntil(() -> saved.length() > 0);

        AlertDialog downloaded = openAttachment(detail);
        // With the file present, the same tap now offers the downloaded copy.
        assertTrue(shadowOf(downloaded).getMessage().toString().startsWith(detail.getString(R.string.learn_alreadyDownload)));
        // The neutral button deletes the copy, which the toast and the file's absence both
        // confirm.
        downloaded.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        assertEquals(detail.getString(R.string.learn_deleteSuccess), ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
    }
}
