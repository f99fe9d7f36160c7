/*
 * Tests video playback from an attachment gallery. A video entry is rendered into the form's
 * layout, and tapping its image starts the player with the vid as the params id. The test fakes
 * surface creation so playback can begin. It then reads the control bar's state label, which shows
 * pause while the video plays and play once it is paused.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.widget.ControlView;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyViewUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tapping an uploaded video in an attachment gallery plays it full screen by its vid. */
@RunWith(RobolectricTestRunner.class)
public class AliYunPlayerActivityTest {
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

    private static TextView playState(ControlView control) {
        // Reaches the label as the first child of the ControlView's second child, so it depends on
        // the order of that view's children.
        return (TextView) ((android.view.ViewGroup) control.getChildAt(1)).getChildAt(0);
    }

    @Test
    public void aGalleryVideoPlaysAndPauses() throws Exception {
        AttachmentSupport form = new AttachmentSupport();
        // An attachment with vid "vid-001" and kind "video", so the gallery treats it as a video.
        DdProjectSdefpropData video = new DdProjectSdefpropData("A1", "", "vid-001");
        video.setSdefpropKind("video");
        form.list.add(video);
        MyViewUtil.renderAttachments(form.activity, form.list, form.layout, true);
        // Tapping the entry's image is what opens the player.
        form.layout.getChildAt(0).findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_item).performClick();
        Intent intent = shadowOf(form.activity).getNextStartedActivity();
        assertEquals(AliYunPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("vid-001", ((BaseParams) intent.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getId());

        AliYunPlayerActivity activity = RecordSupport.launch(AliYunPlayerActivity.class, intent);
        SurfaceView surface = (SurfaceView) activity.findViewById(R.id.sv_player);
        // Robolectric does not create surfaces, so every registered callback is told the surface
        // exists; the player needs this before it can start.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        RelativeLayout container = (RelativeLayout) activity.findViewById(R.id.rl_videoContainer);
        // The ControlView is the last child added to the video container.
        final ControlView control = (ControlView) container.getChildAt(container.getChildCount() - 1);
        // Playback starts asynchronously; the pause label appears only once it is playing.
        StartSupport.await(() -> "暂停".equals(playState(control).getText().toString()));
        assertEquals("暂停", playState(control).getText().toString());

        playState(control).performClick();
        // The click pauses the video at once, and the label changes to play.
        assertEquals("播放", playState(control).getText().toString());
    }
}
