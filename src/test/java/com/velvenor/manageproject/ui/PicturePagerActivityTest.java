/*
 * Launches PicturePagerActivity with three server paths and a start position, then checks the page
 * counter and the download request of each visible page. The download endpoint and PNG bytes are
 * shared with PictureDetailActivityTest. The counter is 1-based: position 1 shows "2" of "3", and
 * moving the pager to item 2 must change it to "3" and request the third path.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Swiping through pictures, as the attachment galleries open it (paths and the tapped position). */
@RunWith(RobolectricTestRunner.class)
public class PicturePagerActivityTest {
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
    public void theCounterFollowsThePagesAndEachPageLoadsItsPicture() throws Exception {
        // One reply serves every page, because the test checks only which paths are requested.
        server.reply(PictureDetailActivityTest.DOWNLOAD, PictureDetailActivityTest.png());
        Intent intent = new Intent(StartSupport.app(), PicturePagerActivity.class)
                .putStringArrayListExtra(PicturePagerFragment.EXTRA_PICS, new ArrayList<>(Arrays.asList("upload/a.jpg", "upload/b.jpg", "upload/c.jpg")))
                .putExtra(PicturePagerFragment.EXTRA_POSITION, 1);
        PicturePagerActivity activity = RecordSupport.launch(PicturePagerActivity.class, intent);
        TextView current = (TextView) activity.findViewById(R.id.tv_current_page);
        assertEquals("2", current.getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_sum_page)).getText().toString());
        // Waits for the second path's request, confirming that the start position's page loads
        // before the page is changed.
        StartSupport.awaitTicking(() -> server.requests(PictureDetailActivityTest.DOWNLOAD).stream()
                .anyMatch(r -> "upload%2Fb.jpg".equals(r.field("selcurFile"))));

        ((ViewPager) activity.findViewById(R.id.vp_pics)).setCurrentItem(2);
        // Checked without waiting: the counter changes as part of the page switch, while the
        // picture request is awaited separately below.
        assertEquals("3", current.getText().toString());
        assertTrue(StartSupport.awaitTicking(() -> server.requests(PictureDetailActivityTest.DOWNLOAD).stream()
                .anyMatch(r -> "upload%2Fc.jpg".equals(r.field("selcurFile")))));
    }
}
