/*
 * Drives the agricultural forum screens end to end against a local stub server. Each test
 * registers canned JSON replies for the backend paths, builds the list activity from an intent
 * with the forum-type extras, waits for the request it triggers and checks the fields that were
 * sent. It then inspects the laid-out rows. The first test follows a tapped row into the detail
 * activity and collects the topic there. The second checks how a row renders a label.
 */
package com.velvenor.gxjobslearningsystem;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumType;
import com.velvenor.gxjobslearningsystem.ui.AgriculturalForumDetailAcrivity;
import com.velvenor.gxjobslearningsystem.ui.AgriculturalForumListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agricultural topic list (unreached: started as Android starts its activity) and its topic detail. */
@RunWith(RobolectricTestRunner.class)
public class AgriculturalForumListTest {
    /**
     * Path segments are kept exactly as the backend spells them, since the stub matches requests
     * by full path.
     */
    private static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/standrd";
    /**
     * Collecting from this screen is expected to go to this knowledge-message path, not to the STD
     * collect path checked at the end of the first test.
     */
    private static final String KMM = "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage";
    private static final String TOPICS = STD + "/erpOenterpriseforumMain/getList.ht";
    private static final String ANSWERS = STD + "/erpoenterpriseforumsub/getList.ht";
    /**
     * A fresh stub per test, started in setUp and stopped in tearDown, so replies and recorded
     * requests never leak between tests.
     */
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
    @Config(qualifiers = "w480dp-h800dp")
    public void topicsOfAKindOpenTheirDetailWhichCollectsThroughTheKnowledgeService() {
        // Replies must be registered before the activity is built, because setup() fires the list
        // request at once. The first topic has no regStaffName or discussCount, so the row is
        // expected to render without them.
        stub.reply(TOPICS, "{\"result\":\"1\",\"total\":\"2\",\"data\":[{\"id\":\"t8\",\"topicTitle\":\"小麦倒伏\","
                + "\"topicContents\":\"大风后倒伏\",\"regDate\":\"2020-01-01 09:00:00\",\"imageList\":[]},"
                + "{\"id\":\"t9\",\"topicTitle\":\"玉米锈病\",\"topicContents\":\"叶片有黄斑\",\"regStaffName\":\"赵六\","
                + "\"regDate\":\"2020-01-01 10:00:00\",\"discussCount\":\"0\",\"imageList\":[]}]}");
        stub.reply(ANSWERS, "{\"data\":[{\"id\":\"a8\",\"discussContents\":\"多施钾肥\",\"regStaffName\":\"农技员\","
                + "\"regDate\":\"2020-01-02 09:00:00\"},{\"id\":\"a9\",\"discussContents\":\"喷三唑酮\","
                + "\"regStaffName\":\"专家\",\"regDate\":\"2020-01-02 10:00:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgriculturalForumListActivity.class);
        // The forum type reaches the activity as a Gson-built CompanyForumType under this extra
        // key; its customAttrs value is what the request must carry.
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_VALUE",
                new Gson().fromJson("{\"name\":\"病虫害\",\"customAttrs\":\"BCH\"}", CompanyForumType.class));
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM", "type");
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_JOBNO", LearningTestSupport.JOB_NUMBER);
        AgriculturalForumListActivity activity = Robolectric.buildActivity(AgriculturalForumListActivity.class, intent).setup().get();
        // The kind code sent is the type's customAttrs: BCH in, topicKindCode BCH out.
        assertEquals("BCH", LearningTestSupport.awaitRequest(stub, TOPICS).field("topicKindCode"));
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // Rows are counted after the header views, so two topics need headerCount + 2 children
        // before the checks below can read them.
        LearningTestSupport.idleUntil(() -> list.getChildCount() >= list.getHeaderViewsCount() + 2);
        // both topics stand whole on the screen, one under the other
        assertNotNull(LearningTestSupport.findText(list.getChildAt(list.getHeaderViewsCount()), "小麦倒伏"));
        View second = list.getChildAt(list.getHeaderViewsCount() + 1);
        // At the 480dp by 800dp size set by @Config, the second row must end inside the list's
        // height.
        assertTrue(second.getBottom() <= list.getHeight());

        LearningTestSupport.tap(LearningTestSupport.findText(second, "玉米锈病"));
        // Tapping the second row must start the detail activity; it is built from that same intent
        // so it receives the tapped topic.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgriculturalForumDetailAcrivity.class.getName(), next.getComponent().getClassName());
        AgriculturalForumDetailAcrivity detail = Robolectric.buildActivity(AgriculturalForumDetailAcrivity.class, next).setup().get();
        // The answers request is keyed by the tapped topic's id, t9, not the first row's t8.
        assertEquals("t9", LearningTestSupport.awaitRequest(stub, ANSWERS).field("mainId"));
        ListView answers = (ListView) detail.findViewById(android.R.id.list);
        // The detail list shows the topic's own contents along with its answers.
        assertTrue(LearningTestSupport.listShows(answers, "叶片有黄斑"));
        assertTrue(LearningTestSupport.listShows(answers, "喷三唑酮"));

        // The collect reply is registered before the menu click so the request gets an answer.
        stub.reply(KMM + "/myCollect/addToMyCollect.ht", "{\"result\":\"1\"}");
        shadowOf(detail).clickMenuItem(R.id.menu_item_collect);
        StubServer.Request collect = LearningTestSupport.awaitRequest(stub, KMM + "/myCollect/addToMyCollect.ht");
        assertEquals("t9", collect.field("collectid"));
        assertEquals(LearningTestSupport.JOB_NUMBER, collect.field("jobno"));
        // No request may reach the STD collect path from this entry point.
        assertNull(stub.last(STD + "/myoaCollect/addToMyCollect.ht"));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void aTopicWhoseLabelIsNoColourShowsWithoutItsTag() {
        // A single topic carrying label #F80 and a labelName; the test expects its tag image to be
        // hidden.
        stub.reply(TOPICS, "{\"result\":\"1\",\"total\":\"1\",\"data\":[{\"id\":\"t8\",\"topicTitle\":\"小麦倒伏\","
                + "\"label\":\"#F80\",\"labelName\":\"热帖\",\"regDate\":\"2020-01-01 09:00:00\",\"imageList\":[]}]}");
        // No job-number extra is given here, unlike the first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgriculturalForumListActivity.class);
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_VALUE",
                new Gson().fromJson("{\"name\":\"病虫害\",\"customAttrs\":\"BCH\"}", CompanyForumType.class));
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumListFragment.EXTRA_FROM", "type");
        AgriculturalForumListActivity activity = Robolectric.buildActivity(AgriculturalForumListActivity.class, intent).setup().get();
        LearningTestSupport.awaitRequest(stub, TOPICS);
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        LearningTestSupport.idleUntil(() -> list.getChildCount() >= list.getHeaderViewsCount() + 1);
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertNotNull(LearningTestSupport.findText(row, "小麦倒伏"));
        // GONE, not INVISIBLE, so the tag takes no room in the row.
        assertEquals(View.GONE, row.findViewById(R.id.iv_tag).getVisibility());
    }
}
