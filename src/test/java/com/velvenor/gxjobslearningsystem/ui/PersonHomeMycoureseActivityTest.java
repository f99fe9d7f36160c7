package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

import stubs.server.StubServer;

/** K22: the 'my courses' screen, which nothing in the app opens; started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeMycoureseActivityTest {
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
    public void asksForTheUsersTasksAndShowsNoRows() {
        server.reply(TASKS, "{\"rows\":[{\"examTitle\":\"安全规程考试\"}]}");
        PersonHomeMycoureseActivity activity = Robolectric.buildActivity(PersonHomeMycoureseActivity.class,
                new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, TASKS);

        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(TASKS).field("jobNo"));
        assertEquals("m1", server.last(TASKS).field("memberCode"));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                assertNull(((BaseListFragment) fragment).mListview.getAdapter());
            }
        }
    }
}
