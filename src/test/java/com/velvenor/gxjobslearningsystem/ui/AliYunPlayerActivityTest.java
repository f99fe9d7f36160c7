package com.velvenor.gxjobslearningsystem.ui;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job I12: a video course with a vid played by the Aliyun player (MyViewUtil.playVideo from the detail). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AliYunPlayerActivityTest {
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
    public void vidPlaysAndBackStopsAndSavesTheStudyLog() {
        CoursewareInfoActivity info = CoursewareTestSupport.openCourse(stub, "video", ",\"bookFile\":\"/up/b1.mp4\",\"vid\":\"v100\"");
        LearningTestSupport.tap(info.findViewById(R.id.ll_strtread));
        AliYunPlayerActivity activity = CoursewareTestSupport.next(info, AliYunPlayerActivity.class);
        SurfaceView surface = (SurfaceView) activity.findViewById(R.id.sv_player);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        LearningTestSupport.settle();
        assertNotNull(LearningTestSupport.findText(activity.getWindow().getDecorView(), "暂停"));

        stub.reply(CoursewareTestSupport.STUDY_LOG, "{\"result\":1,\"message\":\"保存成功\"}");
        activity.onBackPressed();
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, CoursewareTestSupport.STUDY_LOG);
        assertEquals("b1", request.field("bookId"));
        assertTrue(request.field("startTime").matches("\\d{4}-\\d\\d-\\d\\d"));
        assertTrue(activity.isFinishing());
    }
}
