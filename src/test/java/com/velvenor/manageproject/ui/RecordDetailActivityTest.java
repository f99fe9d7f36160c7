/*
 * Opens the recording detail screen with the sample recorder file from RecordListActivityTest,
 * passed as UTF-8 bytes with their length and index 0. It checks that the play row shows its on
 * text at start and its off text once the picker's second item is chosen. The stub server is
 * started per test only so the shared start helper can point the app at it.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A recording plays on open; the play picker stops it. */
@RunWith(RobolectricTestRunner.class)
public class RecordDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void playsOnOpenAndThePickerStops() throws Exception {
        byte[] file = RecordListActivityTest.FILE.getBytes("UTF-8");
        RecordDetailActivity activity = RecordSupport.launch(RecordDetailActivity.class,
                HSupport.intent(RecordDetailActivity.class, RecordDetailActivity.buildParams(file, file.length, 0)));
        assertTrue(HSupport.shows(activity.getWindow().getDecorView(), "开启"));

        // Tapping the play row's content text raises a choice dialog. The test waits until a
        // dialog exists before clicking item 1, the choice that stops playback.
        activity.findViewById(R.id.slv_play).findViewById(R.id.tv_content).performClick();
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(HSupport.shows(activity.getWindow().getDecorView(), "关闭"));
    }
}
