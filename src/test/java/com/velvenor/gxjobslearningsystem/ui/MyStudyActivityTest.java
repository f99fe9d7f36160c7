/*
 * Starts MyStudyActivity and checks its two list tabs, study records and exam scores, each filled
 * from its own endpoint. Both requests go out when the activity is created. list() finds a tab's
 * fragment by class and returns its list view. The tests check the request fields and the way raw
 * values are formatted: month labels, minutes and scores shown with two decimals, and the start
 * date shortened to year and month.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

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

/** My study records and my exam scores, the two tabs opened by the personal centre's ll_person9. */
@RunWith(RobolectricTestRunner.class)
public class MyStudyActivityTest {
    /**
     * Study-record endpoint; its request carries the position code.
     */
    static final String STUDY = "/velvenorUI/DigitalTrainPlatform/standard/resourceManage/studyLog/getStudyByOneApp.ht";
    /**
     * Exam-score endpoint; its request carries the job number.
     */
    static final String SCORES = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/loadExamByOneApp.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Finds the attached fragment of the given class and casts it to BaseListFragment to reach its
     * list. A class that isn't a BaseListFragment fails with ClassCastException; an absent one
     * fails the test with its name.
     */
    private static ListView list(MyStudyActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return ((BaseListFragment) fragment).mListview;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void showsMyStudyRecordsAndMyExamScores() {
        server.reply(STUDY, "{\"rows\":[{\"remark\":\"2020-03\",\"studyTime\":45.5,\"totalStudy\":30}]}");
        server.reply(SCORES, "{\"rows\":[{\"examTitle\":\"安全规程考试\",\"examStartDate\":\"2020-03-15 08:00\","
                + "\"examScore\":85.5,\"avgScore\":78}]}");
        // An empty Intent is enough; the activity needs no extras.
        MyStudyActivity activity = Robolectric.buildActivity(MyStudyActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, STUDY);
        LearningTestSupport.awaitRequest(server, SCORES);

        // The study request sends position code K01 even though the intent carries nothing, so it
        // comes from the logged-in session.
        assertEquals("K01", server.last(STUDY).field("posCode"));
        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(SCORES).field("jobNo"));
        ListView study = list(activity, MystudyFragment.class);
        // The remark "2020-03" is split at the dash, and its month part is shown with a month
        // suffix.
        assertTrue(LearningTestSupport.listShows(study, "03月"));
        // A studyTime of 45.5 is shown with two decimals and a minutes suffix.
        assertTrue(LearningTestSupport.listShows(study, "45.50分钟"));
        ListView scores = list(activity, MyCjbListFragment.class);
        assertTrue(LearningTestSupport.listShows(scores, "安全规程考试"));
        // The exam start date is cut to year and month, joined by a dot.
        assertTrue(LearningTestSupport.listShows(scores, "2020.03"));
        assertTrue(LearningTestSupport.listShows(scores, "85.50"));
        // The whole-number average 78 is still shown with two decimals.
        assertTrue(LearningTestSupport.listShows(scores, "78.00"));
    }

    @Test
    public void aRemarkWithTheYearOnlyShowsNoMonth() {
        server.reply(STUDY, "{\"rows\":[{\"remark\":\"2020-\",\"studyTime\":45.5,\"totalStudy\":30}]}");
        // Empty scores, so only the study tab matters here.
        server.reply(SCORES, "{\"rows\":[]}");
        MyStudyActivity activity = Robolectric.buildActivity(MyStudyActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, STUDY);
        // Only the study request is awaited; settle lets the rest of the pending work, including
        // the empty scores load, finish before the lists are read.
        LearningTestSupport.settle();

        ListView study = list(activity, MystudyFragment.class);
        // When nothing follows the dash, the month label falls back to the placeholder "暂无数据".
        assertTrue(LearningTestSupport.listShows(study, "暂无数据"));
        // The year part is still shown, behind a leading slash.
        assertTrue(LearningTestSupport.listShows(study, "/2020"));
    }
}
