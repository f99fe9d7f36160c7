/*
 * Exercises the live view that MonitorListActivityTest.openLiveView opens for camera c2, over the
 * camera list and platform resources that serveCameras and openLiveView set up. One test grants
 * photo and monitor control on the current user, then checks the image row, the capture failure
 * toast and the intents that the local pictures and recordings rows start. The other grants
 * nothing and checks the warning toast and the hidden rows. The permission flags are set before
 * the screen is opened.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live view of a VMS camera, as its camera list row opens it through the init dialog's walk of the
 * platform's resources; its rows lead to the local pictures and recordings. The camera
 * platform is a stand-in whose live view is a blank picture and whose captures write nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        MonitorListActivityTest.serveCameras(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks the row's content view, not the SingleLineViewNew itself.
     */
    static void tapRow(MonitorDetailActivity activity, int id) {
        ((SingleLineViewNew) activity.findViewById(id)).getViewContent().performClick();
    }

    @Test
    public void theCameraRowOpensItsLiveViewWhoseButtonsReachThePlatform() throws Exception {
        CurrentUser.newInstance(StartSupport.app()).setPhotoControl(true);
        CurrentUser.newInstance(StartSupport.app()).setMonitorControl(true);
        MonitorDetailActivity activity = MonitorListActivityTest.openLiveView();
        // Waits for the image row to read 开启, which happens only once the screen has finished
        // opening the camera; the next line asserts the settled value.
        StartSupport.await(() -> "开启".equals(((SingleLineViewNew) activity.findViewById(R.id.slv_image)).getTextContent()));
        assertEquals("开启", ((SingleLineViewNew) activity.findViewById(R.id.slv_image)).getTextContent());
        // The platform answers the capture: there is no device, so no picture was written.
        activity.findViewById(R.id.live_capture).performClick();
        // The capture asks the platform, which writes no file, so the failure string is toasted.
        assertEquals(activity.getString(R.string.capture_fail), ShadowToast.getTextOfLatestToast());

        tapRow(activity, R.id.slv_capture);
        Intent pictures = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalPictureListActivity.class.getName(), pictures.getComponent().getClassName());
        // The pictures screen gets BaseParams under EXTRA_PARAMS with id c2 and name 大门; that name
        // is node 9's name from openLiveView, not c2's alias 大门c2 from the list row.
        BaseParams params = (BaseParams) pictures.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("c2", params.getId());
        assertEquals("大门", params.getName());
        tapRow(activity, R.id.slv_video);
        Intent videos = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocalVideoListActivity.class.getName(), videos.getComponent().getClassName());
    }

    @Test
    public void withoutPermissionsTheControlsAndLocalFilesAreHidden() throws Exception {
        MonitorDetailActivity activity = MonitorListActivityTest.openLiveView();
        // Without monitor control the screen warns with this toast and hides the control, capture
        // and video rows.
        assertTrue(ShadowToast.showedToast("您没有云台控制的权限!"));
        assertEquals(View.GONE, activity.findViewById(R.id.slv_control).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.slv_capture).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.slv_video).getVisibility());
    }
}
