/*
 * Robolectric tests that reach AgriculturalMyExpertListActivity through the expert menu item of
 * the agricultural list, opened by AgriculturalTopicPublishActicityTest.openList. The stub returns
 * two experts, the first with remark "F" and the second with "T". Tapping the follow icon on the
 * first row sends a follow request and, on success, the experts are reloaded. Tapping ask on the
 * second row opens the publish form carrying that expert. A refused unfollow on the second row
 * shows the server's message and triggers no reload.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.Expert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The experts of a topic kind, from the agricultural topic list's menu: follow, unfollow, ask. */
@RunWith(RobolectricTestRunner.class)
public class AgriculturalMyExpertListActivityTest {
    static final String KMM = "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage";
    static final String EXPERTS = KMM + "/staffForumPoints/getExpert.ht";
    static final String FOLLOW = KMM + "/myFriendOrFollow/addToMyFriend.ht";
    static final String UNFOLLOW = KMM + "/myFriendOrFollow/cancelFollow.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // The list screen requests its topics while opening, so they are answered with an empty
        // page before openList waits for that request.
        stub.reply(AgriculturalTopicPublishActicityTest.TOPICS, "{\"result\":\"1\",\"total\":\"0\",\"data\":[]}");
        // The remark chooses what the follow icon does: on the "F" row it sends a follow request,
        // on the "T" row an unfollow request.
        stub.reply(EXPERTS, "{\"result\":1,\"rows\":[{\"jobno\":\"E01\",\"membername\":\"王专家\",\"remark\":\"F\",\"scoredata\":\"90\"},"
                + "{\"jobno\":\"E02\",\"membername\":\"赵专家\",\"remark\":\"T\",\"scoredata\":\"80\"}]}");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Waiting for the first experts request here means later counts of that endpoint start at 1.
     */
    private AgriculturalMyExpertListActivity open() {
        AgriculturalForumListActivity list = AgriculturalTopicPublishActicityTest.openList(stub);
        shadowOf(list).clickMenuItem(R.id.menu_item_expert);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AgriculturalMyExpertListActivity.class.getName(), next.getComponent().getClassName());
        AgriculturalMyExpertListActivity activity = Robolectric.buildActivity(AgriculturalMyExpertListActivity.class, next).setup().get();
        LearningTestSupport.awaitRequest(stub, EXPERTS);
        return activity;
    }

    /** Taps the given action view (follow or ask) of the expert's row. */
    private static void tap(AgriculturalMyExpertListActivity activity, int row, int actionId) {
        ListView list = activity.findViewById(android.R.id.list);
        // getView builds a fresh row for the position, offset past any headers. A click on its
        // child view runs the adapter's handler for that row without the row being laid out.
        View view = list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
        view.findViewById(actionId).performClick();
    }

    @Test
    public void expertsOfTheKindAreFollowedOrAsked() {
        AgriculturalMyExpertListActivity activity = open();
        // "BCH" is the customAttrs of the kind passed to openList, forwarded as the score type.
        assertEquals("BCH", stub.last(EXPERTS).field("scoretypecode"));
        assertTrue(LearningTestSupport.listShows((ListView) activity.findViewById(android.R.id.list), "王专家"));

        stub.reply(FOLLOW, "{\"result\":\"1\",\"message\":\"\"}");
        tap(activity, 0, R.id.iv_attent);
        StubServer.Request follow = LearningTestSupport.awaitRequest(stub, FOLLOW);
        assertEquals("E01", follow.field("toAddJobno"));
        assertEquals("F", follow.field("friendOrFollow"));
        // A second experts request shows the list reloading after the successful follow.
        LearningTestSupport.idleUntil(() -> stub.requests(EXPERTS).size() == 2);

        tap(activity, 1, R.id.iv_ask);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgriculturalTopicPublishActicity.class.getName(), ask.getComponent().getClassName());
        assertEquals("E02", ((Expert) ask.getSerializableExtra(AgriculturalTopicPublishFragment.extraFrom)).getJobno());
    }

    @Test
    public void refusedUnfollowShowsTheServersMessage() {
        AgriculturalMyExpertListActivity activity = open();
        stub.reply(UNFOLLOW, "{\"result\":\"0\",\"message\":\"未关注该专家\"}");
        tap(activity, 1, R.id.iv_attent);
        assertEquals("E02", LearningTestSupport.awaitRequest(stub, UNFOLLOW).field("toAddJobno"));
        assertEquals("未关注该专家", ShadowToast.getTextOfLatestToast());
        // Still one request: a refused unfollow does not reload the list.
        assertEquals(1, stub.requests(EXPERTS).size());
    }
}
