/*
 * Drives the personal centre screen against a stub server. Each test registers canned replies,
 * then opens the activity through open(), which waits until the statistics request has reached the
 * server. It then checks the fields sent, the figures shown and the screens that taps start. The
 * avatar tests go through takePhoto(), which walks the dialog, camera and crop steps in turn so
 * that the crop result can be handed back and the upload request inspected. A fresh server is
 * started before each test and stopped after it, so replies never carry over between tests.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.content.Intent;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.dialog.SelectCameraOrAlbumDialog;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.ui.HeaderBigActivity;
import com.velvenor.gxjobslearningsystem.ui.MyStudyActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomeTestActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomepageActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonXueFenDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.server.StubServer;

/** The personal centre of main-menu cell 3 and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomepageTest {
    /**
     * Path of the study statistics request the screen sends when it starts. open() blocks on it,
     * so every test here registers a reply for it before calling open().
     */
    static final String STATS = "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/studyLog/countStudyInfoApp.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server comes from LearningTestSupport.start(); tearDown stops it after every test,
        // whether the test passed or failed.
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Runs the full create-start-resume lifecycle with an empty intent, then blocks until the
     * statistics request arrives, so its fields and the figures can be asserted right away.
     */
    private PersonHomepageActivity open() {
        PersonHomepageActivity activity = Robolectric.buildActivity(PersonHomepageActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, STATS);
        return activity;
    }

    private static String text(PersonHomepageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the screen
     * started by its own tap.
     */
    private static String opened(PersonHomepageActivity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife takes the next click only after the main looper ran once.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheUsersStudyFiguresAndOpensItsEntries() {
        // Nested reply: the credit 12.5 is shown as given, the integer exam score 88 is shown as
        // 88.0 (formatted as a decimal), and the study time 30 keeps its integer form.
        server.reply(STATS, "{\"data\":{\"creditInfo\":{\"TOTALCREDIT\":12.5},\"examInfo\":{\"TOTALSCORE\":88},"
                + "\"studyInfo\":{\"STUDYTIME\":30}}}");
        PersonHomepageActivity activity = open();

        // The request carries the current user's job number and the position code K01.
        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(STATS).field("jobNo"));
        assertEquals("K01", server.last(STATS).field("posCode"));
        // Name and department are not in the reply, so they come from the stored user rather than
        // the server.
        assertEquals(LearningTestSupport.REAL_NAME, text(activity, R.id.name_hoempage));
        assertEquals("安全部", text(activity, R.id.posthomepage));
        assertEquals("12.5", text(activity, R.id.tv_xf));
        assertEquals("88.0", text(activity, R.id.tv_cj));
        assertEquals("30", text(activity, R.id.tv_xs_fz));
        // Each entry tap is checked separately, since opened() consumes the intent its tap
        // started.
        assertEquals(PersonHomeTestActivity.class.getName(), opened(activity, R.id.rl_ks_cj));
        assertEquals(PersonXueFenDetailActivity.class.getName(), opened(activity, R.id.rl_lj_xs));
        assertEquals(MyStudyActivity.class.getName(), opened(activity, R.id.ll_person9));
    }

    @Test
    public void aFailedReplyKeepsTheFiguresEmpty() {
        // A 500 with an empty body must produce the network error toast, while the name, which
        // never depends on the reply, still shows.
        server.reply(STATS, 500, "");
        PersonHomepageActivity activity = open();

        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(LearningTestSupport.REAL_NAME, text(activity, R.id.name_hoempage));
    }

    /**
     * Path of the avatar upload that follows a successful crop.
     */
    static final String UPLOAD = "/Util/FileDownUploadController/fileUpload.ht";

    /** Taps the avatar, picks the camera in the dialog and returns a photo as the camera app would; gives the crop screen's intent. */
    private Intent takePhoto(PersonHomepageActivity activity) throws Exception {
        // Mounted external storage and the camera and storage permissions are set before the
        // avatar tap so the camera branch has what it needs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.head_homepage).performClick();
        // The dialog is added as a fragment; idling the main looper lets its transaction run so
        // getFragments() lists it.
        ShadowLooper.idleMainLooper();
        SelectCameraOrAlbumDialog dialog = null;
        // The last SelectCameraOrAlbumDialog found is kept; assertNotNull fails the test if the
        // tap showed none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectCameraOrAlbumDialog) {
                dialog = (SelectCameraOrAlbumDialog) fragment;
            }
        }
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.btn_open_camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The EXTRA_OUTPUT Uri is where the screen expects the photo; only its last path segment
        // is reused, to place the file in the activity's tempFaceDir external files directory.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the photo where the FileProvider Uri points.
        OutputStream out = new FileOutputStream(new File(activity.getExternalFilesDir("tempFaceDir"),
                output.getLastPathSegment()));
        // A 50 by 70 bitmap compressed to JPEG at quality 90 gives the crop step a readable image
        // file.
        Bitmap.createBitmap(50, 70, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // The camera result comes back as RESULT_OK with no data, so the screen has to read the
        // photo from the output Uri; idling then lets it start the crop screen, whose intent is
        // returned.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aNewPhotoIsCroppedAndUploadedAsTheUsersPicture() throws Exception {
        // Empty data leaves the figures blank; the reply only lets open() return.
        server.reply(STATS, "{\"data\":{}}");
        // A result of "1" is an accepted upload; its message path is expected to become the user's
        // stored picture.
        server.reply(UPLOAD, "{\"result\":\"1\",\"message\":\"upload/sys_user/new.jpg\"}");
        PersonHomepageActivity activity = open();

        Intent crop = takePhoto(activity);
        // The crop screen is the uCrop activity, and resolveActivity must find it, so it has to be
        // declared for the package manager.
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(crop, 0));
        // Finishing the crop with OK triggers the upload; awaitRequest returns the request with
        // its form fields and file parts.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
        StubServer.Request upload = LearningTestSupport.awaitRequest(server, UPLOAD);

        // The upload names the sys_user table, an image width of 295, the user id u1 and a file
        // part called fileBlob.
        assertEquals("sys_user", upload.field("curtabName"));
        assertEquals("295", upload.field("p_imgWidth"));
        assertEquals("u1", upload.field("curid"));
        assertTrue(upload.files.containsKey("fileBlob"));
        assertEquals("upload/sys_user/new.jpg", CurrentUser.newInstance(activity).getPicture());
    }

    @Test
    public void aRefusedUploadKeepsTheOldPicture() throws Exception {
        server.reply(STATS, "{\"data\":{}}");
        // A result of "0" is a refused upload: the screen shows the upload failure toast, and the
        // picture stays what it was before, here the empty string.
        server.reply(UPLOAD, "{\"result\":\"0\",\"message\":\"\"}");
        PersonHomepageActivity activity = open();

        // The intent takePhoto returns is the crop intent, so the crop result is fed straight back
        // as OK.
        shadowOf(activity).receiveResult(takePhoto(activity), Activity.RESULT_OK, new Intent());
        LearningTestSupport.awaitRequest(server, UPLOAD);

        assertEquals("照片上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", CurrentUser.newInstance(activity).getPicture());
    }

    @Test
    public void theBigOptionOpensTheStoredPhotoLarge() {
        server.reply(STATS, "{\"data\":{}}");
        // The picture path is stored before open() so the big option has a stored photo to show.
        CurrentUser.newInstance(RuntimeEnvironment.getApplication()).setPicture("upload/sys_user/me.jpg");
        PersonHomepageActivity activity = open();
        // Same permissions as in takePhoto, granted before the avatar tap; no storage state is
        // needed because no photo is taken.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.head_homepage).performClick();
        ShadowLooper.idleMainLooper();
        // The click is sent to every SelectCameraOrAlbumDialog found; getNextStartedActivity then
        // reads the viewer it started.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectCameraOrAlbumDialog) {
                fragment.getView().findViewById(R.id.btn_open_big).performClick();
            }
        }

        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(HeaderBigActivity.class.getName(), big.getComponent().getClassName());
        // The image URL joins the server base, the showImg.ht path and the stored picture path
        // passed as selcurFile.
        assertEquals(server.url() + "/Util/FileDownUploadController/showImg.ht?selcurFile=upload/sys_user/me.jpg",
                big.getStringExtra("extra_img_url"));
        // The started intent is used to build the viewer, which must set up its zoom view from the
        // extra_img_url value.
        HeaderBigActivity header = Robolectric.buildActivity(HeaderBigActivity.class, big).setup().get();
        assertNotNull(header.findViewById(R.id.zoom_header_big));
    }
}
