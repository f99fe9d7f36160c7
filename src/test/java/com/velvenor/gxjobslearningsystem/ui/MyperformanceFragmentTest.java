/*
 * Hosts MyperformanceFragment in a minimal SingleFragmentActivity and checks the bar chart it
 * builds from the exam-score endpoint. Each reply row holds an exam's own score and its average.
 * These become two data sets, my scores and averages, with one entry per exam at x equal to the
 * row index. When there are no rows, the chart is left without data.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The exam-score bar chart. Nothing in the app creates MyperformanceFragment, so the test hosts
 * it the way the module hosts its single fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class MyperformanceFragmentTest {
    static final String SCORES = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/loadExamByOneApp.ht";

    /**
     * Minimal host: createFragment supplies the fragment under test, and SingleFragmentActivity
     * attaches it when the activity is set up.
     */
    public static class Host extends SingleFragmentActivity {
        @Override
        protected Fragment createFragment() {
            return new MyperformanceFragment();
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BarChart open() {
        // Setting up the host attaches the fragment, which requests the scores right away; the
        // reply must already be registered.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LearningTestSupport.awaitRequest(server, SCORES);
        return (BarChart) host.findViewById(R.id.chart);
    }

    @Test
    public void drawsMyScoreAndTheAverageOfEachExam() {
        server.reply(SCORES, "{\"rows\":[{\"examTitle\":\"安全规程考试\",\"examScore\":85.5,\"avgScore\":78},"
                + "{\"examTitle\":\"消防知识考试\",\"examScore\":92,\"avgScore\":80.5}]}");
        BarChart chart = open();

        // The scores request sends the logged-in user's job number as jobNo.
        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(SCORES).field("jobNo"));
        BarData data = chart.getData();
        // One data set for the user's scores and one for the averages.
        assertEquals(2, data.getDataSetCount());
        // Data set 0 holds the user's scores in row order, so the first exam's 85.5 comes first.
        assertEquals(85.5f, data.getDataSets().get(0).getEntries().get(0).getY(), 0.001f);
        assertEquals(92f, data.getDataSets().get(0).getEntries().get(1).getY(), 0.001f);
        // Data set 1 holds the averages; 80.5 belongs to the second exam.
        assertEquals(80.5f, data.getDataSets().get(1).getEntries().get(1).getY(), 0.001f);
        // Each entry's x is its row index, so the second exam sits at x = 1 in both data sets.
        assertEquals(1f, data.getDataSets().get(1).getEntries().get(1).getX(), 0.001f);
    }

    @Test
    public void noScoresLeaveTheChartEmpty() {
        server.reply(SCORES, "{\"rows\":[]}");
        // An empty row list leaves the chart's data null rather than setting an empty BarData.
        assertNull(open().getData());
    }
}
