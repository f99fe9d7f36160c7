/*
 * Tests the attachment upload dialog through AttachmentSupport. tap(0) opens the camera and tap(1)
 * opens a gallery pick. The test writes a real picture where the app will read it, answers the
 * picker intent, and confirms FileUploadDialgFragment. The dialog posts the file to UPLOAD and,
 * when the reply's message holds a server path, saves that path through AttachmentSupport.SAVE.
 * setUp answers SAVE with success, and a test can re-register it to make the save fail.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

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
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

/** A photo taken or picked in an attachment form is uploaded to fileUpload.ht and the server path saved. */
@RunWith(RobolectricTestRunner.class)
public class FileUploadDialgFragmentTest {
    static final String UPLOAD = "/Util/FileDownUploadController/fileUpload.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // This is the default reply; aFailedSaveOfTheUploadedFilesRecordIsShown overrides it with
        // status 500.
        server.reply(AttachmentSupport.SAVE, "{\"result\":1,\"message\":\"\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void upload(AttachmentSupport form) {
        // The dialog fragment appears only after the picker has been answered, so upload must be
        // called after answer.
        FileUploadDialgFragment dialog = AttachmentSupport.find(form.activity, FileUploadDialgFragment.class);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aCameraPhotoIsUploadedAndItsServerPathSaved() throws Exception {
        // On a successful upload the message field carries the stored path, and that path is what
        // later reaches SAVE as sdefpropPath.
        server.reply(UPLOAD, "{\"result\":\"1\",\"message\":\"/userFile/app/photo.jpg\"}");
        AttachmentSupport form = new AttachmentSupport();
        Intent camera = form.tap(0);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is given a content uri from the app's FileProvider rather than a file uri.
        assertEquals("com.velvenor.manageproject.neimeng.learn.fileprovider", output.getAuthority());
        // The camera app writes the photo where the uri points: the app's images folder.
        AttachmentSupport.picture(new FileOutputStream(new File(form.activity.getExternalFilesDir("images"), output.getLastPathSegment())));
        // The camera answer carries no data; the form reads the photo from the file behind its own
        // output uri.
        form.answer(camera, null);
        upload(form);
        // Upload and save run asynchronously, so the test waits until the save request has
        // arrived.
        StartSupport.await(() -> server.last(AttachmentSupport.SAVE) != null);

        // The upload's files map holds file names as values; the camera photo is named with a .jpg
        // extension.
        assertTrue(server.last(UPLOAD).files.values().iterator().next().endsWith(".jpg"));
        assertEquals("project.r_business_config_record", server.last(UPLOAD).field("curtabName"));
        assertEquals("/userFile/app/photo.jpg", server.last(AttachmentSupport.SAVE).field("sdefpropPath"));
        // A successful save adds one attachment view to the form.
        assertEquals(1, form.layout.getChildCount());
    }

    @Test
    public void aFailedSaveOfTheUploadedFilesRecordIsShown() throws Exception {
        server.reply(UPLOAD, "{\"result\":\"1\",\"message\":\"/userFile/app/site.jpg\"}");
        // The upload succeeds but the save gets a 500 with an empty JSON body, so only the
        // save-failure toast should appear.
        server.reply(AttachmentSupport.SAVE, 500, "{}");
        AttachmentSupport form = new AttachmentSupport();
        Intent gallery = form.tap(1);
        File picture = new File(form.activity.getCacheDir(), "site.jpg");
        AttachmentSupport.picture(new FileOutputStream(picture));
        // A gallery answer carries the picked file's uri as data, unlike the camera answer.
        form.answer(gallery, new Intent().setData(Uri.fromFile(picture)));
        upload(form);
        StartSupport.await(() -> ShadowToast.showedToast("文件信息保存失败!"));

        assertEquals("/userFile/app/site.jpg", server.last(AttachmentSupport.SAVE).field("sdefpropPath"));
        assertTrue(ShadowToast.showedToast("文件信息保存失败!"));
    }

    @Test
    public void aRefusedUploadOfAGalleryPictureShowsTheServersMessage() throws Exception {
        server.reply(UPLOAD, "{\"result\":\"0\",\"message\":\"文件过大\"}");
        AttachmentSupport form = new AttachmentSupport();
        Intent gallery = form.tap(1);
        // The gallery is opened with ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picture = new File(form.activity.getCacheDir(), "site.jpg");
        AttachmentSupport.picture(new FileOutputStream(picture));
        form.answer(gallery, new Intent().setData(Uri.fromFile(picture)));
        upload(form);
        StartSupport.await(() -> ShadowToast.showedToast("文件过大"));

        // A picked file keeps its own name when uploaded.
        assertEquals("site.jpg", server.last(UPLOAD).files.values().iterator().next());
        assertTrue(ShadowToast.showedToast("文件过大"));
        // A refused upload adds nothing to the list and never reaches the save.
        assertEquals(0, form.list.size());
        assertNull(server.last(AttachmentSupport.SAVE));
    }
}
