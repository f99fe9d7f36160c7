/*
 * Builds an RMaterialAheadList from JSON with Gson, wraps it in PlanMaterialDetailParams and
 * launches PlanMaterialDetailActivity to read back the fields it shows. No server reply is
 * registered, so every asserted value comes from the record passed in the intent.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.PlanMaterialDetailParams;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;

/** Reached only from a plan stage's planned materials tab: one material entry-plan record, read-only. */
@RunWith(RobolectricTestRunner.class)
public class PlanMaterialDetailActivityTest {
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

    @Test
    public void theRecordIsShown() {
        // aheadDays 3 and mnumber 10 are given as JSON integers, and the assertions below expect
        // them shown as "3.0" and "10.0".
        RMaterialAheadList material = new com.google.gson.Gson().fromJson("{\"id\":\"M1\",\"materialName\":\"钢筋\","
                + "\"mtype\":\"HRB400\",\"aheadDays\":3,\"mnumber\":10,\"regStaffName\":\"张三\"}", RMaterialAheadList.class);
        Intent intent = new Intent(StartSupport.app(), PlanMaterialDetailActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new PlanMaterialDetailParams(null, material, 1));
        PlanMaterialDetailActivity activity = RecordSupport.launch(PlanMaterialDetailActivity.class, intent);
        assertEquals("钢筋", ((SingleLineViewNew) activity.findViewById(R.id.slv_materialName)).getTextContent());
        assertEquals("3.0", ((SingleLineViewNew) activity.findViewById(R.id.slv_aheadDays)).getTextContent());
        assertEquals("10.0", ((SingleLineViewNew) activity.findViewById(R.id.slv_mnumber)).getTextContent());
        assertEquals("张三", ((SingleLineViewNew) activity.findViewById(R.id.slv_regStaffName)).getTextContent());
    }
}
