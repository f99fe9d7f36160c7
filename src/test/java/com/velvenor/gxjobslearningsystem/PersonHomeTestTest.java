/*
 * Checks the exam-history screen. openAndTap queues a one-row history reply with a chosen end
 * date, launches PersonHomeTestActivity, waits for the history request and taps the first data
 * row. A past end date leads to a detail request and then the review screen. A future end date
 * shows a dialog and sends no detail request. The last test pulls up to load page 2 and lets that
 * request fail with status 500. It then checks that the next pull asks for page 2 again instead of
 * moving on.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.entity.MyTestListBean;
import com.velvenor.gxjobslearningsystem.ui.MyTestDeatiledActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomeTestActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomeTestFragment;
import com.velvenor.manageproject.ui.ChatSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubs.server.StubServer;

/** My exam history, opened from the personal centre; a finished paper opens for review. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeTestTest {
    /**
     * The history list is paged by a page field, and the first load asks for 1.
     */
    static final String HISTORY = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/getTrTesttaskList.ht";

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
     * Only the end date varies, and it alone decides whether the tap goes on to review.
     */
    private PersonHomeTestActivity openAndTap(String endDate) {
        server.reply(HISTORY, "{\"rows\":[{\"id\":\"e1\",\"trPaperStudent\":\"ps1\",\"type\":\"p1\",\"taskType\":\"unifyExam\","
                + "\"examTitle\":\"安全考试\",\"examStartDate\":\"2020-01-01 00:00:00\",\"examEndDate\":\"" + endDate + "\"}]}");
        PersonHomeTestActivity activity = Robolectric.buildActivity(PersonHomeTestActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, HISTORY);
        ListView list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonHomeTestFragment) {
                list = ((BaseListFragment) fragment).mListview;
            }
        }
        // The header count is the adapter position of the first data row.
        int position = list.getHeaderViewsCount();
        assertTrue(LearningTestSupport.listShows(list, "测试主题：  安全考试"));
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        return activity;
    }

    @Test
    public void aFinishedExamOpensItsPaperForReview() {
        // The detail reply must be queued before the tap, because the tap itself sends the detail
        // request.
        server.reply(MyTestTest.DETAIL, "{\"hasFinisfed\":\"T\",\"hasSubmited\":\"T\",\"examInfo\":{\"examStartDate\":"
                + "\"2020-01-01 00:00:00\",\"examEndDate\":\"2020-02-01 00:00:00\"}}");
        PersonHomeTestActivity activity = openAndTap("2020-02-01 00:00:00");
        // The wait is here rather than in openAndTap, because the still-open case sends no detail
        // request at all.
        LearningTestSupport.awaitRequest(server, MyTestTest.DETAIL);

        assertEquals("1", server.requests(HISTORY).get(0).field("page"));
        assertEquals("ps1", server.last(MyTestTest.DETAIL).field("examStaffId"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyTestDeatiledActivity.class.getName(), started.getComponent().getClassName());
        BaseParams params = (BaseParams) started.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("e1", ((MyTestListBean) params.getItem()).getId());
    }

    @Test
    public void aUnifiedExamStillOpenIsNotShownHere() {
        openAndTap("2099-01-01 00:00:00");
        // There is no request to wait for, so the test only lets pending work run before reading
        // the dialog.
        LearningTestSupport.settle();

        assertEquals("请您点击主界面（考试）参加考试。本界面用于查阅历史试卷，请您在考试结束后查阅。",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A null last request shows the tap never reached the detail endpoint.
        assertNull(server.last(MyTestTest.DETAIL));
    }

    /**
     * A fixed screen size gives the list a known height, so the drag in pullUp covers a
     * predictable distance.
     */
    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void aPageThatFailedToLoadIsAskedForAgainOnTheNextPullUp() {
        server.reply(HISTORY, "{\"rows\":[{\"id\":\"e1\",\"taskType\":\"unifyExam\",\"examTitle\":\"安全考试\","
                + "\"examStartDate\":\"2020-01-01 00:00:00\",\"examEndDate\":\"2020-02-01 00:00:00\"}]}");
        PersonHomeTestActivity activity = Robolectric.buildActivity(PersonHomeTestActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, HISTORY);
        View pull = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PersonHomeTestFragment) {
                pull = ((BaseListFragment) fragment).mPullRefreshListView;
            }
        }

        // The failing reply is queued before the pull, so the page 2 request gets status 500.
        server.reply(HISTORY, 500, "{}");
        pullUp(pull);
        // The first load was page 1, so the first pull asks for page 2.
        assertEquals("2", server.last(HISTORY).field("page"));
        server.reply(HISTORY, "{\"rows\":[{\"id\":\"e2\",\"taskType\":\"unifyExam\",\"examTitle\":\"消防考试\","
                + "\"examStartDate\":\"2020-01-01 00:00:00\",\"examEndDate\":\"2020-02-01 00:00:00\"}]}");
        pullUp(pull);

        // It is still 2, because the failed page was not counted as loaded and the retry repeats
        // it.
        assertEquals("2", server.last(HISTORY).field("page"));
    }

    /** Drags a finger up the list, as a user pulls the next page in, and waits for the request it makes. */
    private void pullUp(View list) {
        // The target is one more than the current count, so the loop waits for exactly the request
        // this pull triggers.
        final int requests = server.requests(HISTORY).size() + 1;
        // A negative distance drags upward by six tenths of the list height. With a 1000 px list,
        // that is 600 px.
        ChatSupport.drag(list, -list.getHeight() * 6 / 10);
        LearningTestSupport.idleUntil(() -> {
            // The main looper advances in 20 ms steps between checks, so work posted by the drag
            // and the reply can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return server.requests(HISTORY).size() == requests;
        });
        LearningTestSupport.settle();
    }
}
