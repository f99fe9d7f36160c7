/*
 * Follows a search from the course list's search field into GuideSearchActivity and checks both of
 * its searches. The course list has to finish loading before the search field in its header can be
 * tapped; the intent from that tap then builds the search screen. Confirming a keyword sends a
 * courseware retrieval request ordered by readNum. Switching to the second tab sends a
 * knowledge-point request with the same keyword as fileText.
 */
package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.ui.GuideMenuHeaderActivity;
import com.velvenor.gxjobslearningsystem.ui.GuideSearchActivity;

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

/** Searching courseware and knowledge points, opened from the course lists' search field. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GuideSearchActivityTest {
    private static final String COURSES = "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/";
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
    public void keywordSearchesCoursewareThenKnowledgePoints() {
        // the search field heads the course list, which shows once the list has come
        stub.reply(COURSES + "getRequiredCourseList.ht", "{\"result\":\"1\",\"total\":\"0\",\"rows\":[]}");
        GuideMenuHeaderActivity header = Robolectric.buildActivity(GuideMenuHeaderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideMenuHeaderActivity.class)).setup().get();
        // The search field sits in the list header, so the list request is awaited before the tap.
        LearningTestSupport.awaitRequest(stub, COURSES + "getRequiredCourseList.ht");
        LearningTestSupport.tap(header.findViewById(R.id.tv_search));
        Intent intent = shadowOf(header).getNextStartedActivity();
        assertEquals(GuideSearchActivity.class.getName(), intent.getComponent().getClassName());

        // One retrieval result, which must show in the search screen's list.
        stub.reply(COURSES + "getRetrievalListForApp.ht", "{\"result\":\"1\",\"total\":\"1\",\"rows\":[{\"id\":\"b1\","
                + "\"bookTitle\":\"脚手架搭设\",\"bookIndexName\":\"安全\",\"bookLevel\":6}]}");
        GuideSearchActivity activity = Robolectric.buildActivity(GuideSearchActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.sv_guide)).setText("脚手架");
        LearningTestSupport.tap(activity.findViewById(R.id.tv_confirm));
        // last is null until a retrieval request arrives, so it is checked before field() is read;
        // the wait ends only when a request carries the keyword.
        LearningTestSupport.idleUntil(() -> "脚手架".equals(stub.last(COURSES + "getRetrievalListForApp.ht") == null
                ? null : stub.last(COURSES + "getRetrievalListForApp.ht").field("bookContent")));
        // Lets the reply reach the list before the list is checked.
        LearningTestSupport.settle();
        // Searches from this screen are ordered by readNum, while the course list's all-courses
        // tab uses publicDate.
        assertEquals("readNum", stub.last(COURSES + "getRetrievalListForApp.ht").field("bookTypeOrder"));
        assertTrue(LearningTestSupport.listShows((ListView) activity.findViewById(android.R.id.list), "脚手架搭设"));

        ((TabLayout) activity.findViewById(R.id.tl_guide)).getTabAt(1).select();
        // Tab 1 is the knowledge-point search, sent to getElasticResultList.
        StubServer.Request knowledge = LearningTestSupport.awaitRequest(stub, COURSES + "getElasticResultList.ht");
        // The same keyword is reused there, sent as fileText.
        assertEquals("脚手架", knowledge.field("fileText"));
    }
}
