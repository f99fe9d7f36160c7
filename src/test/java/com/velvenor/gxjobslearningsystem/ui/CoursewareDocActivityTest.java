/*
 * Checks the document course screen. The course detail is opened as a course row opens it, its
 * start-reading control is tapped, and the started document activity is built. The page must load
 * the server's pdf viewer with the book's path. Pressing back must save a study log and finish,
 * both when the save succeeds and when it fails.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.webkit.WebView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A document course read from its detail (ll_strtread); back saves the study log. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class CoursewareDocActivityTest {
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private CoursewareDocActivity openDocument() {
        // The detail reply gains a bookSwfFile path, which ends up in the viewer page's query.
        CoursewareInfoActivity info = CoursewareTestSupport.openCourse(stub, "doc", ",\"bookSwfFile\":\"/up/b1.pdf\"");
        LearningTestSupport.tap(info.findViewById(R.id.ll_strtread));
        return CoursewareTestSupport.next(info, CoursewareDocActivity.class);
    }

    @Test
    public void documentPageOpensAndBackSavesTheStudyLog() {
        CoursewareDocActivity activity = openDocument();
        WebView webView = (WebView) activity.findViewById(R.id.wv_h5);
        // The viewer address is the stub base, the viewer page, and the raw path as the pdfPath
        // value.
        assertEquals(stub.url() + "/h5/pdfView.html?pdfPath=/up/b1.pdf", shadowOf(webView).getLastLoadedUrl());

        stub.reply(CoursewareTestSupport.STUDY_LOG, "{\"result\":1,\"message\":\"保存成功\"}");
        activity.onBackPressed();
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, CoursewareTestSupport.STUDY_LOG);
        assertEquals("b1", request.field("bookId"));
        assertEquals(LearningTestSupport.JOB_NUMBER, request.field("jobNo"));
        // startTime must be a full date and time in the form yyyy-MM-dd HH:mm:ss; only the pattern
        // is checked, not the value.
        assertTrue(request.field("startTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedStudyLogSaysSoAndStillLeaves() {
        CoursewareDocActivity activity = openDocument();
        // A 500 status with an empty object makes the save fail; the screen still finishes, after
        // showing a failure toast.
        stub.reply(CoursewareTestSupport.STUDY_LOG, 500, "{}");
        activity.onBackPressed();
        LearningTestSupport.awaitRequest(stub, CoursewareTestSupport.STUDY_LOG);
        // Finishing may come only after the failed reply is handled, so the test idles until then
        // before reading the toast.
        LearningTestSupport.idleUntil(activity::isFinishing);
        assertEquals("数据保存失败", ShadowToast.getTextOfLatestToast());
    }
}
