/*
 * Covers the project form in two ways. The new-project path opens it through menu 2074 via
 * openNew, which waits for the form's three dictionary requests. The alter path builds the
 * basic-info screen, loads PROJECT, takes the Intent its alter menu item starts and builds the
 * form from it. Both paths check that a submit with missing required fields gives a toast and
 * sends no SAVE request. The alter path then checks the JSON posted to SAVE and the result handed
 * back to the info screen.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A project added from menu 2074, or edited from the basic-info screen's 'alter'. */
@RunWith(RobolectricTestRunner.class)
public class NmAddProjectActivityTest {
    static final String DICTIONARY = "/ZTree/TreeNodeData/getDictionaryTreeMobile.ht";
    static final String SAVE = "/velvenorUI/projectManagement/standard/project/rProjectListMain/save.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "3");
        // The operation types in option order: index 0 is 新建 and index 1 is 改扩建.
        server.reply(DICTIONARY, "{\"result\":1,\"rows\":[{\"id\":\"1\",\"name\":\"新建\",\"customAttrs\":\"01\"},"
                + "{\"id\":\"2\",\"name\":\"改扩建\",\"customAttrs\":\"02\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Casts without checking, so an id whose view is not a SingleLineViewNew throws
     * ClassCastException.
     */
    static SingleLineViewNew field(Activity activity, int id) {
        return (SingleLineViewNew) activity.findViewById(id);
    }

    /** The new-project form as menu 2074 opens it, with the dictionaries loaded. */
    static NmAddProjectActivity openNew(StubServer server) throws Exception {
        Intent intent = HomeSupport.openMenu("2074", "3001");
        assertEquals(NmAddProjectActivity.class.getName(), intent.getComponent().getClassName());
        NmAddProjectActivity activity = Robolectric.buildActivity(NmAddProjectActivity.class, intent).setup().get();
        // The form sends three requests to this one dictionary path. If fewer arrive, await just
        // times out and the form is returned anyway.
        HomeSupport.await(() -> server.requests(DICTIONARY).size() == 3);
        return activity;
    }

    @Test
    public void alteredProjectIsSavedAsJsonOnceTheConstructionUnitIsGiven() throws Exception {
        // The dates include seconds; the form is expected to show them trimmed to minutes.
        server.reply(NmProjectInfoDetailActivityTest.PROJECT, "{\"result\":1,\"data\":{\"id\":\"20001\",\"projectName\":\"示例工程\","
                + "\"ifAcceptance\":\"F\",\"projectKindCode\":\"0201\",\"projectKindName\":\"改造工程\",\"operationTypeName\":\"新建\","
                + "\"beginWorkDate\":\"2020-07-01 08:00:00\",\"finishDate\":\"2020-12-31 18:00:00\",\"pmappName\":\"李四\","
                + "\"pmappDeptName\":\"工程部\"}}");
        server.reply(SAVE, "{\"result\":1,\"success\":true,\"message\":\"\"}");
        RProjectListMain current = new RProjectListMain();
        current.setId("20001");
        // The info screen loads the project whose id is set on CurrentProject, here "20001".
        CurrentProject.getInstance().setProject(current);
        final NmProjectInfoDetailActivity info = Robolectric.buildActivity(NmProjectInfoDetailActivity.class,
                HomeSupport.openMenu("2062", "3001")).setup().get();
        // The alter item is only used once the loaded project name is shown.
        HomeSupport.await(() -> "示例工程".equals(field(info, R.id.slv_projectName).getTextContent()));
        shadowOf(info).clickMenuItem(R.id.menu_item_alter);
        Intent alter = shadowOf(info).getNextStartedActivity();
        NmAddProjectActivity activity = Robolectric.buildActivity(NmAddProjectActivity.class, alter).setup().get();
        assertEquals("2020-07-01 08:00", field(activity, R.id.slv_beginWorkDate).getTextContent());

        field(activity, R.id.slv_projectName).getTvContent().setText("示例工程二期");
        // The first submit has no construction unit, so it must stop at a toast before any SAVE
        // request.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写施工单位", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(SAVE));

        field(activity, R.id.slv_partbDeptName).getTvContent().setText("示例施工公司");
        activity.findViewById(R.id.tv_submit).performClick();
        // The activity finishes only after SAVE answers with success.
        HomeSupport.await(() -> activity.isFinishing());
        // The whole project goes as one JSON string in the "json" field. It carries the existing
        // id and the edited values.
        JSONObject json = JSONObject.parseObject(server.last(SAVE).field("json"));
        assertEquals("20001", json.getString("id"));
        assertEquals("示例工程二期", json.getString("projectName"));
        assertEquals("示例施工公司", json.getString("partbDeptName"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The info screen closes when the form reports RESULT_OK.
        shadowOf(info).receiveResult(alter, Activity.RESULT_OK, new Intent());
        assertTrue(info.isFinishing());
    }

    @Test
    public void newProjectStartsWithTheUsersUnitAndNeedsTheRequiredFields() throws Exception {
        NmAddProjectActivity activity = openNew(server);
        assertEquals("示例建设公司", field(activity, R.id.slv_partaName).getTextContent());
        // One of the three dictionary requests asks for dictFlg "projectOperationType".
        assertTrue(server.requests(DICTIONARY).stream().anyMatch(request -> "projectOperationType".equals(request.field("dictFlg"))));

        // The options open once their dictionary has arrived.
        AlertDialog options = HomeSupport.await(() -> {
            field(activity, R.id.slv_operationTypeName).getTvContent().performClick();
            return (AlertDialog) ShadowDialog.getLatestDialog();
        });
        // Item 1 is 改扩建, the second row of the dictionary reply.
        shadowOf(options).clickOnItem(1);
        assertEquals("改扩建", field(activity, R.id.slv_operationTypeName).getTextContent());

        field(activity, R.id.slv_projectName).getTvContent().setText("新工程");
        // With only the name filled, the form rejects the submit and sends nothing.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请确认填写完整", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(SAVE));
    }
}
