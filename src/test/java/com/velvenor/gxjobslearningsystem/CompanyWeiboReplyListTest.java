/*
 * Drives the forum's "my replies" list from end to end against a StubServer that answers two
 * endpoints: the topic list and the list of answers by job number. openMyReplies builds the forum
 * screen, clicks its "我的回复" header link and builds the reply list from the intent the forum
 * started. Each test therefore begins with one TOPICS request and one MY_ANSWERS request already
 * recorded. Tapping a reply sends a second TOPICS request carrying the reply's topic id. Each test
 * sets a new TOPICS reply before that tap, which decides whether the lookup finds the topic or
 * comes back empty.
 */
package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboActivity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboDetailActicity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboReplyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanyWeiboReplyListTest {
    private static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/standrd";
    private static final String TOPICS = STD + "/erpOenterpriseforumMain/getList.ht";
    private static final String MY_ANSWERS = STD + "/erpoenterpriseforumsub/showAnswerByJobNo.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // The forum's own load gets an empty topic page, so the list holds only header views when
        // openMyReplies searches it for the "my replies" link.
        stub.reply(TOPICS, "{\"result\":\"1\",\"total\":\"0\",\"rows\":[]}");
        // One reply whose mainId is t1; the lookup request made when this row is tapped is
        // expected to carry that same id.
        stub.reply(MY_ANSWERS, "{\"rows\":[{\"mainId\":\"t1\",\"discussContents\":\"先调头围\",\"regDate\":\"2020-01-02\"}]}");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** The forum header's "我的回复" opens the list for the user's job number. */
    private CompanyWeiboReplyListActivity openMyReplies() {
        CompanyWeiboActivity forum = Robolectric.buildActivity(CompanyWeiboActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboActivity.class)).setup().get();
        // The header views are read only after the topic request has been answered, so the forum
        // list is in place when the loop below inflates them.
        LearningTestSupport.awaitRequest(stub, TOPICS);
        ListView list = (ListView) forum.findViewById(android.R.id.list);
        View header = null;
        // Header views occupy the positions below getHeaderViewsCount(); each one is inflated in
        // turn, and the loop stops at the first that contains tv_myAnswer.
        for (int i = 0; header == null && i < list.getHeaderViewsCount(); i++) {
            header = list.getAdapter().getView(i, null, list).findViewById(R.id.tv_myAnswer);
        }
        header.performClick();
        // Robolectric records the started intent instead of launching it, so the reply list is
        // built here from that recorded intent.
        Intent next = shadowOf(forum).getNextStartedActivity();
        CompanyWeiboReplyListActivity replies = Robolectric.buildActivity(CompanyWeiboReplyListActivity.class, next).setup().get();
        LearningTestSupport.awaitRequest(stub, MY_ANSWERS);
        return replies;
    }

    private static void clickFirstRow(ListView list) {
        // Data rows come right after the header views, so with h header views the first reply sits
        // at position h.
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
    }

    @Test
    public void myRepliesOpenTheirTopic() {
        CompanyWeiboReplyListActivity replies = openMyReplies();
        assertEquals(LearningTestSupport.JOB_NUMBER, stub.last(MY_ANSWERS).field("jobNo"));
        ListView list = (ListView) replies.findViewById(android.R.id.list);
        assertTrue(LearningTestSupport.listShows(list, "先调头围"));

        // Set before the tap so that the lookup for t1 finds one topic and the detail screen can
        // open.
        stub.reply(TOPICS, "{\"result\":\"1\",\"total\":\"1\",\"rows\":[{\"id\":\"t1\",\"topicTitle\":\"安全帽\",\"imageList\":[]}]}");
        clickFirstRow(list);
        // This second TOPICS request is the lookup by topic id triggered by the tap, not another
        // page load.
        StubServer.Request lookup = LearningTestSupport.awaitRequest(stub, TOPICS);
        assertEquals("t1", lookup.field("id"));
        Intent next = shadowOf(replies).getNextStartedActivity();
        assertEquals(CompanyWeiboDetailActicity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void removedTopicIsReported() {
        CompanyWeiboReplyListActivity replies = openMyReplies();
        // A reply with total 0 and no rows makes the lookup find nothing.
        stub.reply(TOPICS, "{\"result\":\"1\",\"total\":\"0\",\"rows\":[]}");
        ListView list = (ListView) replies.findViewById(android.R.id.list);
        clickFirstRow(list);
        // Two TOPICS requests means the forum's first load in openMyReplies plus the lookup caused
        // by the tap.
        LearningTestSupport.idleUntil(() -> stub.requests(TOPICS).size() == 2);
        LearningTestSupport.settle();
        assertEquals(replies.getString(R.string.learn_notExistTopic), ShadowToast.getTextOfLatestToast());
        // A null intent confirms that no detail screen was started for the missing topic.
        assertNull(shadowOf(replies).getNextStartedActivity());
    }
}
