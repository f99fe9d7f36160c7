/*
 * Checks that the courses screen, started with an empty intent, requests the user's exam tasks
 * from the stub server and lists one row per returned task. Each test starts a fresh stub server
 * in setUp and stops it in tearDown, so replies registered in one test never reach another.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The 'my courses' screen, which nothing in the app opens; started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeMycoureseActivityTest {
    /**
     * Path of the task-list endpoint: the test registers the reply here and then waits for the
     * screen's request on it.
     */
    static final String TASKS = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/getTrTesttaskList.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void asksForTheUsersTasksAndShowsTheirRows() {
        server.reply(TASKS, "{\"rows\":[{\"examTitle\":\"安全规程考试\",\"examScore\":\"90\"},"
                + "{\"examTitle\":\"消防考试\",\"examScore\":\"85\"}]}");
        PersonHomeMycoureseActivity activity = Robolectric.buildActivity(PersonHomeMycoureseActivity.class,
                new Intent()).setup().get();
        // Waits until the screen's background request reaches the stub, so the later server.last
        // calls read a request that has actually arrived.
        LearningTestSupport.awaitRequest(server, TASKS);

        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(TASKS).field("jobNo"));
        assertEquals("m1", server.last(TASKS).field("memberCode"));
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // Header and footer views are subtracted so that only data rows count: two replied rows
        // give 2.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertTrue(LearningTestSupport.listShows(list, "测试主题：  安全规程考试"));
        // The second row is checked by its score and the first by its title, so both replied rows
        // must reach the list.
        assertTrue(LearningTestSupport.listShows(list, "成绩：85"));
    }
}
