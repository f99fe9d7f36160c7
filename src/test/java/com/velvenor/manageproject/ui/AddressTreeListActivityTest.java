/*
 * Tests the region field of the registration form. The field opens the district tree, whose rows
 * come from a flat list linked by pcode. Tapping a row goes one level down and updates the
 * breadcrumb path. Confirm is refused until a row's checkbox is ticked. After that, the chosen
 * province and city names are returned to the form.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.ImageLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Unreached: the registration form's region field walks the district tree and takes a city. */
@RunWith(RobolectricTestRunner.class)
public class AddressTreeListActivityTest {
    /**
     * Rows link to their parent through pcode: two provinces under 100 and one city under 150000.
     */
    static final String DISTRICTS = "/velvenorUI/intelligentFarmbyWJ/standard/deviceMaintenanceManager/bookOrderInfo/getDistrict.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The server is only pointed at; no login is set up for the registration screens.
        StartSupport.pointAt(server);
        server.reply(DISTRICTS, "{\"result\":1,\"message\":\"\",\"rows\":["
                + "{\"code\":\"150000\",\"pcode\":\"100\",\"districtName\":\"内蒙古\"},"
                + "{\"code\":\"110000\",\"pcode\":\"100\",\"districtName\":\"北京\"},"
                + "{\"code\":\"150100\",\"pcode\":\"150000\",\"districtName\":\"呼和浩特市\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theRegionFieldTakesTheCityPickedInTheTree() throws Exception {
        RegisterDetailActivity register = Robolectric.buildActivity(RegisterDetailActivity.class).setup().get();
        ImageLineView region = register.findViewById(R.id.ilv_region);
        region.getTvContent().performClick();
        Intent intent = shadowOf(register).getNextStartedActivity();
        assertEquals(AddressTreeListActivity.class.getName(), intent.getComponent().getClassName());

        AddressTreeListActivity picker = RecordSupport.launch(AddressTreeListActivity.class, intent);
        final ListView tree = RecordSupport.findList(picker.getWindow().getDecorView());
        // Two rows: the provinces under pcode 100.
        StartSupport.await(() -> RecordSupport.rows(tree) == 2);
        // Confirming before a row is ticked shows a toast and keeps the picker open.
        shadowOf(picker).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("请在当前页面下选择!", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        // Tapping the first province moves down to its single city, and the breadcrumb shows the
        // path taken.
        shadowOf(tree).performItemClick(tree.getHeaderViewsCount());
        assertEquals(1, RecordSupport.rows(tree));
        assertEquals("/中国/内蒙古/", ((TextView) picker.findViewById(R.id.tv_address)).getText().toString());
        ((CheckBox) tree.getAdapter().getView(tree.getHeaderViewsCount(), null, tree).findViewById(R.id.cb_all)).setChecked(true);
        // Confirm now succeeds, because the city row's cb_all box was ticked on a view taken from
        // the adapter.
        shadowOf(picker).clickMenuItem(R.id.menu_item_confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(register).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The field joins the province and city names with no separator.
        assertEquals("内蒙古呼和浩特市", region.getTextContent());
    }
}
