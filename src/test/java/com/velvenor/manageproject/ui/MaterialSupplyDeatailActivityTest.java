/*
 * Tests the material arrival record screen, opened with BaseParams carrying a record, a from value
 * and a type. The tests pair from 1 with types 2, 3 and 1, and from 2 with type 1 for rating. On
 * this screen menu item 1 saves and item 2 deletes. The material and model pickers are launched as
 * real activities, a row is clicked, and each picker's result intent is handed back to the record
 * screen. The save, delete and evaluate endpoints under BASE are answered with success in setUp.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.MaterialSupply;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An arrival record added, deleted or rated; the material and model pickers
 * fill its fields.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialSupplyDeatailActivityTest {
    /**
     * BASE is the prefix of the save, delete and evaluate paths; the pickers list from the
     * separate MATERIALS and MODELS endpoints.
     */
    static final String BASE = "/velvenorUI/projectManagement/standard/projectMaterialManage/projectMaterial/";
    static final String MATERIALS = "/velvenorUI/projectManagement/standard/wisdomSite/rMaterialListMain/appGetList.ht";
    static final String MODELS = "/velvenorUI/projectManagement/standard/wisdomSite/rMaterialTypeArea/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        server.reply(BASE + "saveOneProjectMaterial.ht", "{\"result\":1,\"message\":\"保存成功\"}");
        server.reply(BASE + "deletOneProjectMaterial.ht", "{\"result\":1,\"message\":\"删除成功\"}");
        server.reply(BASE + "appEvaluate.ht", "{\"result\":1,\"message\":\"评价成功\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * canUpdated decides whether delete is allowed: F shows canUpdatedInfo as a toast and sends
     * nothing, while T sends the delete.
     */
    static MaterialSupply record(String canUpdated) {
        MaterialSupply record = new MaterialSupply();
        record.setId("r1");
        record.setPlanId("p1");
        record.setMaterialId("m1");
        record.setMaterialName("钢筋");
        record.setUnit("吨");
        record.setCanUpdated(canUpdated);
        record.setCanUpdatedInfo("已评价，不能修改");
        return record;
    }

    static MaterialSupplyDeatailActivity open(MaterialSupply record, int from, int type) {
        Intent intent = new Intent(StartSupport.app(), MaterialSupplyDeatailActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(record).setFrom(from).setType(type));
        return RecordSupport.launch(MaterialSupplyDeatailActivity.class, intent);
    }

    static SingleLineViewNew row(Activity activity, int id) {
        return (SingleLineViewNew) activity.findViewById(id);
    }

    @Test
    public void newRecordTakesPickedMaterialAndModelAndSaves() throws Exception {
        server.reply(MATERIALS, "{\"result\":1,\"rows\":[{\"id\":\"m2\",\"materialName\":\"水泥\",\"mtype\":\"P.O42.5\",\"munit\":\"袋\"}]}");
        server.reply(MODELS, "{\"result\":1,\"rows\":[{\"id\":\"t1\",\"typeName\":\"P.O52.5\"}]}");
        // Type 2 with an empty record starts with no count or date, which saveNeedsTheCountAndDate
        // relies on.
        MaterialSupplyDeatailActivity activity = open(record(""), 1, 2);

        // the material picker, chosen row handed back.
        row(activity, R.id.slv_materialName).getViewContent().performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialListActivity.class.getName(), pick.getComponent().getClassName());
        MaterialListActivity materials = RecordSupport.launch(MaterialListActivity.class, pick);
        // The picker loads its rows asynchronously, so the test waits for exactly one row before
        // clicking.
        final ListView list = RecordSupport.findList(materials.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        // Positions in a ListView count header views, so the first data row is at index
        // getHeaderViewsCount().
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertTrue(materials.isFinishing());
        // The picker finishes on click, and its result intent is what the record screen receives.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(materials).getResultIntent());
        assertEquals("水泥", row(activity, R.id.slv_materialName).getTextContent());
        // The chosen row's munit 袋 fills the unit field; the name comes from materialName.
        assertEquals("袋", row(activity, R.id.slv_munit).getTextContent());

        // the model picker of the chosen material.
        row(activity, R.id.slv_mtype).getViewContent().performClick();
        Intent model = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialTypeListActivty.class.getName(), model.getComponent().getClassName());
        MaterialTypeListActivty models = RecordSupport.launch(MaterialTypeListActivty.class, model);
        final ListView modelList = RecordSupport.findList(models.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(modelList) == 1);
        // The model list is requested for the chosen material, m2 rather than the fixture's m1.
        assertEquals("m2", server.last(MODELS).field("materialId"));
        shadowOf(modelList).performItemClick(modelList.getHeaderViewsCount());
        shadowOf(activity).receiveResult(model, Activity.RESULT_OK, shadowOf(models).getResultIntent());
        assertEquals("P.O52.5", row(activity, R.id.slv_mtype).getTextContent());

        row(activity, R.id.slv_mnumber).setTextContent("20");
        row(activity, R.id.slv_mdate).setTextContent("2020-06-01 09:00");
        // Menu item 1 is the save action.
        shadowOf(activity).clickMenuItem(1);
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request save = server.last(BASE + "saveOneProjectMaterial.ht");
        // The record keeps its own id r1; materialId and materialNumberId come from the two
        // pickers, m2 and t1.
        assertEquals("r1", save.field("id"));
        assertEquals("m2", save.field("materialId"));
        assertEquals("t1", save.field("materialNumberId"));
        assertEquals("20", save.field("materialCount"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anotherMaterialDropsTheOldModelId() throws Exception {
        server.reply(MATERIALS, "{\"result\":1,\"rows\":[{\"id\":\"m2\",\"materialName\":\"水泥\",\"mtype\":\"P.O42.5\",\"munit\":\"袋\"}]}");
        MaterialSupply record = record("T");
        // The record starts with model id t0 so the test can check that picking a material clears
        // it.
        record.setMaterialNumberId("t0");
        record.setMaterialCount("20");
        record.setArrivalDate("2020-06-01 09:00");
        MaterialSupplyDeatailActivity activity = open(record, 1, 3);

        row(activity, R.id.slv_materialName).getViewContent().performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        MaterialListActivity materials = RecordSupport.launch(MaterialListActivity.class, pick);
        final ListView list = RecordSupport.findList(materials.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(materials).getResultIntent());
        // Picking a material sets the model text to the material's own mtype, P.O42.5.
        assertEquals("P.O42.5", row(activity, R.id.slv_mtype).getTextContent());

        shadowOf(activity).clickMenuItem(1);
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request save = server.last(BASE + "saveOneProjectMaterial.ht");
        assertEquals("m2", save.field("materialId"));
        assertEquals("P.O42.5", save.field("materialNumber"));
        // The save sends the new model text with an empty materialNumberId, so the old t0 is not
        // sent.
        assertEquals("", save.field("materialNumberId"));
    }

    @Test
    public void saveNeedsTheCountAndDate() throws Exception {
        MaterialSupplyDeatailActivity activity = open(record(""), 1, 2);
        shadowOf(activity).clickMenuItem(1);
        // With no count and date, the save shows the notComplete string and sends no request.
        assertEquals(activity.getString(R.string.notComplete), ShadowToast.getTextOfLatestToast());
        assertNull(server.last(BASE + "saveOneProjectMaterial.ht"));
    }

    @Test
    public void deleteNeedsTheServersLeave() throws Exception {
        MaterialSupplyDeatailActivity locked = open(record("F"), 1, 1);
        shadowOf(locked).clickMenuItem(2);
        // The server-supplied canUpdatedInfo becomes the toast, and no delete request is sent.
        assertEquals("已评价，不能修改", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(BASE + "deletOneProjectMaterial.ht"));

        MaterialSupplyDeatailActivity open = open(record("T"), 1, 1);
        shadowOf(open).clickMenuItem(2);
        // Both conditions are awaited because the screen finishes only after the delete reply.
        StartSupport.await(() -> server.last(BASE + "deletOneProjectMaterial.ht") != null && open.isFinishing());
        assertEquals("r1", server.last(BASE + "deletOneProjectMaterial.ht").field("id"));
    }

    @Test
    public void theQueryMenuRatesARecord() throws Exception {
        // from 2 with type 1 is the combination that shows the rating controls.
        MaterialSupplyDeatailActivity activity = open(record("T"), 2, 1);
        activity.findViewById(R.id.btn_submitEvaluate).performClick();
        // Submitting with no rating and no text is rejected before any request.
        assertEquals("请填写完整评分和评价内容！", ShadowToast.getTextOfLatestToast());
        ((RatingBar) activity.findViewById(R.id.rb_evaluateScore)).setRating(4);
        ((EditText) activity.findViewById(R.id.et_evaluateContent)).setText("质量合格");
        activity.findViewById(R.id.btn_submitEvaluate).performClick();
        StartSupport.await(() -> server.last(BASE + "appEvaluate.ht") != null);
        assertEquals("质量合格", server.last(BASE + "appEvaluate.ht").field("feedbackExplain"));
        // The rating is scaled before sending: 4 stars arrive as 80.0, that is 20 per star.
        assertEquals("80.0", server.last(BASE + "appEvaluate.ht").field("feedbackValue"));
    }
}
