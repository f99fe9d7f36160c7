/*
 * Walks from the course detail screen into the review screen and submits a rating with text. The
 * stub answers the course-info request so the detail screen can load. Tapping tv_writebook must
 * start BookReviewActivity, which is then built from that started intent. The review screen must
 * post the book id, score, text and job number, show the success toast and finish with RESULT_OK.
 */
package com.velvenor.gxjobslearningsystem;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.RowsBean;
import com.velvenor.gxjobslearningsystem.ui.BookReviewActivity;
import com.velvenor.gxjobslearningsystem.ui.CoursewareInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rating and reviewing a course, opened from the course detail's tv_writebook. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class BookReviewActivityTest {
    /**
     * The trailing slash lets INFO and SAVE append their paths directly.
     */
    private static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/";
    private static final String INFO = STD + "onlearning/coursewareRetrieval/getCoursewareInfo.ht";
    private static final String SAVE = STD + "resourceManage/leTextBookScore/saveInfo.ht";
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
    public void fourStarsAndTextAreSentAndTheScreenCloses() {
        // Here rows is a single object, not an array, matching the one course the detail screen
        // asks for.
        stub.reply(INFO, "{\"rows\":{\"id\":\"b1\",\"bookTitle\":\"高处作业安全\"}}");
        // Only the id is needed; the detail screen sends it and the review carries it on as
        // mainidBook.
        RowsBean row = new Gson().fromJson("{\"id\":\"b1\"}", RowsBean.class);
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), CoursewareInfoActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams<RowsBean>().setItem(row));
        CoursewareInfoActivity detail = Robolectric.buildActivity(CoursewareInfoActivity.class, detailIntent).setup().get();
        // Waiting for the info request keeps the tap below from racing the screen's loading.
        LearningTestSupport.awaitRequest(stub, INFO);
        LearningTestSupport.tap(detail.findViewById(R.id.tv_writebook));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BookReviewActivity.class.getName(), intent.getComponent().getClassName());

        // The save reply is registered before the review screen exists so the later post is
        // answered.
        stub.reply(SAVE, "{\"result\":1}");
        BookReviewActivity activity = Robolectric.buildActivity(BookReviewActivity.class, intent).setup().get();
        // Tapping the fourth star is expected to produce the score 8.0 checked below.
        LearningTestSupport.tap(activity.findViewById(R.id.iv_reviewstar4));
        // ButterKnife lets the next click through once the main looper has run
        LearningTestSupport.settle();
        ((EditText) activity.findViewById(R.id.et_grade)).setText("讲得清楚");
        LearningTestSupport.tap(activity.findViewById(R.id.tv_sendsc));
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, SAVE);
        assertEquals("b1", request.field("mainidBook"));
        assertEquals("8.0", request.field("evaluateScore"));
        assertEquals("讲得清楚", request.field("evaluateContent"));
        // The job number sent is the literal J0001 rather than LearningTestSupport.JOB_NUMBER.
        assertEquals("J0001", request.field("jobNo"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Success must both finish the screen and set RESULT_OK so the detail screen can react to
        // the new review.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
