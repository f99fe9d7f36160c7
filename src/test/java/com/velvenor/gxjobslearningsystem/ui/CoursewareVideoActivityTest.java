/*
 * Checks the video course screen for a course whose detail gives only a book file: the video view
 * must point at the file download endpoint with that path, and back must save a study log and
 * finish. The course is opened, and the video screen started, through the shared course helpers.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.widget.VideoView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A video course without a vid played from its file (ll_strtread); back saves the study log. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class CoursewareVideoActivityTest {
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
    public void videoStreamsFromTheFileAndBackSavesTheStudyLog() {
        // The detail reply has a bookFile and no vid field, so the stream has to come from the
        // file path.
        CoursewareInfoActivity info = CoursewareTestSupport.openCourse(stub, "video", ",\"bookFile\":\"/up/b1.mp4\"");
        LearningTestSupport.tap(info.findViewById(R.id.ll_strtread));
        CoursewareVideoActivity activity = CoursewareTestSupport.next(info, CoursewareVideoActivity.class);
        VideoView video = (VideoView) activity.findViewById(R.id.vv_courseware);
        // The expected address is the stub base, the download endpoint, the raw file path, and the
        // fixed play value, in that order.
        assertEquals(stub.url() + "/Util/FileDownUploadController/fileDown1.ht?filePath=/up/b1.mp4&play=playIOS",
                shadowOf(video).getVideoURIString());

        // The save reply is set before back is pressed, so the screen sees success and finishes.
        stub.reply(CoursewareTestSupport.STUDY_LOG, "{\"result\":1,\"message\":\"保存成功\"}");
        activity.onBackPressed();
        assertEquals("b1", LearningTestSupport.awaitRequest(stub, CoursewareTestSupport.STUDY_LOG).field("bookId"));
        assertTrue(activity.isFinishing());
    }
}
