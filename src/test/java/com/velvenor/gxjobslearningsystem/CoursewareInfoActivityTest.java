/*
 * Tests a course's detail screen as it is reached from the course lists: showing the detail,
 * collecting the course, starting a self-test and expanding the comments. openFromCourseRow
 * answers the required-course list with the single row b1 and taps that row on
 * GuideMenuHeaderActivity. It then builds CoursewareInfoActivity from the intent that tap started
 * and checks that the info request asks for book b1. The INFO reply sets ifColl to "加入收藏"; that
 * label stays on the collect button when a COLLECT reply has no ifColl. Each reply is registered
 * before the step that triggers its request.
 */
package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.ui.CoursewareInfoActivity;
import com.velvenor.gxjobslearningsystem.ui.GuideMenuHeaderActivity;
import com.velvenor.gxjobslearningsystem.ui.MyTestDeatilActivity;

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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A course's detail, opened from a course row: collect it, start a self-test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class CoursewareInfoActivityTest {
    /**
     * Common prefix for the info, collect, self-exam and comment endpoints.
     */
    private static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/";
    private static final String INFO = STD + "onlearning/coursewareRetrieval/getCoursewareInfo.ht";
    private static final String COLLECT = STD + "resourceManage/collectList/save.ht";
    private static final String SELF_EXAM = STD + "ExamManage/trTesttaskList/initSelfExam.ht";
    private static final String COMMENTS = STD + "resourceManage/leTextBookScore/getList.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private CoursewareInfoActivity openFromCourseRow() {
        stub.reply(STD + "onlearning/coursewareRetrieval/getRequiredCourseList.ht", "{\"result\":\"1\",\"total\":\"1\","
                + "\"rows\":[{\"id\":\"b1\",\"bookTitle\":\"高处作业安全\",\"bookLevel\":8}]}");
        stub.reply(INFO, "{\"rows\":{\"id\":\"b1\",\"bookTitle\":\"高处作业安全\",\"bookTypeName\":\"安全\","
                + "\"bookLevel\":75,\"collectNum\":3,\"scoreNum\":2,\"ifColl\":\"加入收藏\"}}");
        GuideMenuHeaderActivity header = Robolectric.buildActivity(GuideMenuHeaderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideMenuHeaderActivity.class)).setup().get();
        final ListView list = (ListView) header.findViewById(android.R.id.list);
        // The adapter is ready only when it has more items than header views, that is, once at
        // least one course row has arrived.
        LearningTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        // The position equal to the header count is the first course row, b1.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
        Intent intent = shadowOf(header).getNextStartedActivity();
        CoursewareInfoActivity activity = Robolectric.buildActivity(CoursewareInfoActivity.class, intent).setup().get();
        // bookId b1 ties the detail request to the row that was tapped.
        assertEquals("b1", LearningTestSupport.awaitRequest(stub, INFO).field("bookId"));
        return activity;
    }

    @Test
    public void courseRowShowsTheDetailAndCollectsIt() {
        CoursewareInfoActivity activity = openFromCourseRow();
        // The category line is built from bookTypeName with a label and two spaces in front, so
        // any change to that text breaks this exact match.
        assertNotNull(LearningTestSupport.findText(activity.getWindow().getDecorView(), "课程类别：  安全"));

        // The ifColl value in this reply is expected to become the new text of tv_thiscollection.
        stub.reply(COLLECT, "{\"rows\":{\"ifColl\":\"已收藏\"}}");
        LearningTestSupport.tap(activity.findViewById(R.id.ll_comment));
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, COLLECT);
        // objType is sent as "0" when the course is collected from this screen.
        assertEquals("0", request.field("objType"));
        assertEquals("b1", request.field("bookId"));
        assertEquals("已收藏", ((TextView) activity.findViewById(R.id.tv_thiscollection)).getText().toString());
        assertEquals(activity.getString(R.string.learn_suc_comment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCollectReplyKeepsTheStateAndSelfTestOpensThePaper() {
        CoursewareInfoActivity activity = openFromCourseRow();
        // A rows object without ifColl counts as failure: the label keeps its earlier value and
        // the error toast is shown.
        stub.reply(COLLECT, "{\"rows\":{}}");
        activity.findViewById(R.id.ll_comment).performClick();
        LearningTestSupport.awaitRequest(stub, COLLECT);
        assertEquals("加入收藏", ((TextView) activity.findViewById(R.id.tv_thiscollection)).getText().toString());
        assertEquals(activity.getString(R.string.learn_err_comment), ShadowToast.getTextOfLatestToast());

        // The reply supplies examId, paperId and examStaffId, after which the activity opens
        // MyTestDeatilActivity.
        stub.reply(SELF_EXAM, "{\"examId\":\"e1\",\"paperId\":\"p1\",\"examStaffId\":\"s1\"}");
        LearningTestSupport.tap(activity.findViewById(R.id.ll_thistest));
        assertEquals("b1", LearningTestSupport.awaitRequest(stub, SELF_EXAM).field("bookId"));
        assertEquals(MyTestDeatilActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFirstTapOnMoreShowsEveryComment() {
        // Two comments are served while the collapsed list shows only one, so the first tap on
        // "展开更多" must show both.
        stub.reply(COMMENTS, "{\"rows\":[{\"regStaffName\":\"李四\",\"evaluateContent\":\"很实用\"},"
                + "{\"regStaffName\":\"王五\",\"evaluateContent\":\"讲得清楚\"}]}");
        CoursewareInfoActivity activity = openFromCourseRow();
        final ListView comments = (ListView) activity.findViewById(R.id.ml_comment);
        // Waiting for exactly one row shows that the collapsed list holds back the second comment.
        LearningTestSupport.idleUntil(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);
        TextView more = LearningTestSupport.findText(activity.getWindow().getDecorView(), "展开更多");
        // Scrolls the button fully into view at once, so the tap lands on a visible, laid-out
        // view.
        more.requestRectangleOnScreen(new Rect(0, 0, more.getWidth(), more.getHeight()), true);
        // Lets the scroll and layout finish before the tap.
        LearningTestSupport.settle();
        LearningTestSupport.tap(more);
        assertEquals(2, comments.getAdapter().getCount());
        // Once the list is expanded, the same button reads "收起".
        assertEquals("收起", more.getText().toString());
    }
}
