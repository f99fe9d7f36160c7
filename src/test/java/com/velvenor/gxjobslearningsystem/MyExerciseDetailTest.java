/*
 * Tests MyExerciseDetailActivity, the overall self-test query. setUp builds the activity and waits
 * for its first query reply, which lists one staff row. The first test checks the query fields and
 * the row, then searches by staff name and checks that a second query is sent with that name and
 * page 1. The second test checks that an empty search shows a toast and sends nothing.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.ui.MyExerciseDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The self-test overall query of main-menu cell 2. */
@RunWith(RobolectricTestRunner.class)
public class MyExerciseDetailTest {
    /**
     * Package-private so other tests in the package can share the path.
     */
    static final String QUERY = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trPaperStudent/getSelfExamList.ht";

    private StubServer server;
    private MyExerciseDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        server.reply(QUERY, "{\"rows\":[{\"staffName\":\"李四\",\"examScore\":\"88\",\"examStartDate\":\"2020-01-01\"}]}");
        activity = Robolectric.buildActivity(MyExerciseDetailActivity.class, new Intent()).setup().get();
        // Every test starts with exactly one query recorded and its reply shown.
        LearningTestSupport.awaitRequest(server, QUERY);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BaseListFragment fragment() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                return (BaseListFragment) fragment;
            }
        }
        throw new AssertionError("no list");
    }

    @Test
    public void listsSelfTestsAndSearchesByStaffName() {
        assertEquals("seltTest", server.last(QUERY).field("taskType"));
        // m1 comes from the user that LearningTestSupport.login stores.
        assertEquals("m1", server.last(QUERY).field("manageCode"));
        assertTrue(LearningTestSupport.listShows(fragment().mListview, "李四"));
        assertTrue(LearningTestSupport.listShows(fragment().mListview, "88"));

        ((EditText) activity.findViewById(R.id.et_person_name_search)).setText("李四");
        activity.findViewById(R.id.btn_search).performClick();
        // last(QUERY) is already set by the first query, so the wait counts requests until the
        // search query arrives.
        LearningTestSupport.idleUntil(() -> server.requests(QUERY).size() == 2);

        assertEquals("李四", server.last(QUERY).field("staffName"));
        // The search restarts paging at page 1.
        assertEquals("1", server.last(QUERY).field("page"));
    }

    @Test
    public void anEmptyNameIsNotSearched() {
        activity.findViewById(R.id.btn_search).performClick();
        // No request is expected here, so settling replaces waiting for one.
        LearningTestSupport.settle();

        assertEquals("请输入要筛选的条件", ShadowToast.getTextOfLatestToast());
        // Only the setUp query was recorded.
        assertEquals(1, server.requests(QUERY).size());
        assertNull(server.last(QUERY).field("staffName"));
    }
}
