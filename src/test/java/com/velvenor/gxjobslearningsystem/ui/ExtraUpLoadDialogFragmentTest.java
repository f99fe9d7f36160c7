/*
 * Drives the publish screen's picture cell through the picker dialog and the gallery result to the
 * upload dialog. It then checks what the upload sends to a local stub server and whether a second,
 * attaching request follows. Each test registers the stub's replies before pickGalleryPicture
 * runs, because that helper and the following button click are what trigger the requests. setUp
 * starts a fresh stub and tearDown stops it, so replies and recorded requests never carry over
 * between tests.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A picture picked from the gallery and uploaded, from the forum's publish screen
 * picture cell: the picker (ExtraUpLoadDialogFragment), then the upload dialog (FileUploadDialgFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraUpLoadDialogFragmentTest {
    /**
     * Upload path. The stub matches both replies and recorded requests by path, and the message of
     * a successful reply here becomes the path sent to ATTACH.
     */
    private static final String UPLOAD = "/Util/FileDownUploadController/fileUpload.ht";
    /**
     * Path the uploaded file's server path is saved to afterwards; a refused upload must leave it
     * without any request.
     */
    private static final String ATTACH = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/saveInfo.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** Opens the publish screen, taps its picture cell and picks a gallery picture; returns the upload dialog. */
    private AlertDialog pickGalleryPicture() throws IOException {
        // Mounted storage and the granted permissions are set before any tap, so the picker's
        // checks pass while the dialog is being opened.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboPublishActicity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams());
        CompanyWeiboPublishActicity activity = Robolectric.buildActivity(CompanyWeiboPublishActicity.class, intent).setup().get();
        GridView pictures = (GridView) activity.findViewById(R.id.gv_pics);
        // The add cell is taken as the grid's last position, count minus one, so an adapter count
        // of 1 gives position 0.
        int add = pictures.getAdapter().getCount() - 1;
        pictures.performItemClick(pictures.getAdapter().getView(add, null, pictures), add, add);
        // Lets the posted work of the click run, so the picker dialog exists before
        // getLatestAlertDialog reads it.
        LearningTestSupport.settle();

        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The picker must offer exactly two entries; entry 1 is the one expected to start an
        // ACTION_PICK intent, as the next assertion checks.
        assertEquals(2, items.getAdapter().getCount());
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A real 8 by 8 JPEG is written to the cache dir, so the Uri handed back points at a
        // decodable file rather than an empty one.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.jpg");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Passing back the same pick intent matches the result to the pending request, so the
        // activity handles it as the gallery's answer with RESULT_OK.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        LearningTestSupport.settle();
        AlertDialog upload = ShadowAlertDialog.getLatestAlertDialog();
        // The upload dialog is told apart from the earlier picker by the label "上传" on its
        // positive button.
        assertEquals("上传", upload.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        return upload;
    }

    @Test
    public void galleryPictureIsUploadedAndAttached() throws IOException {
        // A result of 1 marks success, and the path in message is what the later attach request
        // must carry as sdefpropPath.
        stub.reply(UPLOAD, "{\"result\":\"1\",\"message\":\"/up/2026/site.jpg\"}");
        stub.reply(ATTACH, "{\"result\":\"1\"}");
        AlertDialog upload = pickGalleryPicture();
        upload.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Blocks until the upload reaches the stub. The form names the target table in curtabName,
        // carries some record id in curid and holds exactly one file part.
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, UPLOAD);
        assertEquals("project.dd_project_sdefprop_data", request.field("curtabName"));
        assertNotNull(request.field("curid"));
        assertEquals(1, request.files.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.learn_fileUploadSuccess), ShadowToast.getTextOfLatestToast());
        // The attach request follows only after the success reply; it carries the returned path
        // and the kind image.
        StubServer.Request attach = LearningTestSupport.awaitRequest(stub, ATTACH);
        assertEquals("/up/2026/site.jpg", attach.field("sdefpropPath"));
        assertEquals("image", attach.field("sdefpropKind"));
    }

    @Test
    public void refusedUploadShowsTheServersMessageAndAttachesNothing() throws IOException {
        // A result of 0 marks the upload as refused, and its message text is expected to reach the
        // user as a toast.
        stub.reply(UPLOAD, "{\"result\":\"0\",\"message\":\"文件过大\"}");
        AlertDialog upload = pickGalleryPicture();
        upload.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LearningTestSupport.awaitRequest(stub, UPLOAD);
        // The reply is handled off the test thread, so the main looper is idled until the server's
        // message appears as the latest toast.
        LearningTestSupport.idleUntil(() -> "文件过大".equals(ShadowToast.getTextOfLatestToast()));
        // last returns null when no request ever hit that path, which shows the refused upload
        // attached nothing.
        assertNull(stub.last(ATTACH));
    }
}
