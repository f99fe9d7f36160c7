/*
 * Checks the image course screen opened from a course detail: the book file is fetched through the
 * image endpoint, and back saves a study log and finishes. The book file carries a query, and the
 * test asserts that the path sent to the image endpoint has that query removed.
 */
package com.velvenor.gxjobslearningsystem.ui;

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

/** An image course viewed from its detail (ll_strtread); back saves the study log. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class CoursewareImagesActivityTest {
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
    public void imageIsFetchedWithoutItsQueryAndBackSavesTheStudyLog() {
        // The image reply is set before the screen opens, so the fetch it starts is answered.
        stub.reply(SHOW_IMAGE, new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The bookFile ends in ?v=2, so the request below shows whether the query is removed
        // before fetching.
        CoursewareInfoActivity info = CoursewareTestSupport.openCourse(stub, "images", ",\"bookFile\":\"/up/b1.png?v=2\"");
        LearningTestSupport.tap(info.findViewById(R.id.ll_strtread));
        CoursewareImagesActivity activity = CoursewareTestSupport.next(info, CoursewareImagesActivity.class);
        // selcurFile must be /up/b1.png, the bookFile with everything from the question mark
        // onwards dropped.
        assertEquals("/up/b1.png", LearningTestSupport.awaitRequest(stub, SHOW_IMAGE).field("selcurFile"));

        stub.reply(CoursewareTestSupport.STUDY_LOG, "{\"result\":1,\"message\":\"保存成功\"}");
        activity.onBackPressed();
        // Back sends the log for book b1, the id from the detail, and then the screen finishes.
        assertEquals("b1", LearningTestSupport.awaitRequest(stub, CoursewareTestSupport.STUDY_LOG).field("bookId"));
        assertTrue(activity.isFinishing());
    }
}
