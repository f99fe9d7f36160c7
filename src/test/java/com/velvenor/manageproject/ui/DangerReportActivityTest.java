/*
 * Drives the hidden-danger report form under Robolectric against a StubServer. openForm launches
 * the form from the hidden-danger menu. fill types the text fields and answers three dictionary
 * pickers through pick. Each test then clicks a submit control and waits for the activity to
 * finish or for a toast before reading back the requests the server recorded. The form makes two
 * requests in order: a save, and then a submit that reuses the id returned by the save. A new
 * server is started for each test and stopped after it, so replies registered in one test never
 * reach another.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.entity.DangerLevel;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.MultiLinesViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hidden-danger menu's report entry opens the new-danger form, which saves and then submits it. */
@RunWith(RobolectricTestRunner.class)
public class DangerReportActivityTest {
    /**
     * Tests register a reply on SAVE and SUBMIT before clicking, and afterwards read the last
     * request sent to each.
     */
    static final String SAVE = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSave.ht";
    static final String SUBMIT = "/velvenorUI/projectManagement/standard/hiddenDanager/rHiddenDanagerListMain/appSubmit.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before DangerSupport.start, because the helper is given this
        // instance.
        server = StubServer.start();
        DangerSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The report form as the hidden-danger menu (Tj2SelectType 2051, a tj2-flavour entry) opens it. */
    static DangerReportActivity openForm() {
        // The intent comes from the menu button, so the assertion checks that the menu really
        // routes to DangerReportActivity before the form is launched from that same intent.
        Intent intent = DangerSupport.fromHiddenMenu(R.id.btn_daylook);
        assertEquals(DangerReportActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(DangerReportActivity.class, intent);
    }

    /** Answers the dictionary picker that the given row opens, as DangerSelectFragment answers it. */
    static void pick(Activity activity, int row, String code, String text) {
        // Clicking the row must start DangerSelectActivity; that intent is captured so the answer
        // can be matched to it.
        activity.findViewById(row).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(DangerSelectActivity.class.getName(), request.getComponent().getClassName());
        DangerLevel level = new DangerLevel();
        level.setRecordCode(code);
        level.setRecordText(text);
        // The result is delivered against the captured request, so the form receives it as the
        // reply to its own picker call; the DangerLevel carries both a code and a display text.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(DangerSelectFragment.EXTRA_ITEM, level));
    }

    /**
     * Fills every field the form checks; anEmptyFieldOrARefusedSaveSubmitsNothing shows that
     * clicking without this produces the incomplete-form toast and sends no request.
     */
    static void fill(DangerReportActivity form) {
        ((EditText) form.findViewById(R.id.editDangerName)).setText("电缆沟盖板破损");
        ((MultiLinesViewNew) form.findViewById(R.id.editDangerValue)).setTextContent("盖板断裂两处");
        // The save sends the type's code (T01 as hdKindCode) but the station's text (城东变电站 as
        // hidStationName), which is why pick supplies both.
        pick(form, R.id.ll_DangerType, "T01", "一般隐患");
        pick(form, R.id.ll_Major, "M01", "电缆");
        pick(form, R.id.ll_biandianzhan, "S01", "城东变电站");
        ((EditText) form.findViewById(R.id.edit_DangerEnuipment)).setText("1号盖板");
        ((EditText) form.findViewById(R.id.edit_Isoperation)).setText("否");
    }

    @Test
    public void reportSavesThenSubmitsTheDanger() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        server.reply(SUBMIT, "{\"result\":1,\"message\":\"\"}");
        DangerReportActivity form = openForm();
        fill(form);
        form.findViewById(R.id.upDangerBtn).performClick();
        // The click only starts asynchronous requests, so the test polls until the form finishes,
        // which here follows the successful submit.
        StartSupport.await(() -> form.isFinishing());

        StubServer.Request save = server.last(SAVE);
        assertEquals("电缆沟盖板破损", save.field("hdTitle"));
        assertEquals("T01", save.field("hdKindCode"));
        assertEquals("城东变电站", save.field("hidStationName"));
        // The submit carries the same id as the save, which ties the two requests to one record.
        assertEquals(save.field("id"), server.last(SUBMIT).field("id"));
        assertEquals("submit", server.last(SUBMIT).field("dataStatus"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void theFinderPickedAndHisDepartmentAreSaved() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        server.reply(SUBMIT, "{\"result\":1,\"message\":\"\"}");
        DangerReportActivity form = openForm();
        fill(form);
        // This test runs with the phone qualifier; the finder picker is opened from
        // iv_dangerPeople, and the submit control is later found by its visible label rather than
        // by id.
        LearningTestSupport.tap(form.findViewById(R.id.iv_dangerPeople));
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(PersonSelectPagerActivity.class.getName(), picker.getComponent().getClassName());
        // The four extras map to the saved fields: the name to findStaffName, the job number to
        // findStaffId, and the org code and name to joinStaffDeptCode and joinStaffDeptName.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra(PersonSelectPagerActivity.extraNames, "李四").putExtra(PersonSelectPagerActivity.extraJobNos, "0002")
                .putExtra(PersonSelectPagerActivity.extraManageOrgName, "运维二班").putExtra(PersonSelectPagerActivity.extraManageOrgCode, "O02"));
        LearningTestSupport.tap(LearningTestSupport.findText(form.getWindow().getDecorView(), "提交"));
        StartSupport.await(() -> form.isFinishing());

        StubServer.Request save = server.last(SAVE);
        assertEquals("李四", save.field("findStaffName"));
        assertEquals("0002", save.field("findStaffId"));
        assertEquals("O02", save.field("joinStaffDeptCode"));
        assertEquals("运维二班", save.field("joinStaffDeptName"));
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void thePlacePickedOnTheMapIsSaved() throws Exception {
        // Only SAVE is answered because this path confirms with 确定 and is judged complete by the
        // 保存成功 toast, not by the form finishing.
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        DangerReportActivity form = openForm();
        fill(form);
        LearningTestSupport.tap(form.findViewById(R.id.editDangerLbs));
        Intent map = shadowOf(form).getNextStartedActivity();
        assertEquals(MapSelectionActivity.class.getName(), map.getComponent().getClassName());
        // Longitude and latitude are passed as strings and reach the save unchanged, for example
        // 111.65 and 40.82.
        shadowOf(form).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("address", "城东变电站北门")
                .putExtra("longitude", "111.65").putExtra("latitude", "40.82"));
        LearningTestSupport.tap(LearningTestSupport.findText(form.getWindow().getDecorView(), "确定"));
        StartSupport.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        StubServer.Request save = server.last(SAVE);
        assertEquals("城东变电站北门", save.field("hdPlace"));
        assertEquals("111.65", save.field("longitude"));
        assertEquals("40.82", save.field("latitude"));
    }

    @Test
    public void anEmptyFieldOrARefusedSaveSubmitsNothing() throws Exception {
        server.reply(SAVE, "{\"result\":0,\"message\":\"隐患编号重复\"}");
        DangerReportActivity form = openForm();
        // The first click has nothing filled in, so validation fails before any request; the toast
        // can be checked at once without waiting.
        form.findViewById(R.id.upDangerBtn).performClick();
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SAVE).isEmpty());

        fill(form);
        form.findViewById(R.id.upDangerBtn).performClick();
        // After filling, the server refuses the save with result 0, and its message becomes the
        // toast.
        StartSupport.await(() -> "隐患编号重复".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("隐患编号重复", ShadowToast.getTextOfLatestToast());
        // A refused save stops the chain, so no submit is ever sent.
        assertTrue(server.requests(SUBMIT).isEmpty());
    }
}
