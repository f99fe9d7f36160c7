/*
 * Launches the local-video player on a recording path and checks that a failure toast follows the
 * launch. One test then checks that capture also fails. The other checks that the play button
 * makes one more attempt and raises a second failure toast. Both build the same intent: the path
 * goes through LocalVideoDetailActivity.createParams under BaseFragment.EXTRA_PARAMS.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;

import com.hikvision.sdk.utils.FileUtils;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A local recording opened from the list plays through the camera SDK (a stand-in here, which cannot play). */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoDetailActivityTest {

    @Test
    public void playerTriesTheRecordingAndReportsFailures() throws Exception {
        // The helper from LocalPictureListActivityTest gives a File named r1.mp4 under the SDK's
        // video directory; only its absolute path reaches the activity.
        File video = LocalPictureListActivityTest.file(FileUtils.getVideoDirPath(), "r1.mp4");
        Intent intent = new Intent(StartSupport.app(), LocalVideoDetailActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, LocalVideoDetailActivity.createParams(video.getAbsolutePath()));
        LocalVideoDetailActivity activity = RecordSupport.launch(LocalVideoDetailActivity.class, intent);
        // The start happens after launch, so the test waits for the failure toast; the assert then
        // states the same condition as the outcome.
        StartSupport.await(() -> ShadowToast.showedToast("播放失败"));
        assertTrue(ShadowToast.showedToast("播放失败"));

        // With nothing playing, the capture button's latest toast is the capture_fail string.
        activity.findViewById(R.id.localplay_capture_btn).performClick();
        assertEquals(activity.getString(R.string.capture_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void afterAFailedStartThePlayButtonTriesAgain() throws Exception {
        File video = LocalPictureListActivityTest.file(FileUtils.getVideoDirPath(), "r1.mp4");
        Intent intent = new Intent(StartSupport.app(), LocalVideoDetailActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, LocalVideoDetailActivity.createParams(video.getAbsolutePath()));
        LocalVideoDetailActivity activity = RecordSupport.launch(LocalVideoDetailActivity.class, intent);
        // Count 1 is the failed start at launch, so the later count of 2 shows the tap made
        // exactly one more attempt.
        StartSupport.await(() -> ShadowToast.shownToastCount() == 1);

        // The play button is found by its visible text anywhere in the decor view, not by id.
        LearningTestSupport.tap(LearningTestSupport.findText(activity.getWindow().getDecorView(), "播放"));
        StartSupport.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("播放失败", ShadowToast.getTextOfLatestToast());
    }
}
