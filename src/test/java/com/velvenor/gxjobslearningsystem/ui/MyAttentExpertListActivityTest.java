/*
 * Opens MyAttentExpertListActivity against a server that lists one followed expert, then taps that
 * row's right-hand action to unfollow. One test checks a successful unfollow: the request field,
 * the toast, and a second list request that reloads the list. The other test checks that a refused
 * unfollow shows the server's own message. Each test primes its cancel reply just before tapping,
 * after open() has already loaded the list.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** The followed-expert list, which nothing in the app opens; started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MyAttentExpertListActivityTest {
    /**
     * Shared prefix of the list and cancel endpoints.
     */
    static final String FOLLOW = "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/myFriendOrFollow/";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ListView open() {
        // Registered before the activity is built, since setup() triggers the list request at
        // once.
        server.reply(FOLLOW + "showMyCollectExpert.ht", "{\"result\":1,\"rows\":[{\"toAddJobno\":\"E01\",\"toAddName\":\"孙专家\","
                + "\"exportKindName\":\"植保\",\"remark\":\"高级农艺师\"}]}");
        MyAttentExpertListActivity activity = Robolectric.buildActivity(MyAttentExpertListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAttentExpertListActivity.class)).setup().get();
        LearningTestSupport.awaitRequest(server, FOLLOW + "showMyCollectExpert.ht");
        // The list is looked up by the platform's standard list id rather than an app-specific
        // one.
        return (ListView) activity.findViewById(android.R.id.list);
    }

    private static void unfollowFirst(ListView list) {
        // Builds the first data row (skipping any header rows) from the adapter and clicks its
        // tv_contentRight view, which the adapter wires to unfollowing that row's expert.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_contentRight).performClick();
    }

    @Test
    public void showsMyExpertsAndUnfollowsOne() {
        ListView list = open();
        // The list request sends the logged-in user's job number as jobno.
        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(FOLLOW + "showMyCollectExpert.ht").field("jobno"));
        assertTrue(LearningTestSupport.listShows(list, "孙专家"));
        assertTrue(LearningTestSupport.listShows(list, "专家履历：高级农艺师"));

        server.reply(FOLLOW + "cancelFollow.ht", "{\"result\":\"1\"}");
        unfollowFirst(list);
        LearningTestSupport.awaitRequest(server, FOLLOW + "cancelFollow.ht");

        // The cancel request names the expert by the row's toAddJobno.
        assertEquals("E01", server.last(FOLLOW + "cancelFollow.ht").field("toAddJobno"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A successful unfollow reloads the list, so the list endpoint has been asked twice.
        assertEquals(2, server.requests(FOLLOW + "showMyCollectExpert.ht").size());
    }

    @Test
    public void aRefusedUnfollowShowsTheServersMessage() {
        ListView list = open();
        // A result of "0" marks the refusal path; the server supplies its own message.
        server.reply(FOLLOW + "cancelFollow.ht", "{\"result\":\"0\",\"message\":\"取消失败\"}");
        unfollowFirst(list);
        LearningTestSupport.awaitRequest(server, FOLLOW + "cancelFollow.ht");

        // The toast shows the server's message unchanged, not a fixed text.
        assertEquals("取消失败", ShadowToast.getTextOfLatestToast());
    }
}
