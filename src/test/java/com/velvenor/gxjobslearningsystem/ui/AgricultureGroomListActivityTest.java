/*
 * Checks the agriculture recommendations list against a stub server. open builds the activity the
 * way Android would, with a type extra of "11", and then waits until the list request reaches the
 * stub. groom builds one JSON row for the list reply. Each test registers the stubbed reply before
 * it calls open, because the request is sent while the activity is being set up.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.entity.AgricultureGroom;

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

/** Unreached (started as Android starts its activity): the agriculture recommendations of one type. */
@RunWith(RobolectricTestRunner.class)
public class AgricultureGroomListActivityTest {
    /**
     * Server path of the list request. AgricultureGroomQueryActivityTest reuses it to stub and
     * inspect the same request.
     */
    static final String GROOMS = "/velvenorUI/DigitalTrainPlatform/standard/inExpManage/Cconfiggroom/getlistforapp.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** The list of recommendations of type "11", as Android starts it. */
    static AgricultureGroomListActivity open(StubServer stub) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgricultureGroomListActivity.class);
        // The extra key is the constant string of another class, FinanceFindQueryFragment. It is
        // used here exactly as the activity reads it.
        intent.putExtra("com.velvenor.joblearningsystem.ui.FinanceFindQueryFragment.EXTRA_TYPE", "11");
        AgricultureGroomListActivity activity = Robolectric.buildActivity(AgricultureGroomListActivity.class, intent).setup().get();
        // The list loads asynchronously, so without this wait the tests would inspect the activity
        // before any reply had been bound.
        LearningTestSupport.awaitRequest(stub, GROOMS);
        return activity;
    }

    /**
     * Fills only type, platform and QR path; every other field is fixed. Callers concatenate the
     * result into a "rows" array.
     */
    static String groom(String type, String platform, String qrcodepath) {
        return "{\"groomtype\":\"" + type + "\",\"groomplatform\":\"" + platform + "\",\"groomcontext\":\"<p>优质种子</p>\","
                + "\"qrcodename\":\"扫码购买\",\"qrcodepath\":\"" + qrcodepath + "\",\"url\":\"http://127.0.0.1/shop\","
                + "\"regStaffName\":\"李四\",\"regDate\":\"2020-01-01\"}";
    }

    @Test
    public void recommendationsOfTheTypeOpenTheirDetail() {
        stub.reply(GROOMS, "{\"result\":1,\"rows\":[" + groom("种子", "农资平台", "qr/1.png") + "]}");
        AgricultureGroomListActivity activity = open(stub);
        StubServer.Request request = stub.last(GROOMS);
        // The request carries the type from the intent extra and starts at page 1. "m1" is the
        // member code that LearningTestSupport.start sets up.
        assertEquals("11", request.field("groomtype"));
        assertEquals("1", request.field("page"));
        assertEquals("m1", request.field("memberCode"));
        assertEquals("农资交易中心", activity.getSupportActionBar().getTitle().toString());
        ListView list = activity.findViewById(android.R.id.list);
        assertTrue(LearningTestSupport.listShows(list, "农资平台"));

        // Clicks the first data row. Adding getHeaderViewsCount skips any header rows, so position
        // 0 would not be used if headers exist.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgricultureGroomDetailActivity.class.getName(), next.getComponent().getClassName());
        // The whole row is passed as a serializable AgricultureGroom, so groomtype arrives
        // unchanged from the reply.
        assertEquals("种子", ((AgricultureGroom) next.getSerializableExtra(
                "com.velvenor.joblearningsystem.ui.AgricultureGroomDetailFragment.EXTRA_CONTENT")).getGroomtype());
    }

    @Test
    public void refusedListIsReported() {
        // A result of 0 is a refusal. The activity shows its own fixed toast rather than the
        // server's message, which is empty here.
        stub.reply(GROOMS, "{\"result\":0,\"message\":\"\"}");
        open(stub);
        assertEquals("获取列表失败", ShadowToast.getTextOfLatestToast());
    }
}
