/*
 * Tests LocalPictureListActivity, opened as the camera row opens it with device id c2 and name.
 * The activity lists the .jpg files in the picture folder and fetches the device's server
 * pictures. It opens a row in PictureDetailActivity, and its popup menu offers upload and delete.
 * Uploading posts the file, then saves a record whose docPath is the path the upload reply
 * returned. Deleting removes the file after confirmation and fetches the list again. Two helpers
 * drive the popup: choose() calls the menu listener directly on an unlaid view, and tapEntry()
 * taps real bounds on the phone layout. A user with the wisdomZGTZD flag is taken on to the saved
 * record.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.hikvision.sdk.utils.FileUtils;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The camera's local snapshots, as its 'local pictures' row opens them: view, upload, delete. */
@RunWith(RobolectricTestRunner.class)
public class LocalPictureListActivityTest {
    /**
     * Server list of the device's pictures, sent with deviceId.
     */
    static final String LIST = "/velvenorUI/projectManagement/standard/projectPic/rProjectPicSub/getList.ht";
    /**
     * Record save after upload; the fields carry the name, the uploaded path, the device and the
     * type "image".
     */
    static final String SAVE = "/velvenorUI/projectManagement/standard/projectPic/rProjectPicSub/appSave.ht";
    /**
     * Shared file-upload endpoint; its reply's message is the stored path.
     */
    static final String UPLOAD = "/Util/FileDownUploadController/fileUpload.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The server already lists a.jpg; the upload test targets b.jpg.
        server.reply(LIST, "{\"result\":1,\"rows\":[{\"docName\":\"a.jpg\",\"dataStatus\":\"publish\"}]}");
        // "/upload/b.jpg" comes back as the save request's docPath.
        server.reply(UPLOAD, "{\"result\":\"1\",\"message\":\"/upload/b.jpg\"}");
        server.reply(SAVE, "{\"result\":1,\"data\":{}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes four bytes to the named file and returns it. FileOutputStream truncates an existing
     * file, so writing the same name twice leaves one file.
     */
    static File file(File dir, String name) throws Exception {
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[]{1, 2, 3, 4});
        out.close();
        return file;
    }

    /** The list as the camera's row opens it (MonitorDetailActivityTest checks that row). */
    static <T extends com.velvenor.manageproject.base.BaseVolleyActivity> T open(Class<T> type) {
        Intent intent = new Intent(StartSupport.app(), type);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setId("c2").setName("大门"));
        return RecordSupport.launch(type, intent);
    }

    /** Chooses an entry of the row's popup menu. */
    static void choose(ListView list, int position, int item) {
        // Offset by the header count so position 0 is the first data row.
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + position, null, list);
        row.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /**
     * Touches the more button of the row that shows the file name, then the entry of the popup menu it opens, as a finger
     * does on the laid-out screen.
     */
    static void tapEntry(ListView list, String fileName, String entry) throws Exception {
        StartSupport.await(() -> LearningTestSupport.findText(list, fileName) != null);
        View row = LearningTestSupport.findText(list, fileName);
        // Climbs from the matched text to the list's direct child, which is the whole row holding
        // the more button.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        LearningTestSupport.tap(row.findViewById(R.id.iv_more));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's menu list view is fetched reflectively by method name, so its entries can be
        // searched and tapped.
        final View menu = (View) PopupMenu.class.getMethod("getMenuListView").invoke(popup);
        // A tap needs real bounds, so this waits for both the entry text and a nonzero menu width.
        StartSupport.await(() -> LearningTestSupport.findText(menu, entry) != null && menu.getWidth() > 0);
        LearningTestSupport.tap(LearningTestSupport.findText(menu, entry));
    }

    @Test
    public void snapshotsAreListedOpenedAndUploaded() throws Exception {
        file(FileUtils.getPictureDirPath(), "a.jpg");
        file(FileUtils.getPictureDirPath(), "b.jpg");
        LocalPictureListActivity activity = open(LocalPictureListActivity.class);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("c2", server.last(LIST).field("deviceId"));

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureDetailActivity.class.getName(), next.getComponent().getClassName());

        // The test does not fix the order of the files. If the first data row's local path ends
        // with b.jpg, b.jpg is at position 0; otherwise it is at position 1.
        int row = ((com.velvenor.manageproject.entity.RProjectPicSub) list.getAdapter().getItem(list.getHeaderViewsCount()))
                .getMobileLocalPath().endsWith("b.jpg") ? 0 : 1;
        choose(list, row, R.id.menu_item_upload);
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog upload = ShadowAlertDialog.getLatestAlertDialog();
        StartSupport.await(() -> true);
        upload.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.await(() -> server.last(SAVE) != null);
        // The upload carries the file b.jpg itself.
        assertEquals("b.jpg", server.last(UPLOAD).files.values().iterator().next());
        assertEquals("b.jpg", server.last(SAVE).field("docName"));
        // docPath is the upload reply's message, so the save follows the upload.
        assertEquals("/upload/b.jpg", server.last(SAVE).field("docPath"));
        assertEquals("c2", server.last(SAVE).field("deviceId"));
        assertEquals("image", server.last(SAVE).field("docType"));
    }

    @Test
    public void aConfirmedDeleteRemovesTheFile() throws Exception {
        File a = file(FileUtils.getPictureDirPath(), "a.jpg");
        LocalPictureListActivity activity = open(LocalPictureListActivity.class);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // Only a.jpg exists locally, so there is one row.
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        choose(list, 0, R.id.menu_item_delete);
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion happens after the dialog closes, so the file's absence is polled.
        StartSupport.await(() -> !a.exists());
        assertFalse(a.exists());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void deletingTheLastSnapshotEmptiesTheList() throws Exception {
        File a = file(FileUtils.getPictureDirPath(), "a.jpg");
        LocalPictureListActivity activity = open(LocalPictureListActivity.class);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        tapEntry(list, "a.jpg", "删除");
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        LearningTestSupport.tap(LearningTestSupport.findText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(),
                activity.getString(android.R.string.ok)));
        // Two list requests: the one on open and the refetch after the delete.
        StartSupport.await(() -> !a.exists() && server.requests(LIST).size() == 2);
        // With the only file gone, the refetched list shows no rows.
        StartSupport.await(() -> RecordSupport.rows(list) == 0);
        assertEquals(0, RecordSupport.rows(list));
    }

    @Test
    public void aRectificationUserGoesOnToTheSavedRecord() throws Exception {
        // Sets the current user's wisdomZGTZD flag to "T"; the save request carries it and its
        // reply now returns a saved record.
        com.velvenor.manageproject.base.CurrentUser.newInstance(StartSupport.app()).setWisdomZGTZD("T");
        server.reply(SAVE, "{\"result\":1,\"data\":{\"id\":\"b1\",\"typeName\":\"整改通知单\",\"typeCode\":\"wisdomZGTZD\"}}");
        file(FileUtils.getPictureDirPath(), "b.jpg");
        LocalPictureListActivity activity = open(LocalPictureListActivity.class);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        choose(list, 0, R.id.menu_item_upload);
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        StartSupport.await(() -> true);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the save, a flagged user is taken on to BusinessRecordDetailActivity instead of
        // staying on the list.
        Intent next = StartSupport.nextStarted(activity);
        assertEquals("T", server.last(SAVE).field("wisdomZGTZD"));
        assertEquals(BusinessRecordDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
