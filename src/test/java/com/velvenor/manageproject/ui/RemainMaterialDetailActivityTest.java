/*
 * Tests the surplus-material detail screen in two flows. A new record is registered by picking a
 * material and a type through pickers started for result and then saving; an existing record is
 * deleted, which only its registrant may do. Each test stubs only the endpoints under BASE that it
 * needs. Picking a material triggers the total request, whose reply fills the total-reach line,
 * and the save request is then checked field by field.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.entity.RemainMaterialDetailParams;
import com.velvenor.manageproject.entity.SurplusMaterial;
import com.velvenor.manageproject.entity.rMaterialTypeArea;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register a surplus material (pick the material and its type, then save); only its registrant may delete it. */
@RunWith(RobolectricTestRunner.class)
public class RemainMaterialDetailActivityTest {
    /**
     * All three endpoints share this prefix; TOTAL sits under projectMaterial rather than
     * surplusMaterial.
     */
    static final String BASE = "/velvenorUI/projectManagement/standard/projectMaterialManage/";
    static final String SAVE = BASE + "surplusMaterial/save.ht";
    static final String DELETE = BASE + "surplusMaterial/delete.ht";
    static final String TOTAL = BASE + "projectMaterial/collectMaterialData.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Casts a view found by id to SingleLineView, the widget each form line here uses.
     */
    static SingleLineView line(Activity activity, int id) {
        return (SingleLineView) activity.findViewById(id);
    }

    @Test
    public void registersAPickedMaterial() throws Exception {
        server.reply(TOTAL, "{\"result\":1,\"data\":{\"materialCount\":\"20\"}}");
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        RemainMaterialDetailActivity activity = RecordSupport.launch(RemainMaterialDetailActivity.class,
                HSupport.intent(RemainMaterialDetailActivity.class, new RemainMaterialDetailParams(null, 2, false)));
        // Menu item 2 is save here. With nothing picked it is refused with notComplete, and no
        // save request is sent.
        shadowOf(activity).clickMenuItem(2);
        assertTrue(HSupport.toastIs(activity.getString(R.string.notComplete)));
        assertNull(server.last(SAVE));

        line(activity, R.id.slv_materialName).findViewById(R.id.tv_content).performClick();
        // Pickers are started for result, so the intent is read from
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PlanMaterialSearchListActivity.class.getName(), pick.getComponent().getClassName());
        RMaterialAheadList material = new RMaterialAheadList();
        material.setId("A1");
        material.setMaterialId("M01");
        material.setMaterialName("钢筋");
        material.setMunit("吨");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, material));
        // Picking sends the total request, and its materialCount of 20 is expected to land in the
        // total-reach line, so the test waits for that text.
        StartSupport.await(() -> "20".equals(line(activity, R.id.slv_totalReach).getTextContent()));
        // The total is requested with the record id A1, not the material code M01.
        assertEquals("A1", server.last(TOTAL).field("materialId"));

        line(activity, R.id.slv_mtype).findViewById(R.id.tv_content).performClick();
        Intent type = shadowOf(activity).getNextStartedActivityForResult().intent;
        rMaterialTypeArea area = new rMaterialTypeArea();
        area.setId("Y1");
        area.setTypeName("螺纹钢");
        // The returned type supplies both a name and an id, which the save sends as ext2 and ext3.
        shadowOf(activity).receiveResult(type, Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, area));
        line(activity, R.id.slv_remainMaterial).setTextContent("5");
        line(activity, R.id.slv_dealDesc).setTextContent("退回仓库");

        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request save = server.last(SAVE);
        // The save sends the material code M01, unlike the total request, and is expected to carry
        // 20001 as the current project's id.
        assertEquals("M01", save.field("materialCode"));
        assertEquals("螺纹钢", save.field("ext2"));
        assertEquals("Y1", save.field("ext3"));
        assertEquals("5", save.field("remainMaterial"));
        assertEquals("20001", save.field("projectId"));
    }

    @Test
    public void onlyTheRegistrantMayDelete() throws Exception {
        server.reply(DELETE, "{\"result\":1,\"message\":\"\"}");
        SurplusMaterial material = new SurplusMaterial();
        material.setId("S1");
        material.setMaterialName("钢筋");
        material.setRegStaffId("0002");
        // Type 1 opens an existing record. Registrant 0002 is expected not to match the logged-in
        // user.
        RemainMaterialDetailActivity other = RecordSupport.launch(RemainMaterialDetailActivity.class,
                HSupport.intent(RemainMaterialDetailActivity.class, new RemainMaterialDetailParams(material, 1, false)));
        // Menu item 4 is delete; for another registrant it is refused with a toast.
        shadowOf(other).clickMenuItem(4);
        assertTrue(HSupport.toastIs("只有登记人才能编辑!"));

        // The same record is reused with registrant 0001, which the test expects to be the
        // logged-in user.
        material.setRegStaffId("0001");
        RemainMaterialDetailActivity own = RecordSupport.launch(RemainMaterialDetailActivity.class,
                HSupport.intent(RemainMaterialDetailActivity.class, new RemainMaterialDetailParams(material, 1, false)));
        shadowOf(own).clickMenuItem(4);
        // Delete asks for confirmation first. After HSupport.confirm accepts it, the request goes
        // out and the screen finishes.
        HSupport.confirm(own);
        StartSupport.await(() -> own.isFinishing());
        assertEquals("S1", server.last(DELETE).field("id"));
    }
}
