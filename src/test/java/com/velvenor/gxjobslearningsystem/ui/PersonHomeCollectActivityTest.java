/*
 * Opens the collected-courses screen the way a user reaches it: PersonHomepageActivity is started
 * and its ll_person5 entry is tapped. openCollected waits for the home screen's statistics
 * request, follows the started PersonHomeCollectActivity, and checks that the collected-course
 * request names the logged-in user. It then returns the list fragment, so the test can check that
 * the course title from the reply is listed.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My collected courses, opened from the personal centre (ll_person5). */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeCollectActivityTest {
    /**
     * Statistics endpoint the home screen requests when it is created.
     */
    private static final String STATS = CoursewareTestSupport.STD + "resourceManage/studyLog/countStudyInfoApp.ht";
    /**
     * Endpoint that lists the user's collected courses.
     */
    private static final String COLLECTED = CoursewareTestSupport.STD + "resourceManage/leTextBookList/getCollectCourseList.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private BaseListFragment openCollected(String reply) {
        // Registered before the home screen is built; the request is made only after the tap, but
        // it must find the reply ready.
        stub.reply(COLLECTED, reply);
        PersonHomepageActivity home = Robolectric.buildActivity(PersonHomepageActivity.class, new Intent()).setup().get();
        // The statistics request shows the home screen has finished loading before the entry is
        // tapped.
        LearningTestSupport.awaitRequest(stub, STATS);
        home.findViewById(R.id.ll_person5).performClick();
        // Idling the main looper lets the click start the next activity before it is looked up.
        ShadowLooper.idleMainLooper();
        // Takes the PersonHomeCollectActivity that home started; the collected-course request is
        // made from there.
        PersonHomeCollectActivity activity = CoursewareTestSupport.next(home, PersonHomeCollectActivity.class);
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, COLLECTED);
        assertEquals(LearningTestSupport.JOB_NUMBER, request.field("jobNo"));
        // The request identifies the user by job number and by member code m1.
        assertEquals("m1", request.field("memberCode"));
        // Returns the first attached list fragment, which holds the course rows; without one, the
        // test fails.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                return (BaseListFragment) fragment;
            }
        }
        throw new AssertionError("no list");
    }

    @Test
    public void collectedCoursesAreListed() {
        // A successful reply with one row; the bookTitle is the text the list shows.
        BaseListFragment fragment = openCollected("{\"result\":\"1\",\"total\":\"1\",\"rows\":[{\"id\":\"b1\",\"bookTitle\":\"高处作业安全\",\"bookLevel\":8}]}");
        assertTrue(LearningTestSupport.listShows(fragment.mListview, "高处作业安全"));
    }
}
