/*
 * Robolectric tests of the Aliyun video player, opened the way a user opens it: from a video
 * course's detail, or from a chapter row in the course catalogue. The tests check that playback
 * starts, and that leaving through the system back or the on-screen back saves a study log for the
 * course. They also check that a chapter video leaves at once without saving a log. The screen
 * size qualifier gives the layout room, so that tap can find the views inside the window.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A video course with a vid played by the Aliyun player (MyViewUtil.playVideo from the detail). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AliYunPlayerActivityTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        // Also logs a user in and points the module at the stub server.
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** Opens a video course with a vid from its detail and lets the player's surface come up. */
    private AliYunPlayerActivity playCourseVideo() {
        // Serves a course of type video whose row also carries a book file and a vid; the fragment
        // begins with a comma because it extends the course row's JSON.
        CoursewareInfoActivity info = CoursewareTestSupport.openCourse(stub, "video", ",\"bookFile\":\"/up/b1.mp4\",\"vid\":\"v100\"");
        // tap fails unless the view is drawn on screen with a size, as a user would see it.
        LearningTestSupport.tap(info.findViewById(R.id.ll_strtread));
        AliYunPlayerActivity activity = CoursewareTestSupport.next(info, AliYunPlayerActivity.class);
        // The fake holder does not create a surface itself; calling surfaceCreated on every
        // registered callback lets the player act as if its surface came up.
        SurfaceView surface = (SurfaceView) activity.findViewById(R.id.sv_player);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        LearningTestSupport.settle();
        return activity;
    }

    @Test
    public void vidPlaysAndBackStopsAndSavesTheStudyLog() {
        AliYunPlayerActivity activity = playCourseVideo();
        // A pause label on screen means the player has started playing.
        assertNotNull(LearningTestSupport.findText(activity.getWindow().getDecorView(), "暂停"));

        // Registered before leaving, so the study log request gets a success reply.
        stub.reply(CoursewareTestSupport.STUDY_LOG, "{\"result\":1,\"message\":\"保存成功\"}");
        activity.onBackPressed();
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, CoursewareTestSupport.STUDY_LOG);
        // The study log names the course's book, b1 as CoursewareTestSupport serves it.
        assertEquals("b1", request.field("bookId"));
        // The start time is only a date: four-digit year, then two-digit month and day, joined by
        // hyphens, with no time part.
        assertTrue(request.field("startTime").matches("\\d{4}-\\d\\d-\\d\\d"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onScreenBackSavesTheStudyLog() {
        AliYunPlayerActivity activity = playCourseVideo();

        stub.reply(CoursewareTestSupport.STUDY_LOG, "{\"result\":1,\"message\":\"保存成功\"}");
        // The on-screen back label is tapped where it is drawn, not clicked directly, so it must
        // be visible and sized.
        LearningTestSupport.tap(LearningTestSupport.findText(activity.getWindow().getDecorView(), "返回"));
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, CoursewareTestSupport.STUDY_LOG);
        assertEquals("b1", request.field("bookId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChapterVideoLogsNoStudyTimeAndBackLeavesAtOnce() {
        // One catalogue row of type video, with its file in extParam3 and its vid in extParam4;
        // the course itself is a document.
        stub.reply("/ZTree/TreeNodeData/getCatalogBookTreeApp.ht", "{\"result\":\"1\",\"rows\":["
                + "{\"id\":\"c1\",\"pId\":\"0\",\"name\":\"第一节 安全带\",\"customAttrs\":\"video\",\"extParam3\":\"/up/c1.mp4\",\"extParam4\":\"v200\"}]}");
        CoursewareInfoActivity info = CoursewareTestSupport.openCourse(stub, "doc", "");
        LearningTestSupport.tap(info.findViewById(R.id.tv_mulu));
        ChapterDirectoryActivity chapters = CoursewareTestSupport.next(info, ChapterDirectoryActivity.class);
        ListView list = (ListView) chapters.findViewById(R.id.lv_diretory);
        // The catalogue fills its list asynchronously, so the test waits until the chapter's name
        // appears before tapping.
        LearningTestSupport.idleUntil(() -> LearningTestSupport.listShows(list, "第一节 安全带"));
        // Only laid-out rows are children of the list, so the first chapter is child zero.
        LearningTestSupport.tap(list.getChildAt(0).findViewById(R.id.ll_nameParent));
        LearningTestSupport.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The chapter's dialog offers online reading, which opens the player for the chapter's
        // video.
        LearningTestSupport.tap(LearningTestSupport.findText(dialog.getWindow().getDecorView(), "在线阅读"));
        AliYunPlayerActivity activity = CoursewareTestSupport.next(chapters, AliYunPlayerActivity.class);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back finishes at once, and the chapter video sends no study log request.
        assertNull(stub.last(CoursewareTestSupport.STUDY_LOG));
    }
}
