/*
 * Drives the picture viewer with two paths: a local file written by the test, and a
 * server-relative path that the viewer fetches through the file-download endpoint. The viewer
 * starts at position 1. open() builds that intent, waits for the download request and lets the
 * image loader deliver its result. page() then finds the GestureImageView through the pager
 * fragment's child PictureFragments by the path each one carries. One test checks the counters,
 * the images, paging and tap-to-close; the other leaves the download unanswered and expects the
 * failure toast and a fallback image.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.widget.GestureImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;

import stubs.server.StubServer;

/** The picture viewer, opened as the question and forum screens open it (paths and a start position). */
@RunWith(RobolectricTestRunner.class)
public class PicturePagerActivityTest {
    /**
     * Download endpoint for server-relative paths; the requested path travels URL-encoded in the
     * selcurFile field.
     */
    static final String DOWNLOAD = "/Util/FileDownUploadController/fileDown.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Produces a 20x20 ARGB PNG, so a page that loaded it reports an image width of 20.
     */
    private static byte[] png() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return bytes.toByteArray();
    }

    /** Opens the viewer on a local photo and a server picture, at the second one. */
    private PicturePagerActivity open() throws Exception {
        // Written into the app's files directory so that the viewer can read it straight from disk
        // as a local path.
        File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), "local.png");
        FileOutputStream out = new FileOutputStream(local);
        out.write(png());
        out.close();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(local.getPath());
        // This path is not a file on disk, so the viewer has to request it from DOWNLOAD.
        paths.add("upload/question/q1.png");
        // Positions are zero-based, so position 1 opens the viewer on the second picture, shown as
        // page "2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicturePagerActivity.class)
                .putStringArrayListExtra(PicturePagerFragment.EXTRA_PATHS, paths)
                .putExtra(PicturePagerFragment.EXTRA_POSITION, 1);
        PicturePagerActivity activity = Robolectric.buildActivity(PicturePagerActivity.class, intent).setup().get();
        // Only the server picture goes through the stub, so this waits on that single download.
        LearningTestSupport.awaitRequest(server, DOWNLOAD);
        // The image loader hands its replies over in batches, a little later on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    /** The image of the page showing the path whose name ends so. */
    private static GestureImageView page(PicturePagerActivity activity, String ending) {
        // The pages are children of the pager fragment.
        for (Fragment pager : activity.getSupportFragmentManager().getFragments()) {
            // Each top-level fragment's child manager is searched, because the PictureFragments
            // keep their path under the EXTRA_PICTURE argument key.
            for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
                if (fragment instanceof PictureFragment && fragment.getArguments()
                        .getString("com.velvenor.joblearningsystem.ui.EXTRA_PICTURE").endsWith(ending)) {
                    return (GestureImageView) fragment.getView().findViewById(R.id.iv_forum_picture);
                }
            }
        }
        // Failing here names the missing page, instead of letting a null surface later as a
        // NullPointerException.
        throw new AssertionError("no page " + ending);
    }

    @Test
    public void showsTheChosenPictureWithItsPageCounter() throws Exception {
        // The PNG bytes are registered before open(), because the download is requested while the
        // activity is being set up.
        server.reply(DOWNLOAD, png());
        PicturePagerActivity activity = open();

        // The path arrives URL-encoded, so it is decoded before the comparison.
        assertEquals("upload/question/q1.png", URLDecoder.decode(server.last(DOWNLOAD).field("selcurFile"), "utf-8"));
        // The current page is the position plus 1, and the sum is the number of paths; both are 2
        // here.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_current_page)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_sum_page)).getText().toString());
        // Both pages decoded the real 20-pixel image, one from disk and one from the stub reply.
        assertEquals(20, page(activity, "local.png").getImageWidth());
        assertEquals(20, page(activity, "q1.png").getImageWidth());

        ((ViewPager) activity.findViewById(R.id.vp_pics)).setCurrentItem(0);
        // Paging to item 0 updates the counter to "1".
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_current_page)).getText().toString());
        // Tapping an image finishes the viewer.
        page(activity, "local.png").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPictureTheServerLacksShowsTheFailureImage() throws Exception {
        // No DOWNLOAD reply is registered, so the server picture has no image to load.
        PicturePagerActivity activity = open();

        assertEquals("图片加载失败!", ShadowToast.getTextOfLatestToast());
        // A positive width shows that a fallback image was set, so the page is not left empty.
        assertTrue(page(activity, "q1.png").getImageWidth() > 0);
    }
}
