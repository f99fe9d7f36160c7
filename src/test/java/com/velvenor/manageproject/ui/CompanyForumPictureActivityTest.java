/*
 * Follows a sign-list row's photo to CompanyForumPictureActivity. The list is filled from the
 * SIGNS reply, and a click on the row's photo view starts the picture screen, launched by hand
 * from the captured intent. That screen fetches its image through the download path. The download
 * reply is the 20 by 20 PNG from png(), so the drawn width shows the fetched bytes were decoded
 * and shown.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A sign record's photo in the sign list opens full screen, fetched from the download path. */
@RunWith(RobolectricTestRunner.class)
public class CompanyForumPictureActivityTest {
    static final String SIGNS = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriod.ht";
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
     * Real PNG bytes, so the image decoder gets a valid file. The intrinsic width of 20 is checked
     * at the end.
     */
    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void aSignPhotoOpensFullScreen() throws Exception {
        server.reply(SIGNS, "{\"total\":1,\"rows\":[{\"id\":\"S1\",\"name\":\"李四\",\"checkType\":1,"
                + "\"checkTime\":1591000000000,\"date\":1591000000000,\"location\":\"工地东门\",\"photoPath\":\"sign0601.jpg\"}]}");
        // The download path answers with raw image bytes instead of JSON.
        server.reply(DOWNLOAD, png());
        Intent intent = new Intent(StartSupport.app(), SignListActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, SignListFragment.buildParams("0007", 3, "20001"));
        SignListActivity list = RecordSupport.launch(SignListActivity.class, intent);
        final ListView listView = RecordSupport.findList(list.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(listView) == 1);
        // The row's view is built straight from the adapter, skipping the header rows, and its
        // photo view is clicked.
        listView.getAdapter().getView(listView.getHeaderViewsCount(), null, listView)
                .findViewById(R.id.iv_photo).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CompanyForumPictureActivity.class.getName(), next.getComponent().getClassName());

        CompanyForumPictureActivity activity = RecordSupport.launch(CompanyForumPictureActivity.class, next);
        final ImageView picture = (ImageView) activity.findViewById(R.id.iv_forum_picture);
        StartSupport.await(() -> {
            // Volley's ImageLoader hands out replies in batches 100 ms apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picture.getDrawable() != null;
        });
        // The record's photoPath is sent as the file to download.
        assertEquals("sign0601.jpg", server.last(DOWNLOAD).field("selcurFile"));
        // The shown image is the 20-pixel PNG the server returned.
        assertEquals(20, picture.getDrawable().getIntrinsicWidth());
    }
}
