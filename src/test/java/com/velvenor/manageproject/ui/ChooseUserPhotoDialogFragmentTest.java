/*
 * Tests the photo-change flow of UserPhotoActivity against a StubServer. The chooser dialog's
 * gallery item starts a pick, and the test then feeds results straight into the fragment's
 * onActivityResult: code 1 with the picked file, which starts the crop, and code 2 with the
 * cropped bitmap. The save button then uploads the photo. A cancelled crop leaves nothing to
 * upload, so save only shows a toast. setUp points the app at the server and stores a user before
 * any screen opens.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.velvenor.manageproject.base.CurrentUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The photo screen's chooser takes a gallery picture through the crop, and the saved photo is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ChooseUserPhotoDialogFragmentTest {
    /**
     * Upload path. Its reply message is the stored picture path that is checked on CurrentUser.
     */
    static final String UPLOAD = "/Util/FileDownUploadController/fileUpload.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        StartSupport.pointAt(server);
        // A stored user is needed: after a successful upload the returned path is written to
        // CurrentUser.
        StartSupport.storedUser("zhangsan", "oldpass");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The photo screen as the settings screen opens it, with its chooser open. */
    private ChooseUserPhotoDialogFragment openChooser(UserPhotoActivity activity) {
        // The chooser is a dialog fragment shown by the click. Idling the main looper commits the
        // transaction so the fragment can be found.
        activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.ib_change_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return AttachmentSupport.find(activity, ChooseUserPhotoDialogFragment.class);
    }

    private UserPhotoActivity open() {
        Intent intent = new Intent(StartSupport.app(), UserPhotoActivity.class)
                .putExtra("com.velvenor.manageproject.ui.EXTRA_PATH", "");
        return RecordSupport.launch(UserPhotoActivity.class, intent);
    }

    @Test
    public void aGalleryPictureIsCroppedShownAndUploaded() throws Exception {
        // The upload reply is set before the screen opens, so the save later finds it ready.
        server.reply(UPLOAD, "{\"result\":\"1\",\"message\":\"/userFile/photo/zhangsan.jpg\"}");
        UserPhotoActivity activity = open();
        ChooseUserPhotoDialogFragment chooser = openChooser(activity);
        AlertDialog dialog = (AlertDialog) chooser.getDialog();
        // List item 1 is the gallery choice, as the pick intent asserted next shows.
        shadowOf(dialog.getListView()).performItemClick(1);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // A real 600 by 600 JPEG is written so the file URI handed back to the fragment points at
        // a readable image.
        File picture = new File(activity.getFilesDir(), "gallery.jpg");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Code 1 hands over the picked image. The fragment must answer by starting the system crop
        // with an output width of 300.
        chooser.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(300, crop.getIntExtra("outputX", 0));

        // Code 2 returns the cropped 300 by 300 bitmap in the "data" extra, and the chooser must
        // then be closed.
        chooser.onActivityResult(2, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        assertFalse(dialog.isShowing());
        activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.ib_save_photo).performClick();
        // The checks below need the upload to have been answered, which the test detects as the
        // activity finishing.
        StartSupport.await(() -> activity.isFinishing());

        StubServer.Request upload = server.last(UPLOAD);
        assertEquals("sys_user", upload.field("curtabName"));
        // The uploaded file part is a .jpg.
        assertTrue(upload.files.values().iterator().next().endsWith(".jpg"));
        // The message path from the reply is now the user's picture.
        assertEquals("/userFile/photo/zhangsan.jpg", CurrentUser.newInstance(activity).getPicture());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aCancelledCropClosesTheChooserAndNothingIsUploaded() throws Exception {
        UserPhotoActivity activity = open();
        ChooseUserPhotoDialogFragment chooser = openChooser(activity);
        // A cancelled crop, with no intent at all, must still close the chooser.
        chooser.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertFalse(chooser.getDialog().isShowing());

        activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.ib_save_photo).performClick();
        // With no new photo, save shows this toast and sends no upload request.
        assertEquals("文件已上传!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(UPLOAD));
    }
}
