/*
 * Builds TaskPagerActivity directly from a Task parsed from JSON and finds its FlowChatFragment
 * among the pager's fragments. A tap on the chart must start FullScreenActivity with the chart URL
 * as an extra. That intent is then used to launch the full-screen activity, and the test waits
 * until its gesture ImageView shows the 8×6 PNG the stub server returns for /bpmImage.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.velvenor.manageproject.entity.Task;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tapping a task's flow chart opens it full screen. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Points the app at the stub server and stores a user name and password, so the pager can
        // be built without going through the login.
        StartSupport.pointAt(server);
        StartSupport.storedUser("zhangsan", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void flowChartTapShowsTheChartFullScreen() throws Exception {
        Bitmap chart = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        chart.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.reply("/bpmImage", png.toByteArray());
        // The task's "myTaksId" value (55) is the one that reaches the image URL as taskId, as the
        // check on the IMAGE_RUL extra shows.
        Task task = new Gson().fromJson("{\"id\":\"1\",\"myTaksId\":\"55\",\"subject\":\"审批\"}", Task.class);
        Intent intent = new Intent(StartSupport.app(), TaskPagerActivity.class)
                .putExtra("com.velvenor.manageproject.Activity.TASK_CONTENT", task);
        TaskPagerActivity pager = Robolectric.buildActivity(TaskPagerActivity.class, intent).setup().get();
        FlowChatFragment flowChat = null;
        // Keeps the last FlowChatFragment found. If the pager holds none, flowChat stays null and
        // the click on the next line throws, which fails the test.
        for (Fragment fragment : pager.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FlowChatFragment) flowChat = (FlowChatFragment) fragment;
        }
        flowChat.getView().findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_flowChat).performClick();
        Intent next = shadowOf(pager).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), next.getComponent().getClassName());
        // The extra is the full URL: the server base, then /bpmImage?taskId=55, so the full-screen
        // activity needs nothing else to fetch the chart.
        assertEquals(server.url() + "/bpmImage?taskId=55", next.getStringExtra("com.velvenor.manageproject.Fragment.IMAGE_RUL"));

        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, next).setup().get();
        final ImageView image = activity.findViewById(R.id.iv_gesture);
        // Waits for the width of 8 to tell the decoded chart apart from any other drawable; the
        // height of 6 is then checked on the same bitmap.
        StartSupport.awaitTicking(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 8);

        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertEquals(6, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
    }
}
