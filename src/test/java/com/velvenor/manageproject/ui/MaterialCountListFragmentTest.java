/*
 * Opens the material supply pager through menu 2009 and checks its totals tab against a
 * StubServer. setUp stubs the plan-list endpoint with one row. Each test stubs the totals endpoint
 * before open(). It then waits either for a ListView backed by MaterialCountListAdapter to reach
 * its row count, or for the failure toast when the reply has result 0.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;

/** Tab 2 of the material supply pager (menu 2009) shows the project's material totals. */
@RunWith(RobolectricTestRunner.class)
public class MaterialCountListFragmentTest {
    static final String TOTALS = "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/collectMaterial.ht";
    static final String PLANS = "/velvenorUI/projectManagement/standard/project/rMaterialAheadList/appGetList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The plan list is the same in every test, so only the totals reply differs between them.
        server.reply(PLANS, "{\"result\":1,\"rows\":[{\"id\":\"p1\",\"materialId\":\"m1\",\"materialName\":\"钢筋\",\"munit\":\"吨\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Asserts that menu 2009 resolves to PlanMaterialPagerAcyivity before launching it, so a wrong
     * mapping fails here and not at launch.
     */
    static PlanMaterialPagerAcyivity open() {
        Intent intent = RecordSupport.openMenu("2009", "主材供应登记");
        assertEquals(PlanMaterialPagerAcyivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(PlanMaterialPagerAcyivity.class, intent);
    }

    @Test
    public void secondTabShowsTheTotals() throws Exception {
        server.reply(TOTALS, "{\"result\":1,\"rows\":[{\"materialName\":\"钢筋\",\"materialCount\":\"12\",\"unit\":\"吨\"},"
                + "{\"materialName\":\"水泥\",\"materialCount\":\"30\",\"unit\":\"袋\"}]}");
        PlanMaterialPagerAcyivity activity = open();
        // A one-element array lets the lambda keep the list it finds, since a lambda cannot assign
        // a local variable.
        final ListView[] list = new ListView[1];
        // The list is looked up by adapter type on each check, as it may not exist yet; the wait
        // ends when it holds the two stubbed rows.
        StartSupport.await(() -> (list[0] = MaterialSupportF.listWith(activity.getWindow().getDecorView(),
                MaterialCountListAdapter.class)) != null && RecordSupport.rows(list[0]) == 2);
        assertEquals(2, RecordSupport.rows(list[0]));
        // This file never sets projectId 20001; it reaches the totals request through
        // RecordSupport.start and the menu.
        assertEquals("20001", server.last(TOTALS).field("projectId"));
    }

    @Test
    public void aRefusedReplyIsReported() throws Exception {
        // With result 0 and an empty message, the toast awaited below is the fixed failure text.
        server.reply(TOTALS, "{\"result\":0,\"message\":\"\"}");
        open();
        StartSupport.await(() -> ShadowToast.showedToast("获取列表失败!"));
        assertEquals(true, ShadowToast.showedToast("获取列表失败!"));
    }
}
