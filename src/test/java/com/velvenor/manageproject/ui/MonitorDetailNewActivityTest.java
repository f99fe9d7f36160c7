package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An ISC camera's live view asks the server for its preview and talk addresses; the pan buttons send commands. */
@RunWith(RobolectricTestRunner.class)
public class MonitorDetailNewActivityTest {
    static final String PREVIEW = "/Util/hikvisionhg/getCameraPreViewUrl.ht";
    static final String TALK = "/Util/hikvision/getCameraTalkUrl.ht";
    static final String CONTROL = "/Util/hikvision/getCameraControl.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        server.reply(PREVIEW, "{\"result\":1,\"data\":\"rtsp://127.0.0.1/c3\"}");
        server.reply(TALK, "{\"result\":1,\"data\":\"rtsp://127.0.0.1/talk/c3\"}");
        server.reply(CONTROL, "{\"result\":1}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the launch params from an empty SubResourceNodeBean and the c3 record; only the
     * record's id, type and uuid are filled.
     */
    MonitorDetailNewActivity open() {
        RNvrIfo camera = new RNvrIfo();
        camera.setId("c3");
        camera.setInformTypeCode("HKISCRounded");
        camera.setCameraUuid("uuidc3");
        Intent intent = new Intent(StartSupport.app(), MonitorDetailNewActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, MonitorDetailNewActivity.buildParams(new SubResourceNodeBean(), camera));
        return RecordSupport.launch(MonitorDetailNewActivity.class, intent);
    }

    @Test
    public void liveViewFetchesItsAddressesAndSendsPanCommands() throws Exception {
        CurrentUser.newInstance(StartSupport.app()).setMonitorControl(true);
        CurrentUser.newInstance(StartSupport.app()).setPhotoControl(true);
        MonitorDetailNewActivity activity = open();
        // server.last stays null until a request arrives, so both address requests are awaited
        // before their fields are read.
        StartSupport.await(() -> server.last(PREVIEW) != null && server.last(TALK) != null);
        assertEquals("uuidc3", server.last(PREVIEW).field("cameraUuid"));
        assertEquals("uuidc3", server.last(TALK).field("cameraUuid"));
        // The screen sets RESULT_OK once it has opened.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // A single ACTION_DOWN at (1,1), with the current uptime as both down and event time, is
        // enough for the up button to send its command; no up event or click follows.
        long now = SystemClock.uptimeMillis();
        activity.findViewById(R.id.iv_location_up).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        StartSupport.await(() -> server.last(CONTROL) != null);
        // Pressing up sends action "0" for this camera.
        assertEquals("0", server.last(CONTROL).field("action"));
        assertEquals("uuidc3", server.last(CONTROL).field("cameraUuid"));
    }

    @Test
    public void captureNeedsAPlayingVideo() throws Exception {
        CurrentUser.newInstance(StartSupport.app()).setPhotoControl(true);
        MonitorDetailNewActivity activity = open();
        StartSupport.await(() -> server.last(PREVIEW) != null);
        activity.findViewById(R.id.live_capture).performClick();
        assertEquals("没有视频在播放", ShadowToast.getTextOfLatestToast());
    }
}
