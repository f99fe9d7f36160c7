/*
 * Tests the collection list reached from the forum's header. setUp stubs an empty forum list and
 * empty answers so the forum and detail screens load with no content. openCollection clicks the
 * header's tv_myCollection, builds the started activity and waits for its collected-topics
 * request. One test opens a collected topic and cancels the collection. The other checks the toast
 * shown when the list is refused.
 */
package com.velvenor.gxjobslearningsystem;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboActivity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboCollectListActivity;
import com.velvenor.gxjobslearningsystem.ui.CompanyWeiboDetailActicity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanyWeiboCollectListTest {
    private static final String STD = "/velvenorUI/DigitalTrainPlatform/standard/standrd";
    private static final String TOPICS = STD + "/erpOenterpriseforumMain/getList.ht";
    private static final String COLLECTED = STD + "/myoaCollect/showMyCollectId.ht";
    private static final String ANSWERS = STD + "/erpoenterpriseforumsub/getList.ht";
    private static final String CANCEL = STD + "/myoaCollect/cancelCollect.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
        // The forum must answer, even with no rows, for openCollection to get past its first wait.
        stub.reply(TOPICS, "{\"result\":\"1\",\"total\":\"0\",\"rows\":[]}");
        stub.reply(ANSWERS, "{\"data\":[]}");
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** The forum header's "我的收藏". */
    private CompanyWeiboCollectListActivity openCollection() {
        CompanyWeiboActivity forum = Robolectric.buildActivity(CompanyWeiboActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyWeiboActivity.class)).setup().get();
        LearningTestSupport.awaitRequest(stub, TOPICS);
        ListView list = (ListView) forum.findViewById(android.R.id.list);
        View header = null;
        // Scans the header positions for the one containing tv_myCollection and stops at the first
        // match. If no header has it, header stays null and the click below throws.
        for (int i = 0; header == null && i < list.getHeaderViewsCount(); i++) {
            header = list.getAdapter().getView(i, null, list).findViewById(R.id.tv_myCollection);
        }
        header.performClick();
        Intent next = shadowOf(forum).getNextStartedActivity();
        CompanyWeiboCollectListActivity collection = Robolectric.buildActivity(CompanyWeiboCollectListActivity.class, next).setup().get();
        LearningTestSupport.awaitRequest(stub, COLLECTED);
        return collection;
    }

    @Test
    public void collectedTopicCanBeUncollected() {
        stub.reply(COLLECTED, "{\"result\":\"1\",\"total\":\"1\",\"rows\":[{\"id\":\"t1\",\"topicTitle\":\"安全帽怎么戴\",\"topicContents\":\"帽带要系紧\",\"regDate\":\"2020-01-01 10:00:00\",\"imageList\":[]}]}");
        stub.reply(CANCEL, "{\"result\":\"1\",\"message\":\"\"}");
        CompanyWeiboCollectListActivity collection = openCollection();
        // The collection is fetched for the signed-in job number.
        assertEquals(LearningTestSupport.JOB_NUMBER, stub.last(COLLECTED).field("jobno"));
        ListView list = (ListView) collection.findViewById(android.R.id.list);
        assertTrue(LearningTestSupport.listShows(list, "安全帽怎么戴"));
        int row = list.getHeaderViewsCount();
        // performItemClick is given the header-adjusted position, so the first collected topic is
        // clicked rather than a header.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        Intent next = shadowOf(collection).getNextStartedActivity();
        // A detail opened from the collection is marked collect through this extra, which is what
        // makes cancel meaningful there.
        assertEquals("collect", next.getStringExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_FROM"));

        CompanyWeiboDetailActicity detail = Robolectric.buildActivity(CompanyWeiboDetailActicity.class, next).setup().get();
        LearningTestSupport.awaitRequest(stub, ANSWERS);
        shadowOf(detail).clickMenuItem(R.id.menu_item_cancle);
        // Cancelling sends the topic id as collectid and must report success, set RESULT_OK and
        // close the detail.
        assertEquals("t1", LearningTestSupport.awaitRequest(stub, CANCEL).field("collectid"));
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refusedListIsReported() {
        // A result of 0 with null rows must produce the data-failure toast; the returned activity
        // is not needed.
        stub.reply(COLLECTED, "{\"result\":\"0\",\"rows\":null}");
        openCollection();
        assertEquals("获取数据失败!", ShadowToast.getTextOfLatestToast());
    }
}
