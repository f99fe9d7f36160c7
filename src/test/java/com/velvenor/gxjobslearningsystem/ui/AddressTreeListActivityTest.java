/*
 * A Robolectric test that reaches AddressTreeListActivity the way a user does, from the region row
 * on TestActivity, and checks the result that flows back. The district endpoint returns one
 * province and one city, and the picker first shows only the province. Tapping the province shows
 * the city and writes the path so far into tv_address. Confirming with nothing checked gives a
 * toast; checking the city and confirming finishes the picker, and its result intent, handed back
 * to TestActivity, puts the city name into the region row.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choose a district from the developer screen's region row (TestFragment slv_region_test). */
@RunWith(RobolectricTestRunner.class)
public class AddressTreeListActivityTest {
    private static final String DISTRICTS = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/getDistrict.ht";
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
    public void aDistrictIsChosenLevelByLevelAndShownOnTheDeveloperScreen() {
        // Nesting comes from pcode: the city's pcode equals the province's code, so the city sits
        // one level below it and stays hidden until the province is opened.
        stub.reply(DISTRICTS, "{\"result\":1,\"rows\":[{\"code\":\"150000\",\"pcode\":\"100\",\"districtName\":\"内蒙古自治区\"},"
                + "{\"code\":\"150100\",\"pcode\":\"150000\",\"districtName\":\"呼和浩特市\"}]}");
        TestActivity developer = Robolectric.buildActivity(TestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        TextView region = (TextView) developer.findViewById(R.id.slv_region_test).findViewById(R.id.tv_content);
        region.performClick();
        // The captured intent both builds the picker and identifies the request when the result is
        // delivered back below.
        ShadowActivity.IntentForResult started = shadowOf(developer).getNextStartedActivityForResult();
        AddressTreeListActivity picker = Robolectric.buildActivity(AddressTreeListActivity.class, started.intent).setup().get();
        LearningTestSupport.awaitRequest(stub, DISTRICTS);

        ListView list = (ListView) picker.findViewById(android.R.id.list);
        assertTrue(LearningTestSupport.listShows(list, "内蒙古自治区"));
        assertFalse(LearningTestSupport.listShows(list, "呼和浩特市"));
        list.performItemClick(null, 1, 0);
        assertTrue(LearningTestSupport.listShows(list, "呼和浩特市"));
        assertEquals("/中国/内蒙古自治区/", ((TextView) picker.findViewById(R.id.tv_address)).getText().toString());

        shadowOf(picker).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("请在当前页面下选择!", ShadowToast.getTextOfLatestToast());
        // The checkbox is clicked on a row view freshly built by the adapter for position 1, not
        // on a laid-out row.
        list.getAdapter().getView(1, null, list).findViewById(R.id.cb_all).performClick();
        shadowOf(picker).clickMenuItem(R.id.menu_item_confirm);
        assertTrue(picker.isFinishing());
        // A finishing activity does not hand its result to the caller under Robolectric, so the
        // picker's result intent is delivered to the developer screen by hand.
        shadowOf(developer).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("呼和浩特市", region.getText().toString());
    }
}
