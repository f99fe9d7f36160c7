/*
 * Robolectric tests of the forum topic detail, driven through the UI as a user reaches it. Each
 * test serves one topic and one answer from a stub server, opens the forum list, and clicks the
 * topic's row. It then builds the detail screen from the Intent that the click started and waits
 * for the answers request. The tests check what the detail screen shows, and what its collect,
 * delete and reply menu items send or start.
 */
package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboActivity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboDetailActicity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboReplyActivity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanyWeiboDetailTest {
    /**
     * Common prefix of the three back-end paths below; each path is also the key under which the
     * stub serves a reply and records requests.
     */
    private static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/standrd";
    private static final String TOPICS = STD + "/erpOenterpriseforumMain/getList.ht";
    private static final String ANSWERS = STD + "/erpoenterpriseforumsub/getList.ht";
    private static final String COLLECT = STD + "/myoaCollect/addToMyCollect.ht";
    /**
     * Created for each test in setUp and stopped in tearDown, so no replies or recorded requests
     * carry over between tests.
     */
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // Default topic list: one topic with id t1. Its publisher is registered as J0002, while
        // the logged-in test user has job number J0001. Tests may register a new reply for this
        // path before opening the detail.
        stub.reply(TOPICS, "{\"result\":\"1\",\"total\":\"1\",\"rows\":[{\"id\":\"t1\",\"topicTitle\":\"安全帽怎么戴\","
                + "\"topicContents\":\"帽带要系紧\",\"regStaffId\":\"J0002+李四\",\"regStaffName\":\"李四\","
                + "\"regDate\":\"2020-01-01 10:00:00\",\"discussCount\":\"1\",\"imageList\":[]}]}");
        // One answer to the topic; the detail screen's list should show its text next to the
        // topic's contents.
        stub.reply(ANSWERS, "{\"data\":[{\"id\":\"a1\",\"discussContents\":\"先调头围\",\"regStaffId\":\"J0003\","
                + "\"regStaffName\":\"王五\",\"regDate\":\"2020-01-02 10:00:00\"}]}");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** Opens the detail the way a row of the forum list starts it. */
    private CompanyWeiboDetailActicity openFromForumRow() {
        // setup() runs create, start and resume, so the forum sends its topic request at once; the
        // wait below lets that reply fill the list before a row is read.
        CompanyWeiboActivity forum = Robolectric.buildActivity(CompanyWeiboActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboActivity.class)).setup().get();
        LearningTestSupport.awaitRequest(stub, TOPICS);
        ListView list = (ListView) forum.findViewById(android.R.id.list);
        // Header views take the first positions in a ListView, so the first data row is at the
        // header count plus zero.
        int row = list.getHeaderViewsCount() + 0;
        // Builds the row view from the adapter itself rather than from laid-out children, so the
        // click does not depend on layout having run.
        View rowView = list.getAdapter().getView(row, null, list);
        list.performItemClick(rowView, row, list.getAdapter().getItemId(row));
        Intent next = shadowOf(forum).getNextStartedActivity();
        assertEquals(CompanyWeiboDetailActicity.class.getName(), next.getComponent().getClassName());
        // Starting the detail from the exact Intent the row click produced makes it receive the
        // same extras a real start would.
        CompanyWeiboDetailActicity detail = Robolectric.buildActivity(CompanyWeiboDetailActicity.class, next).setup().get();
        // Returns only once the answers reply has been delivered, so callers can read the detail's
        // list straight away.
        LearningTestSupport.awaitRequest(stub, ANSWERS);
        return detail;
    }

    @Test
    public void forumRowShowsTopicAndItsAnswers() {
        CompanyWeiboDetailActicity detail = openFromForumRow();
        // The answers request must name the clicked topic's id as its mainId.
        assertEquals("t1", stub.last(ANSWERS).field("mainId"));
        ListView list = (ListView) detail.findViewById(android.R.id.list);
        assertTrue(LearningTestSupport.listShows(list, "帽带要系紧"));
        assertTrue(LearningTestSupport.listShows(list, "先调头围"));
    }

    @Test
    public void topicTextAfterTheLastEscapedTagIsShown() {
        // Replaces the default topic with one whose contents begin with an HTML tag escaped with
        // spaces after each ampersand; the text after that tag must still appear in the list.
        stub.reply(TOPICS, "{\"result\":\"1\",\"total\":\"1\",\"rows\":[{\"id\":\"t1\",\"topicTitle\":\"安全帽怎么戴\","
                + "\"topicContents\":\"& lt;p& gt;帽带要系紧\",\"regStaffId\":\"J0002+李四\",\"regStaffName\":\"李四\","
                + "\"regDate\":\"2020-01-01 10:00:00\",\"discussCount\":\"1\",\"imageList\":[]}]}");
        CompanyWeiboDetailActicity detail = openFromForumRow();
        ListView list = (ListView) detail.findViewById(android.R.id.list);
        assertTrue(LearningTestSupport.listShows(list, "帽带要系紧"));
    }

    @Test
    public void collectSendsTopicAndShowsRefusal() {
        CompanyWeiboDetailActicity detail = openFromForumRow();
        // Registered after the detail is open but before the menu click, so only the collect
        // request gets this refusal.
        stub.reply(COLLECT, "{\"result\":\"0\",\"message\":\"已收藏过\"}");
        shadowOf(detail).clickMenuItem(R.id.menu_item_collect);
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, COLLECT);
        // The collect request carries the topic id and the logged-in user's job number, J0001 as
        // set by LearningTestSupport.login.
        assertEquals("t1", request.field("collectid"));
        assertEquals(LearningTestSupport.JOB_NUMBER, request.field("jobno"));
        // With result 0 the server's message is shown to the user as a toast.
        assertEquals("已收藏过", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyThePublisherMayDeleteTheTopic() {
        CompanyWeiboDetailActicity detail = openFromForumRow();
        // The topic was posted under J0002 and the user is J0001, so the delete is refused with a
        // toast.
        shadowOf(detail).clickMenuItem(R.id.menu_item_delete_topic);
        assertEquals(detail.getString(R.string.learn_onlyPublisherDelete), ShadowToast.getTextOfLatestToast());
        // last returns null when no request reached that path, so this proves no delete request
        // was sent.
        assertNull(stub.last(STD + "/erpOenterpriseforumMain/del.ht"));
    }

    @Test
    public void replyMenuOpensReplyForTheTopic() {
        CompanyWeiboDetailActicity detail = openFromForumRow();
        shadowOf(detail).clickMenuItem(R.id.menu_item_turn_reply);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CompanyWeiboReplyActivity.class.getName(), next.getComponent().getClassName());
        // The reply screen receives the topic id t1 under this extra key.
        assertEquals("t1", next.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_ITEM"));
        // The detail stays open under the reply screen, so the user returns to it.
        assertFalse(detail.isFinishing());
    }
}
