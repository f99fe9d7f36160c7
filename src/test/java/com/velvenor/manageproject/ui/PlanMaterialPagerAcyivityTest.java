/*
 * Opens PlanMaterialPagerAcyivity the way a menu entry does and checks two of its list tabs
 * against the materials endpoint shared with PlanStagePagerActivityTest. The pending tab requests
 * with isGetAll "T", filters by the name typed into its list header, and opens
 * MaterialSupplyListAcyivity with from 1. The arrived tab, at pager item 2, requests with "F" and
 * opens the same screen with from 2. The material helper is also used by the search-list test.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RMaterialAheadList;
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

/** Main-material arrival plans, pending and arrived (menu 2009, registration). */
@RunWith(RobolectricTestRunner.class)
public class PlanMaterialPagerAcyivityTest {
    /**
     * Same endpoint constant as the plan stage test, so both stub one list endpoint.
     */
    static final String MATERIALS = PlanStagePagerActivityTest.MATERIALS;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds one material record as JSON with an empty sonList; callers join several records with
     * commas inside PartGSupport.ok.
     */
    static String material(String id, String name) {
        return "{\"id\":\"" + id + "\",\"materialName\":\"" + name + "\",\"planName\":\"基础工程\",\"planAheadDate\":\"2020-05-10\","
                + "\"mnumber\":10,\"munit\":\"吨\",\"regStaffName\":\"张三\",\"sonList\":[]}";
    }

    @Test
    public void pendingPlansAreSearchedAndOpenTheirSupplies() throws Exception {
        server.reply(MATERIALS, PartGSupport.ok(material("M1", "钢筋")));
        PlanMaterialPagerAcyivity activity = RecordSupport.launch(PlanMaterialPagerAcyivity.class,
                RecordSupport.openMenu("2009", "主材供应登记"));
        PlanMaterialInListFragment pending = PartGSupport.fragment(activity, PlanMaterialInListFragment.class);
        ListView list = pending.mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertTrue(server.requests(MATERIALS).stream().anyMatch(r -> "T".equals(r.field("isGetAll"))));
        // For a record with no arrival entries, the first row after the header views contains the
        // marker text checked here.
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("--实际未到场--"));

        ((EditText) list.findViewById(R.id.et_material_name)).setText("钢筋");
        // The name field and search button sit in a header inside the list, so they are found
        // through the list view; the search sends materialName and keeps isGetAll "T".
        list.findViewById(R.id.btn_search).performClick();
        StartSupport.await(() -> "钢筋".equals(server.last(MATERIALS).field("materialName")));
        assertEquals("T", server.last(MATERIALS).field("isGetAll"));
        // The search reloads the list, so the test waits again for the single row.
        StartSupport.await(() -> RecordSupport.rows(list) == 1);

        // Item positions include header views, so the first record is at getHeaderViewsCount().
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent supplies = PartGSupport.started(activity, MaterialSupplyListAcyivity.class);
        BaseParams params = (BaseParams) supplies.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("M1", ((RMaterialAheadList) params.getItem()).getId());
        // The pending tab passes from 1, and the arrived-tab test expects 2 for the same target
        // screen.
        assertEquals(1, params.getFrom());
    }

    @Test
    public void theArrivedTabAsksForFinishedPlans() throws Exception {
        server.reply(MATERIALS, PartGSupport.ok(material("M2", "水泥")));
        // This test opens through menu "2015", then moves to the arrived tab itself.
        PlanMaterialPagerAcyivity activity = RecordSupport.launch(PlanMaterialPagerAcyivity.class,
                RecordSupport.openMenu("2015", "主材供应查询"));
        ViewPager pager = ProjectSecondPagerActivityTest.findPager(activity.getWindow().getDecorView());
        // Item 2 is the arrived tab, so the pager holds at least three pages.
        pager.setCurrentItem(2);
        PlanMaterialInOverListFragment arrived = PartGSupport.fragment(activity, PlanMaterialInOverListFragment.class);
        StartSupport.await(() -> RecordSupport.rows(arrived.mListview) == 1);
        assertTrue(server.requests(MATERIALS).stream().anyMatch(r -> "F".equals(r.field("isGetAll"))));
        shadowOf(arrived.mListview).performItemClick(arrived.mListview.getHeaderViewsCount());
        assertEquals(2, ((BaseParams) PartGSupport.started(activity, MaterialSupplyListAcyivity.class)
                .getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getFrom());
    }
}
