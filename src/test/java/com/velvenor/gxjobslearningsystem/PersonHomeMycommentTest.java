/*
 * Checks the personal forum-posts screen. It requests posts by job number, lists the reply, and
 * shows a publish button that starts CompanyWeiboPublishActicity. A refused reply is reported with
 * a toast. open() builds the activity, waits for the posts request and returns the list fragment,
 * so each test queues its reply before calling it.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboPublishActicity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomeMycommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** My forum posts, opened from the personal centre, with its button to publish a post. */
@RunWith(RobolectricTestRunner.class)
public class PersonHomeMycommentTest {
    static final String POSTS = "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/showPostByJobNo.ht";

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
     * Returns the first BaseListFragment, so a test can reach both its list and its send button.
     * Fails if none is attached.
     */
    private BaseListFragment open() {
        PersonHomeMycommentActivity activity = Robolectric.buildActivity(PersonHomeMycommentActivity.class, new Intent())
                .setup().get();
        LearningTestSupport.awaitRequest(server, POSTS);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseListFragment) {
                return (BaseListFragment) fragment;
            }
        }
        throw new AssertionError("no list");
    }

    @Test
    public void listsMyPostsAndOffersToPublishOne() {
        // result 1 marks an accepted reply, and only then are rows expected in the list.
        server.reply(POSTS, "{\"result\":\"1\",\"rows\":[{\"id\":\"t1\",\"topicTitle\":\"安全帽怎么选\",\"regStaffName\":\"张三\",\"regDate\":\"2020-01-01 10:00:00\"}]}");
        BaseListFragment fragment = open();

        assertEquals(LearningTestSupport.JOB_NUMBER, server.last(POSTS).field("jobNo"));
        assertTrue(LearningTestSupport.listShows(fragment.mListview, "安全帽怎么选"));
        // The publish button belongs to the list fragment and must be visible on this screen.
        assertEquals(View.VISIBLE, fragment.tvsend.getVisibility());
        fragment.tvsend.performClick();
        // The started screen is read from the fragment's activity, which is the same one open()
        // built.
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(CompanyWeiboPublishActicity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aRefusedReplyIsReported() {
        // result 0 with no rows is the refused case, and it is reported by a toast rather than as
        // an empty list.
        server.reply(POSTS, "{\"result\":\"0\"}");
        open();

        assertEquals("获取数据失败!", ShadowToast.getTextOfLatestToast());
    }
}
