/*
 * Follows a plan row of the material supply pager into its list of arrival records and on to the
 * record form. The pager is opened through MaterialCountListFragmentTest.open() with its plan and
 * total endpoints stubbed, the plan list is found by its adapter class, and the Intent it starts
 * is launched by hand. Rows open the form with type 1, the add button with type 2 and a new record
 * built from the plan; opened from the query menu, the add button is hidden.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvenor.manageproject.adapter.PlanMaterialInAdapter;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.MaterialSupply;
import com.velvenor.manageproject.entity.RMaterialAheadList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A plan row of the material supply pager lists its arrival records; the add button and rows open a record. */
@RunWith(RobolectricTestRunner.class)
public class MaterialSupplyListAcyivityTest {
    /**
     * Arrival records are listed per plan, so each request must carry the clicked plan's id as
     * planId.
     */
    static final String RECORDS = "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // One plan p1 of unit 吨; totals are empty because only the plan list matters here.
        server.reply(MaterialCountListFragmentTest.PLANS, "{\"result\":1,\"rows\":[{\"id\":\"p1\",\"materialId\":\"m1\",\"materialName\":\"钢筋\",\"munit\":\"吨\"}]}");
        server.reply(MaterialCountListFragmentTest.TOTALS, "{\"result\":1,\"rows\":[]}");
        server.reply(RECORDS, "{\"result\":1,\"rows\":[{\"id\":\"r1\",\"planId\":\"p1\",\"materialName\":\"钢筋\",\"materialCount\":\"5\","
                + "\"arrivalDate\":\"2020-06-01 09:00\",\"canUpdated\":\"T\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void planRowListsItsRecordsAndOpensThem() throws Exception {
        PlanMaterialPagerAcyivity pager = MaterialCountListFragmentTest.open();
        final ListView[] plans = new ListView[1];
        // The list is looked up inside the wait because the pager's pages fill asynchronously; the
        // one-element array lets the lambda hand the found list back.
        StartSupport.await(() -> (plans[0] = MaterialSupportF.listWith(pager.getWindow().getDecorView(),
                PlanMaterialInAdapter.class)) != null && RecordSupport.rows(plans[0]) == 1);
        shadowOf(plans[0]).performItemClick(plans[0].getHeaderViewsCount());
        Intent intent = shadowOf(pager).getNextStartedActivity();
        assertEquals(MaterialSupplyListAcyivity.class.getName(), intent.getComponent().getClassName());

        MaterialSupplyListAcyivity activity = RecordSupport.launch(MaterialSupplyListAcyivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertEquals("p1", server.last(RECORDS).field("planId"));

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent row = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialSupplyDeatailActivity.class.getName(), row.getComponent().getClassName());
        // An existing row opens the form with type 1.
        assertEquals(1, ((BaseParams) row.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getType());

        // The add button opens the form with type 2 and a new MaterialSupply that already carries
        // the plan's id p1 and its unit 吨 taken from munit.
        activity.findViewById(com.velvenor.manageproject.neimeng.R.id.fab_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        BaseParams params = (BaseParams) add.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals(2, params.getType());
        assertEquals("p1", ((MaterialSupply) params.getItem()).getPlanId());
        assertEquals("吨", ((MaterialSupply) params.getItem()).getUnit());
    }

    @Test
    public void theQueryMenuCannotAdd() throws Exception {
        RMaterialAheadList plan = new RMaterialAheadList();
        plan.setId("p1");
        Intent intent = new Intent(StartSupport.app(), MaterialSupplyListAcyivity.class);
        // from 2 is the query entry; the plan needs only its id for the list request.
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(plan).setFrom(2));
        MaterialSupplyListAcyivity activity = RecordSupport.launch(MaterialSupplyListAcyivity.class, intent);
        assertEquals(View.GONE, activity.findViewById(com.velvenor.manageproject.neimeng.R.id.fab_add).getVisibility());
    }
}
