/*
 * Tests the course-list screen under two values of the stored aq_code preference. open() writes
 * aq_code and then builds the activity, so the value is already in place when setup runs. With
 * "01" the screen loads the required courses, the safety-test config and the notices, and it keeps
 * the notice bar hidden. With an empty code the bar is visible, and the all-courses tab searches
 * by the text typed into the search field. courses() builds a one-row page for b1, so each test
 * only has to choose the title.
 */
package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.ui.CoursewareInfoActivity;
import com.velvenor.gxjobslearningsystem.ui.GuideMenuHeaderActivity;
import com.velvenor.gxjobslearningsystem.ui.SeachActivity;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course lists, opened by the splash for code "01" (host menu 2080), on a 480x800 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GuideMenuHeaderActivityTest {
    private static final String COURSES = "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/";
    private static final String NOTICES = "/velvenorUI/oaManagement/standard/knowledgeManage/rDocKnowledgeMain/appgetList.ht";
    private static final String SAFETY = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTestConfig/getSafetytestConfig.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private static String courses(String title) {
        // total "1" matches the single row; bookLevel and the other fields are the same in both
        // tests.
        return "{\"result\":\"1\",\"total\":\"1\",\"rows\":[{\"id\":\"b1\",\"bookTitle\":\"" + title
                + "\",\"bookContent\":\"内容\",\"bookIndexName\":\"安全\",\"bookLevel\":8}]}";
    }

    private GuideMenuHeaderActivity open(String aqCode) {
        // Must come before buildActivity; the tests rely on the value being read while the screen
        // starts.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "aq_code", aqCode);
        return Robolectric.buildActivity(GuideMenuHeaderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideMenuHeaderActivity.class)).setup().get();
    }

    @Test
    public void code01ShowsRequiredCoursesAndHidesTheNoticeBar() {
        stub.reply(COURSES + "getRequiredCourseList.ht", courses("高处作业安全"));
        stub.reply(NOTICES, "{\"rows\":[{\"id\":\"n1\",\"noticeTitle\":\"停电通知\"}]}");
        // The "t" flag in this reply is expected to end up as true under learn_KEY_ALLOWSAFETYTEST
        // in SharedPreferences.
        stub.reply(SAFETY, "{\"result\":1,\"data\":{\"allowSafetytest\":\"t\"}}");
        GuideMenuHeaderActivity activity = open("01");
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, COURSES + "getRequiredCourseList.ht");
        LearningTestSupport.awaitRequest(stub, SAFETY);
        LearningTestSupport.awaitRequest(stub, NOTICES);

        // The required-course request carries the member code as memberCode.
        assertEquals("m1", request.field("memberCode"));
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        assertTrue(LearningTestSupport.listShows(list, "高处作业安全"));
        // With code "01" the notice bar stays GONE even though a notice was served.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_improtant).getVisibility());
        assertTrue(SharedPreferencesUtil.getBoolean(activity, "learn_KEY_ALLOWSAFETYTEST", false));

        // getChildAt returns only rows that have been laid out, so a banner with height shows that
        // layout ran before the row is tapped.
        assertTrue(activity.findViewById(R.id.roll_banner).getHeight() > 0);
        // The first child after the header views is the b1 course row.
        LearningTestSupport.tap(list.getChildAt(list.getHeaderViewsCount()));
        assertEquals(CoursewareInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allCoursesTabSearchesWithTheTypedText() {
        stub.reply(COURSES + "getRetrievalListForApp.ht", courses("电气安全"));
        GuideMenuHeaderActivity activity = open("");
        // With an empty code the notice bar is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_improtant).getVisibility());
        ((TextView) activity.findViewById(R.id.tv_search)).setText("电气");
        // The search text is set before the tab is selected, because selecting the tab sends the
        // retrieval request with it.
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_frist);
        tabs.getTabAt(2).select();
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, COURSES + "getRetrievalListForApp.ht");
        // The typed text is sent as bookContent.
        assertEquals("电气", request.field("bookContent"));
        // Results for this tab are ordered by publicDate.
        assertEquals("publicDate", request.field("bookTypeOrder"));
        assertTrue(LearningTestSupport.listShows((ListView) activity.findViewById(android.R.id.list), "电气安全"));
        // the index and type filter
        LearningTestSupport.tap(activity.findViewById(R.id.iv_index));
        // Tapping iv_index opens SeachActivity, the index and type filter.
        assertEquals(SeachActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
