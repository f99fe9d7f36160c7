/*
 * Launches PlanStagePagerActivity with a stage built through setters and checks both of its tabs.
 * The detail tab shows the passed stage without any request and maps ifMilepost "T" to the yes
 * text. The materials tab, at pager item 1, loads from MATERIALS with the stage id as planId. It
 * opens PlanMaterialDetailActivity carrying both the material and the stage. MATERIALS is defined
 * here and reused by the other plan material tests.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.PlanMaterialDetailParams;
import com.velvenor.manageproject.entity.PlanStageDetailParams;
import com.velvenor.manageproject.entity.ddProjectStageDefDate;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reached only from the plan stage list: a plan stage's detail tab and its planned materials tab. */
@RunWith(RobolectricTestRunner.class)
public class PlanStagePagerActivityTest {
    static final String MATERIALS = "/velvenorUI/projectManagement/standard/project/rMaterialAheadList/appGetList.ht";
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
     * Only these fields are set: the detail assertions read four of them, and the id S2 is what
     * the materials request sends as planId.
     */
    private PlanStagePagerActivity open() {
        ddProjectStageDefDate stage = new ddProjectStageDefDate();
        stage.setId("S2");
        stage.setStageName("土方开挖");
        stage.setChargeManName("李四");
        stage.setPlanSTime("2020-05-01 08:00");
        stage.setIfMilepost("T");
        Intent intent = new Intent(StartSupport.app(), PlanStagePagerActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new PlanStageDetailParams(stage, 1));
        return RecordSupport.launch(PlanStagePagerActivity.class, intent);
    }

    /**
     * Reads the content text of a SingleLineViewNew row by id; the cast fails if the id belongs to
     * another view type.
     */
    private static String content(PlanStagePagerActivity activity, int id) {
        return ((SingleLineViewNew) activity.findViewById(id)).getTextContent();
    }

    @Test
    public void theDetailTabShowsTheStageReadOnly() {
        PlanStagePagerActivity activity = open();
        assertEquals("土方开挖", content(activity, R.id.slv_stageName));
        assertEquals("李四", content(activity, R.id.slv_chargeManName));
        assertEquals("2020-05-01 08:00", content(activity, R.id.slv_planSTime));
        // The flag "T" is shown as the yes text, not as the raw value.
        assertEquals("是", content(activity, R.id.slv_ifMilepost));
    }

    @Test
    public void theMaterialsTabListsThePlanAndOpensARecord() throws Exception {
        server.reply(MATERIALS, PartGSupport.ok("{\"id\":\"M1\",\"materialName\":\"钢筋\",\"mtype\":\"HRB400\",\"aheadDays\":3,"
                + "\"mnumber\":10,\"regStaffName\":\"张三\"}"));
        PlanStagePagerActivity activity = open();
        ViewPager pager = ProjectSecondPagerActivityTest.findPager(activity.getWindow().getDecorView());
        // Item 1 is the materials tab, and its fragment is looked up only after paging to it.
        pager.setCurrentItem(1);
        PlanMaterialListFragment fragment = PartGSupport.fragment(activity, PlanMaterialListFragment.class);
        ListView list = fragment.mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertEquals("S2", server.last(MATERIALS).field("planId"));
        // The row joins name and type in brackets, so 钢筋 with mtype HRB400 reads "钢筋(HRB400)".
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("钢筋(HRB400)"));

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent detail = PartGSupport.started(activity, PlanMaterialDetailActivity.class);
        PlanMaterialDetailParams params = (PlanMaterialDetailParams) detail.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("M1", params.getItem().getId());
        // getItemMain returns the stage passed in, tying the material record back to S2.
        assertEquals("S2", params.getItemMain().getId());
    }
}
