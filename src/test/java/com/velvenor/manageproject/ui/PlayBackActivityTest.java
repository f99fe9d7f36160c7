/*
 * Reaches PlayBackActivity through the live view's record row, then checks the address request and
 * what the player is asked to play. The reply's data address is combined with the begin and end
 * times into the string that HikVideoPlayerFactory.lastPlayback records. The times default to
 * today, from 00:00:00 to 23:59:59. Changing the start in the date dialog and pressing play sends
 * a new request and a new playback. A failing address request must still dismiss the loading
 * dialog and show the connection toast.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;

import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyDateUtil;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A camera's recording playback, as the live view's 'record' row opens it (a camera list row, the VMS live view): the
 * server gives the playback address of the camera and times shown, and the Hikvision player, a plain stand-in with
 * a blank picture, plays it back for those times.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayBackActivityTest {
    static final String PLAYBACK = "/Util/hikvision/getCameraPlayBackUrl.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The live-view path needs the camera list replies registered before any activity opens.
        MonitorListActivityTest.serveCameras(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theRecordRowPlaysBackTheChosenTimes() throws Exception {
        server.reply(PLAYBACK, "{\"result\":1,\"data\":\"rtsp://127.0.0.1/playback/uuidc2\"}");
        MonitorDetailActivity live = MonitorListActivityTest.openLiveView();
        MonitorDetailActivityTest.tapRow(live, R.id.slv_record);
        // The live view only starts an intent; the test launches that intent itself so the real
        // playback activity runs.
        Intent next = StartSupport.nextStarted(live);
        assertEquals(PlayBackActivity.class.getName(), next.getComponent().getClassName());
        PlayBackActivity activity = RecordSupport.launch(PlayBackActivity.class, next);

        String today = MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd");
        // Expected player input is the address, the begin time and the end time joined by spaces;
        // with today as D it reads the address, then D 00:00:00, then D 23:59:59.
        String todays = "rtsp://127.0.0.1/playback/uuidc2 " + today + " 00:00:00 " + today + " 23:59:59";
        // Waits for both the playback and the closed loading dialog, since either may finish
        // first.
        StartSupport.await(() -> todays.equals(HikVideoPlayerFactory.lastPlayback()) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(todays, HikVideoPlayerFactory.lastPlayback());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("uuidc2", server.last(PLAYBACK).field("cameraUuid"));
        assertEquals(today + " 00:00:00", server.last(PLAYBACK).field("beginTime"));

        // The user moves the start to yesterday and plays again.
        ((SingleLineViewNew) activity.findViewById(R.id.slv_backStartTime)).getViewContent().performClick();
        // Polls until a showing AlertDialog exists; await yields the dialog once the lambda
        // returns it rather than null.
        AlertDialog dialog = StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog
                && ShadowAlertDialog.getLatestAlertDialog().isShowing() ? ShadowAlertDialog.getLatestAlertDialog() : null);
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls back across month and year boundaries, so on the 1st the start
        // becomes the last day of the previous month.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        ((DatePicker) dialog.findViewById(R.id.dp_date_chooseYMDTimeDialogFragment)).updateDate(
                yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        // Only the date is chosen, so the start time stays 00:00:00 as the expected string below
        // assumes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String start = MyDateUtil.formatDateSafe(yesterday.getTime(), "yyyy-MM-dd") + " 00:00:00";
        // Pressing play again sends a second address request, whose beginTime is the new start.
        activity.findViewById(R.id.playBackStart).performClick();
        String chosen = "rtsp://127.0.0.1/playback/uuidc2 " + start + " " + today + " 23:59:59";
        StartSupport.await(() -> chosen.equals(HikVideoPlayerFactory.lastPlayback()));
        assertEquals(chosen, HikVideoPlayerFactory.lastPlayback());
        assertEquals(start, server.last(PLAYBACK).field("beginTime"));
        // Each speed button's click listener is the PlayBackNewFragment instance, so speed clicks
        // are handled by that fragment.
        for (int id : new int[]{R.id.speed1_btn, R.id.speed2_btn, R.id.speed4_btn, R.id.speed12_btn, R.id.speed14_btn}) {
            assertTrue(shadowOf((android.view.View) activity.findViewById(id)).getOnClickListener() instanceof PlayBackNewFragment);
        }
    }

    @Test
    public void aFailedAddressRequestClosesTheLoadingDialog() throws Exception {
        // A 500 reply drives the error path of the address request.
        server.reply(PLAYBACK, 500, "{\"result\":0}");
        MonitorDetailActivity live = MonitorListActivityTest.openLiveView();
        MonitorDetailActivityTest.tapRow(live, R.id.slv_record);
        RecordSupport.launch(PlayBackActivity.class, StartSupport.nextStarted(live));

        // Waits for the request and the toast together, so the dialog check below runs after the
        // failure has been handled.
        StartSupport.await(() -> server.last(PLAYBACK) != null && PartGSupport.toasted("无法连接服务器"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
