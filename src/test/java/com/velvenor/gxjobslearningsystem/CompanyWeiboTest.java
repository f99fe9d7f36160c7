/*
 * Opens the forum screen with the plain intent the main menu uses, then checks its topic list, its
 * four header links and the "发帖" action in the title bar. The list request must carry isWeb=APP,
 * and the topic returned by the server has to show in the list. Each link is then tapped in turn
 * and the intent it started is checked. getNextStartedActivity removes one intent from
 * Robolectric's queue per call, so each assertion sees only the screen started by the tap just
 * before it.
 */
package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboActivity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboCollectListActivity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboPublishActicity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboReplyListActivity;
import com.velvenor.gxjobslearningsystem.ui.PersonHomeMycommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The forum's topics, its four header links and its '发帖' menu, on a 480x800 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class CompanyWeiboTest {
    private static final String LIST = "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpOenterpriseforumMain/getList.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void menuCellShowsTopicsFromServer() {
        // One topic row is enough to prove that server data reaches the list.
        stub.reply(LIST, "{\"result\":\"1\",\"total\":\"1\",\"rows\":[{\"id\":\"t1\",\"topicTitle\":\"安全帽怎么戴\","
                + "\"regStaffName\":\"李四\",\"regDate\":\"2020-01-01 10:00:00\",\"discussCount\":\"3\"}]}");
        // main-menu cell 1 (GuidetableAdapter) starts the forum with a plain intent
        ActivityController<CompanyWeiboActivity> controller = Robolectric.buildActivity(CompanyWeiboActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboActivity.class)).setup();
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, LIST);
        // The topic-list request identifies the caller with isWeb set to "APP".
        assertEquals("APP", request.field("isWeb"));
        ListView list = (ListView) controller.get().findViewById(android.R.id.list);
        assertTrue(LearningTestSupport.listShows(list, "安全帽怎么戴"));

        CompanyWeiboActivity activity = controller.get();
        // links and screens are parallel arrays: the link at index i must open screens[i], and
        // both "我的回复" and "我的消息" lead to CompanyWeiboReplyListActivity.
        String[] links = {"我的帖子", "我的回复", "我的收藏", "我的消息"};
        Class<?>[] screens = {PersonHomeMycommentActivity.class, CompanyWeiboReplyListActivity.class,
                CompanyWeiboCollectListActivity.class, CompanyWeiboReplyListActivity.class};
        for (int i = 0; i < links.length; i++) {
            // Links are found by their text inside the list, because they belong to its header
            // views.
            LearningTestSupport.tap(LearningTestSupport.findText(list, links[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // the menu item drawn in the title bar
        LearningTestSupport.tap(LearningTestSupport.findText(activity.getWindow().getDecorView(), "发帖"));
        // The action is searched for in the whole window, because it is drawn in the title bar and
        // not in the list.
        assertEquals(CompanyWeiboPublishActicity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
