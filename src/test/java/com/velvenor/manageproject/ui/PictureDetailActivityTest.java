/*
 * Drives PictureDetailActivity against a local stub server, which each test starts together with
 * the record support before launching and stops afterwards. A relative path is fetched from the
 * download endpoint, and its form field is checked in URL-encoded form. An absolute file path is
 * decoded straight from disk and must add no download request. The PNG helper and the endpoint
 * constant are shared with the pager test, which serves the same bytes.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One picture, as the local picture lists open it: a server path is downloaded, a local file shown, a tap closes. */
@RunWith(RobolectricTestRunner.class)
public class PictureDetailActivityTest {
    /**
     * Download endpoint path, reused by PicturePagerActivityTest, so changing it changes what both
     * tests stub and inspect.
     */
    static final String DOWNLOAD = "/Util/FileDownUploadController/fileDown.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Encodes a blank 4x4 ARGB bitmap as PNG so the activity decodes a real image; PNG is
     * lossless, so the quality argument of 100 has no effect.
     */
    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Builds the extras through the activity's own createParams so they have the same shape real
     * callers send, and returns the activity started by RecordSupport.launch.
     */
    private PictureDetailActivity open(String path) {
        Intent intent = new Intent(StartSupport.app(), PictureDetailActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, PictureDetailActivity.createParams(path));
        return RecordSupport.launch(PictureDetailActivity.class, intent);
    }

    @Test
    public void aServerPictureIsDownloadedAndATapCloses() throws Exception {
        server.reply(DOWNLOAD, png());
        PictureDetailActivity activity = open("upload/site1.jpg");
        ImageView image = (ImageView) activity.findViewById(R.id.iv_forum_picture);
        // The picture arrives asynchronously, so the test waits until the view holds a
        // BitmapDrawable before asserting on the request.
        StartSupport.awaitTicking(() -> image.getDrawable() instanceof BitmapDrawable);
        // The slash travels encoded, so the path "upload/site1.jpg" is recorded as
        // upload%2Fsite1.jpg in the selcurFile field.
        assertEquals("upload%2Fsite1.jpg", server.last(DOWNLOAD).field("selcurFile"));
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        image.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingServerPictureIsToldAndALocalFileIsShownDirectly() throws Exception {
        // A 404 with a JSON body must end in the failure toast rather than an empty view or a
        // crash.
        server.reply(DOWNLOAD, 404, "{\"result\":0}");
        open("upload/missing.jpg");
        assertTrue(StartSupport.awaitTicking(() -> PartGSupport.toasted("图片加载失败!")));

        File local = new File(StartSupport.app().getCacheDir(), "local.png");
        try (FileOutputStream out = new FileOutputStream(local)) {
            out.write(png());
        }
        // Counts the download requests made so far, so the local open can be shown to add none.
        int before = server.requests(DOWNLOAD).size();
        PictureDetailActivity activity = open(local.getAbsolutePath());
        ImageView image = (ImageView) activity.findViewById(R.id.iv_forum_picture);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        // Gives any late request 200 ms to appear before the counts are compared.
        PartGSupport.idleFor(200);
        assertEquals(before, server.requests(DOWNLOAD).size());
    }
}
