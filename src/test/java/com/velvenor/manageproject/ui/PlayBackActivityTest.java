package com.velvenor.manageproject.ui;

import android.content.Intent;

import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job G38: a camera's recording playback, as the monitor detail's 'record' row opens it (the camera
 * node and its nvr record). The Hikvision player is a plain stand-in with no device, so playback fails.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayBackActivityTest {
    static final String PLAYBACK = "/Util/hikvision/getCameraPlayBackUrl.ht";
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
    public void todaysPlaybackIsAskedForTheCameraAndNoDeviceMeansNothingPlays() throws Exception {
        server.reply(PLAYBACK, "{\"result\":1,\"data\":\"rtsp://127.0.0.1/playback/C01\"}");
        RNvrIfo nvr = new RNvrIfo();
        nvr.setCameraUuid("C01");
        Intent intent = new Intent(StartSupport.app(), PlayBackActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, PlayBackActivity.buildParams(new SubResourceNodeBean(), nvr));
        PlayBackActivity activity = RecordSupport.launch(PlayBackActivity.class, intent);
        StartSupport.await(() -> server.last(PLAYBACK) != null);
        String today = MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd");
        assertEquals("C01", server.last(PLAYBACK).field("cameraUuid"));
        assertEquals(today + " 00:00:00", server.last(PLAYBACK).field("beginTime"));
        assertEquals(today + " 23:59:59", server.last(PLAYBACK).field("endTime"));
        assertEquals(today + " 00:00:00", ((SingleLineViewNew) activity.findViewById(R.id.slv_backStartTime)).getTextContent());

        PartGSupport.idleFor(300);
        activity.findViewById(R.id.playBackPause).performClick();
        assertTrue(PartGSupport.toasted("没有视频在播放"));
        activity.findViewById(R.id.playBackStart).performClick();
        assertTrue(StartSupport.await(() -> server.requests(PLAYBACK).size() == 2));
        for (int id : new int[]{R.id.speed1_btn, R.id.speed2_btn, R.id.speed4_btn, R.id.speed12_btn, R.id.speed14_btn}) {
            assertTrue(shadowOf((android.view.View) activity.findViewById(id)).getOnClickListener() instanceof PlayBackNewFragment);
        }
    }
}
