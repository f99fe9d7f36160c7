/*
 * Takes a photo on the sign-in screen of menu 2004 and opens it large. The test catches the
 * capture intent, writes an 800 by 600 JPEG itself to the file that intent named and reports the
 * result to the fragment. Tapping the thumbnail then starts the large-photo activity, whose image
 * must carry a drawable.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The photo taken on the sign-in screen (menu 2004) opens large. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceDetailBigPhotoActivityTest {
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

    @Test
    public void theSignPhotoOpensLarge() throws Exception {
        // Mounted storage is needed before the photo file is written under FileUtil.getPhotoDir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent intent = RecordSupport.openMenu("2004", "签到");
        SignDetailActivity sign = RecordSupport.launch(SignDetailActivity.class, intent);
        sign.findViewById(R.id.ib_photo_attendanceDetail).performClick();
        Intent camera = shadowOf(sign).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());

        // The camera writes its picture to the file the screen named.
        SignDetailFragment fragment = AttachmentSupport.find(sign, SignDetailFragment.class);
        // The camera intent's EXTRA_OUTPUT names the file; only its last path segment is reused,
        // under the photo directory.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        FileOutputStream out = new FileOutputStream(new File(FileUtil.getPhotoDir(), output.getLastPathSegment()));
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Request code 3 is the one this result is matched to; data is null because the picture is
        // read from the file named earlier.
        fragment.onActivityResult(3, Activity.RESULT_OK, null);

        sign.findViewById(R.id.iv_picture_attendanceDetail).performClick();
        Intent next = shadowOf(sign).getNextStartedActivity();
        assertEquals(AttendanceDetailBigPhotoActivity.class.getName(), next.getComponent().getClassName());
        AttendanceDetailBigPhotoActivity activity = RecordSupport.launch(AttendanceDetailBigPhotoActivity.class, next);
        ImageView photo = (ImageView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_bigPhoto_attendanceDetail);
        assertNotNull(photo.getDrawable());
        // The picture was written 800 wide and is expected back at 400, so the path to the large
        // view halves its width.
        assertEquals(400, photo.getDrawable().getIntrinsicWidth());
    }
}
