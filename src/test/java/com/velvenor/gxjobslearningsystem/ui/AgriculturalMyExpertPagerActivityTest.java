/*
 * A Robolectric test for the reply tab of AgriculturalMyExpertPagerActivity, started directly with
 * the job-number extras. Switching the pager to its second page makes the reply list fragment load
 * the user's replies. Tapping a reply looks up its topic by mainId: a topic that is found opens
 * AgriculturalForumDetailAcrivity with it, and an empty lookup shows the missing-topic toast and
 * opens nothing. The collected-topics endpoint is answered empty, so the first page loads with
 * nothing to show.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;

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

/** Unreached (started as Android starts its activity): my agricultural replies, tab 2 of my forum pages. */
@RunWith(RobolectricTestRunner.class)
public class AgriculturalMyExpertPagerActivityTest {
    static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/standrd";
    static final String REPLIES = STD + "/erpOenterpriseforumMain/showAnswerByJobNo.ht";
    static final String TOPICS = STD + "/erpOenterpriseforumMain/showMyCollectId.ht";
    static final String TOPIC = STD + "/erpOenterpriseforumMain/getList.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        stub.reply(TOPICS, "{\"result\":\"1\",\"total\":\"0\",\"data\":[]}");
        // Two replies: "t9", whose topic lookup is answered below, and "t0", whose lookup comes
        // back empty.
        stub.reply(REPLIES, "{\"rows\":[{\"mainId\":\"t9\",\"discussContents\":\"喷三唑酮\",\"regDate\":\"2020-01-02 10:00:00\"},"
                + "{\"mainId\":\"t0\",\"discussContents\":\"已删除的帖子\",\"regDate\":\"2020-01-01 10:00:00\"}]}");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Returns the reply list but also needs the activity, so the activity goes back through the
     * one-element array. It returns null when no reply fragment is attached.
     */
    private ListView openReplies(AgriculturalMyExpertPagerActivity[] host) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgriculturalMyExpertPagerActivity.class);
        // The same extra keys as the agricultural list, with EXTRA_FROM "self" here where openList
        // uses "type".
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM", "self");
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO", LearningTestSupport.JOB_NUMBER);
        AgriculturalMyExpertPagerActivity activity = Robolectric.buildActivity(AgriculturalMyExpertPagerActivity.class, intent).setup().get();
        host[0] = activity;
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        LearningTestSupport.awaitRequest(stub, REPLIES);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AgriculturalForumMyReplyListFragment) {
                return ((AgriculturalForumMyReplyListFragment) fragment).getListView();
            }
        }
        return null;
    }

    @Test
    public void myRepliesOpenTheirTopicUnlessItIsGone() {
        AgriculturalMyExpertPagerActivity[] host = new AgriculturalMyExpertPagerActivity[1];
        ListView replies = openReplies(host);
        assertEquals(LearningTestSupport.JOB_NUMBER, stub.last(REPLIES).field("jobNo"));
        assertEquals("APP", stub.last(REPLIES).field("isWeb"));
        assertTrue(LearningTestSupport.listShows(replies, "喷三唑酮"));

        stub.reply(TOPIC, "{\"result\":\"1\",\"total\":\"1\",\"data\":[{\"id\":\"t9\",\"topicTitle\":\"玉米锈病\"}]}");
        shadowOf(replies).performItemClick(replies.getHeaderViewsCount());
        // The lookup sends the reply's mainId as the topic id.
        assertEquals("t9", LearningTestSupport.awaitRequest(stub, TOPIC).field("id"));
        Intent next = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(AgriculturalForumDetailAcrivity.class.getName(), next.getComponent().getClassName());
        assertEquals("玉米锈病", ((CompanyForumTopic.actualObject) next.getSerializableExtra(
                "com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE")).getTopicTitle());

        // An empty data array with total "0" is the case that counts as a topic that no longer
        // exists.
        stub.reply(TOPIC, "{\"result\":\"1\",\"total\":\"0\",\"data\":[]}");
        shadowOf(replies).performItemClick(replies.getHeaderViewsCount() + 1);
        // stub.last still holds the "t9" lookup until the new one arrives, so the wait checks for
        // "t0" specifically.
        LearningTestSupport.idleUntil(() -> "t0".equals(stub.last(TOPIC).field("id")));
        LearningTestSupport.settle();
        assertEquals(host[0].getString(R.string.learn_notExistTopic), ShadowToast.getTextOfLatestToast());
        // Null means no activity was started after the detail one already taken above.
        assertNull(shadowOf(host[0]).getNextStartedActivity());
    }
}
