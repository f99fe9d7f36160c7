/*
 * Checks that the required-courseware screen asks for the courses of the user's post and
 * department, and lists the reply. The reply is queued before launch. The test waits for the
 * request, then reads the list from the hosted BaseListFragment.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.ui.PersonHomeMustCoursewareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The courseware required for the user's post, opened from the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeMustCoursewareTest {
    static final String REQUIRED = "/velvenorUI/DigitalTrainPlatform/standard/onlearning/coursewareRetrieval/getRequiredCourseList.ht";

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
    public void asksForThePostsRequiredCourses() {
        server.reply(REQUIRED, "{\"rows\":[{\"id\":\"b2\",\"bookTitle\":\"登高作业\",\"bookIndexName\":\"高处\"}]}");
        PersonHomeMustCoursewareActivity activity = Robolectric.buildActivity(PersonHomeMustCoursewareActivity.class,
                new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, REQUIRED);

        StubServer.Request request = server.last(REQUIRED);
        // The intent is empty, so the post and department codes K01 and D01 come from somewhere
        // other than the launch.
        assertEquals("K01", request.field("posCode"));
        assertEquals("D01", request.field("deptCode"));
        // If no list fragment is attached, list stays null and the listShows check then fails.
        ListView list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                list = ((BaseListFragment) fragment).mListview;
            }
        }
        // Each row shows bookIndexName behind a label, as on the studied-courses screen.
        assertTrue(LearningTestSupport.listShows(list, "纬度：高处"));
    }
}
