/*
 * Checks the product picker for one material kind, driven against a stub HTTP server. Each test
 * builds the launch Intent by hand with a MaterialNameListParams of kind code GC01, launches the
 * activity through RecordSupport, and waits for the list to fill from the PRODUCTS reply. The
 * first test follows a keyword search to a row click and reads the row handed back in the result
 * Intent. The second overrides the reply to check how multi-line remarks appear.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.MaterialNameListParams;
import com.velvenor.manageproject.entity.rProductsListMain;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Unreached (nothing starts it): the products of a material kind, as Android starts it with the kind; a row is handed back. */
@RunWith(RobolectricTestRunner.class)
public class MaterialSubDetailActivityTest {
    /**
     * Products endpoint; every request the activity makes here goes to this path, and the server's
     * last request to it is read for its form fields.
     */
    static final String PRODUCTS = "/velvenorUI/customerRelationship/standard/products/rProductsListMain/getListForMobile.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Default reply of two products, g1 then g2, in that order; tests rely on g2 being the
        // second row.
        server.reply(PRODUCTS, "{\"result\":1,\"rows\":[{\"id\":\"g1\",\"productName\":\"螺纹钢HRB400\"},{\"id\":\"g2\",\"productName\":\"圆钢\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void productsOfTheKindAreSearchedAndOneIsChosen() throws Exception {
        Intent intent = new Intent(StartSupport.app(), MaterialSubDetailActivity.class);
        // The kind code GC01 is what the request must carry as materialKindCodeLike, and publish
        // is sent as dataStatus without being set by the test.
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new MaterialNameListParams("GC01", "钢材"));
        MaterialSubDetailActivity activity = RecordSupport.launch(MaterialSubDetailActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // Loading is asynchronous, so the test polls until both rows are in the list before
        // checking the request.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("GC01", server.last(PRODUCTS).field("materialKindCodeLike"));
        assertEquals("publish", server.last(PRODUCTS).field("dataStatus"));

        ((EditText) activity.findViewById(R.id.et_search_project)).setText("螺纹");
        activity.findViewById(R.id.btn_search).performClick();
        // A search sends a new request carrying the typed text as productName; the stub still
        // answers with both rows, so the list is expected to hold two again.
        StartSupport.await(() -> "螺纹".equals(server.last(PRODUCTS).field("productName")));
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // The header count is added so the position lands on data rows; plus one picks the second
        // row, g2, which must come back with RESULT_OK under MaterialNameListFragment.EXTRA_ITEM.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        rProductsListMain chosen = (rProductsListMain) shadowOf(activity).getResultIntent()
                .getSerializableExtra(MaterialNameListFragment.EXTRA_ITEM);
        assertEquals("g2", chosen.getId());
    }

    @Test
    public void aProductWhoseRemarkLinesAreAllEmptyIsListed() throws Exception {
        // Replaces the setUp reply before launch; g1's remark is only the @I@ separator, and g2's
        // has text on both sides of it.
        server.reply(PRODUCTS, "{\"result\":1,\"rows\":[{\"id\":\"g1\",\"productName\":\"螺纹钢HRB400\",\"extendRemark\":\"@I@\"},"
                + "{\"id\":\"g2\",\"productName\":\"圆钢\",\"extendRemark\":\"直径20@I@长9米\"}]}");
        Intent intent = new Intent(StartSupport.app(), MaterialSubDetailActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new MaterialNameListParams("GC01", "钢材"));
        MaterialSubDetailActivity activity = RecordSupport.launch(MaterialSubDetailActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.shown(list) == 2);
        assertEquals(2, RecordSupport.shown(list));
        assertTrue(HSupport.shows(list, "物料名称：螺纹钢HRB400"));
        // The @I@ in the remark is shown as a line break, as 直径20@I@长9米 becomes two lines, while
        // g1's remark of nothing but separators still leaves its row listed with the name label.
        assertTrue(HSupport.shows(list, "直径20\n长9米"));
    }
}
