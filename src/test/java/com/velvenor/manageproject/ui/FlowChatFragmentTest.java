/*
 * Checks that the flow chart page of the task pager fetches the chart image from /bpmImage and
 * shows it. The stub server answers with a freshly encoded 12×9 PNG. The test waits until the
 * FlowChatFragment's ImageView holds a bitmap of that width, then checks the height and the taskId
 * query field.
 */
package com.velvenor.manageproject.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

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

/** The second page of a to-do task shows the task's workflow chart. */
@RunWith(RobolectricTestRunner.class)
public class FlowChatFragmentTest {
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
    public void theTaskPagerShowsTheChartOfTheTask() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The width and height differ (12 and 9), so the width check in the wait and the height
        // check at the end together confirm that the served picture was decoded.
        Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.reply("/bpmImage", png.toByteArray());
        TaskPagerActivity pager = TaskSupport.openTask(server);
        final ImageView chart = AttachmentSupport.find(pager, FlowChatFragment.class).getView()
                .findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_flowChat);
        // Each poll advances the main looper by 100 ms so that batched image replies get
        // delivered, then tests for the decoded bitmap.
        StartSupport.await(() -> {
            // Volley's ImageLoader hands out replies in batches 100 ms apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return chart.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) chart.getDrawable()).getBitmap().getWidth() == 12;
        });
        // The chart request identifies its task through the taskId field, whose value is "55".
        assertEquals("55", server.last("/bpmImage").field("taskId"));
        assertEquals(9, ((BitmapDrawable) chart.getDrawable()).getBitmap().getHeight());
    }
}
