/*
 * Tests the main menu screen. On start it requests a prompt message and the required courses, and
 * it shows a four-cell grid with a course list above it; every cell and course row starts another
 * screen. The test waits for both requests, then taps each grid cell in order and compares the
 * started activity's class name. Each getNextStartedActivity call removes one intent from
 * Robolectric's queue, so every check matches only the tap just before it.
 */
package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboActivity;
import com.velvenor.gxjobslearningsystem.ui.CoursewareInfoActivity;
import com.velvenor.gxjobslearningsystem.ui.GuideMenuNewActivity;
import com.velvenor.gxjobslearningsystem.ui.MyExerciseDetailActivity;
import com.velvenor.gxjobslearningsystem.ui.MyTestActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomepageActivity;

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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The module's main menu, opened by the splash for an empty code, on a 480x800 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GuideMenuNewActivityTest {
    private static final String PROMPT = "/velvenorUI/DigitalTrainPlatform/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht";
    private static final String REQUIRED = "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/getRequiredCourseList.ht";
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
    public void menuShowsFourCellsAndTheirScreens() {
        // An empty prompt list, so no prompt message is involved in this test.
        stub.reply(PROMPT, "{\"result\":1,\"rows\":[]}");
        // Two courses, so the last step can tap the second row.
        stub.reply(REQUIRED, "{\"result\":\"1\",\"total\":\"2\",\"rows\":[{\"id\":\"b1\",\"bookTitle\":\"高处作业安全\"},"
                + "{\"id\":\"b2\",\"bookTitle\":\"电气安全\"}]}");
        GuideMenuNewActivity activity = Robolectric.buildActivity(GuideMenuNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideMenuNewActivity.class)).setup().get();
        LearningTestSupport.awaitRequest(stub, PROMPT);
        assertNotNull(LearningTestSupport.awaitRequest(stub, REQUIRED));

        GridView grid = (GridView) activity.findViewById(R.id.gv_common);
        // titles and screens are parallel arrays: cell i must show titles[i] and open screens[i].
        String[] titles = {"考试", "论坛", "综合查询", "我的"};
        Class<?>[] screens = {MyTestActivity.class, CompanyWeiboActivity.class, MyExerciseDetailActivity.class,
                PersonHomepageActivity.class};
        // The grid adapter holds exactly the four cells.
        assertEquals(4, grid.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            // getChildAt reaches only cells that are laid out; at the configured screen size all
            // four are.
            android.view.View cell = grid.getChildAt(i);
            // The title is passed as the assertion message, so a failure names the missing cell.
            assertNotNull(titles[i], LearningTestSupport.findText(cell, titles[i]));
            LearningTestSupport.tap(cell);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // the course list above the menu has room for its rows: the second one is tapped
        ListView courses = (ListView) activity.findViewById(android.R.id.list);
        // Finding the row by its text works only if the list is tall enough to lay out its second
        // row.
        LearningTestSupport.tap(LearningTestSupport.findText(courses, "电气安全"));
        assertEquals(CoursewareInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
