/*
 * Sets the current user's avatar path and opens the personal homepage. It then taps the avatar,
 * presses the picker's btn_open_big button and checks that the enlarged activity fetches that same
 * path. The Config qualifier fixes the screen at 480dp by 800dp, which at the default density
 * makes the expected picture width 480 pixels.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.Manifest;
import android.content.Intent;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.dialog.SelectCameraOrAlbumDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The enlarged avatar, from the personal centre's avatar picker ('查看大图'). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class HeaderBigActivityTest {
    /**
     * Study statistics request the homepage sends on startup; waiting for it marks the homepage as
     * loaded.
     */
    private static final String STATS = CoursewareTestSupport.STD + "resourceManage/studyLog/countStudyInfoApp.ht";
    private static final String SHOW_IMAGE = "/Util/FileDownUploadController/showImg.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void avatarPickerOpensTheFullPicture() {
        // The avatar path is stored before the homepage starts, so it is the value later sent as
        // selcurFile.
        CurrentUser.newInstance(RuntimeEnvironment.getApplication()).setPicture("/up/head/zs.png");
        stub.reply(SHOW_IMAGE, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Camera and storage permissions are granted up front, so the avatar picker's checks pass
        // when it opens.
        shadowOf().grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonHomepageActivity home = Robolectric.buildActivity(PersonHomepageActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(stub, STATS);
        home.findViewById(R.id.head_homepage).performClick();
        // Runs the posted fragment transaction, so the picker dialog is attached before the
        // fragments are searched.
        ShadowLooper.idleMainLooper();
        SelectCameraOrAlbumDialog picker = null;
        // The picker is found by type among the homepage's fragments; it stays null if the tap
        // added none, which the next assertion catches.
        for (android.support.v4.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectCameraOrAlbumDialog) {
                picker = (SelectCameraOrAlbumDialog) fragment;
            }
        }
        assertNotNull(picker);
        // The button is looked up in the picker's own view, since the picker is a dialog fragment
        // rather than part of the homepage layout.
        picker.getView().findViewById(R.id.btn_open_big).performClick();
        HeaderBigActivity big = CoursewareTestSupport.next(home, HeaderBigActivity.class);
        assertEquals("/up/head/zs.png", LearningTestSupport.awaitRequest(stub, SHOW_IMAGE).field("selcurFile"));
        // the picture fills the screen below the title bar
        assertEquals(480, big.findViewById(R.id.zoom_header_big).getWidth());
    }

    /**
     * Zero-argument shortcut to the application's shadow, used above to grant permissions; the
     * inner call is written in full because no shadowOf is imported here.
     */
    private static org.robolectric.shadows.ShadowApplication shadowOf() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }
}
