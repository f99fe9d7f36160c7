/*
 * Edits and deletes a material quality feedback through its detail screen, with a StubServer
 * answering save and delete. open() passes the feedback and a type in BaseParams: type 2 is used
 * for a new feedback and type 1 for an existing one. The new-feedback test fills the material from
 * a plan returned by the picker and the notified person from extras returned by the chooser, then
 * saves with menu item 1. The delete test uses menu item 2, which checks the feedback's canUpdate
 * flag before any request.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RMaterialAheadList;
import com.velvenor.manageproject.entity.rMaterialFeedback;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A quality feedback written and saved, or deleted when the server allows it. */
@RunWith(RobolectricTestRunner.class)
public class MaterialQualityFeedbackDetailActivityTest {
    /**
     * Common prefix of the save and delete paths; saveBathAndUpdete below must match the requested
     * path exactly as written.
     */
    static final String BASE = "/velvenorUI/projectMaterialManage/standard/projectMaterialManage/rMaterialFeedback/";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Both endpoints succeed, so a missing request in an assertion points at the screen's own
        // checks, not at a server refusal.
        server.reply(BASE + "saveBathAndUpdete.ht", "{\"result\":1,\"message\":\"保存成功\"}");
        server.reply(BASE + "del.ht", "{\"result\":1,\"message\":\"删除成功\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Package-private, so the feedback and type can be set per call; the delete test opens the
     * same feedback twice with different flags.
     */
    static MaterialQualityFeedbackDetailActivity open(rMaterialFeedback feedback, int type) {
        Intent intent = new Intent(StartSupport.app(), MaterialQualityFeedbackDetailActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(feedback).setType(type));
        return RecordSupport.launch(MaterialQualityFeedbackDetailActivity.class, intent);
    }

    /**
     * Rows are SingleLineView widgets; the tests set and read their text and click their inner
     * content view.
     */
    static SingleLineView row(Activity activity, int id) {
        return (SingleLineView) activity.findViewById(id);
    }

    @Test
    public void newFeedbackTakesThePlannedMaterialAndSaves() throws Exception {
        rMaterialFeedback feedback = new rMaterialFeedback();
        feedback.setId("f9");
        // Type 2 with only an id set: every other field starts empty.
        MaterialQualityFeedbackDetailActivity activity = open(feedback, 2);
        // Clicking the row's content view starts the plan picker instead of editing text.
        row(activity, R.id.slv_materialName).getViewContent().performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlanMaterialSearchListActivity.class.getName(), pick.getComponent().getClassName());
        RMaterialAheadList plan = new RMaterialAheadList();
        plan.setMaterialId("m1");
        plan.setMaterialName("钢筋");
        plan.setMunit("吨");
        // receiveResult delivers the picker's reply as if it returned: an RMaterialAheadList under
        // EXTRA_PARAMS with id m1, a name and a unit.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(BaseFragment.EXTRA_PARAMS, plan));
        // The unit row is filled from the chosen plan, not typed.
        assertEquals("吨", row(activity, R.id.slv_munit).getTextContent());

        row(activity, R.id.slv_mtype).setTextContent("HRB400");
        row(activity, R.id.slv_feedbackContent).setTextContent("锈蚀严重");
        // The chooser's reply uses the SearchPersonListFragment extra keys; the save sends only
        // the USERID value, 20002, as notifiedIds.
        Intent people = new Intent()
                .putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME", "李四")
                .putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_USERID", "20002");
        row(activity, R.id.slv_noticeName).getViewContent().performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, people);
        // Menu item 1 is save; it runs the required-field check before any request.
        shadowOf(activity).clickMenuItem(1);
        // Finishing happens after the save reply, so the last save request can be read once the
        // wait ends.
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request save = server.last(BASE + "saveBathAndUpdete.ht");
        // id f9 is the passed feedback's own; the feedbackContent row's text is sent as
        // feedbackQuestion.
        assertEquals("f9", save.field("id"));
        assertEquals("m1", save.field("materialId"));
        assertEquals("钢筋", save.field("materialName"));
        assertEquals("锈蚀严重", save.field("feedbackQuestion"));
        assertEquals("20002", save.field("notifiedIds"));
        // A successful save finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void saveNeedsEveryRequiredField() throws Exception {
        rMaterialFeedback feedback = new rMaterialFeedback();
        feedback.setId("f9");
        // Only the content row is filled, so material and notified person stay empty.
        MaterialQualityFeedbackDetailActivity activity = open(feedback, 2);
        row(activity, R.id.slv_feedbackContent).setTextContent("锈蚀严重");
        shadowOf(activity).clickMenuItem(1);
        // The notComplete toast appears and the save endpoint receives nothing.
        assertEquals(activity.getString(R.string.notComplete), ShadowToast.getTextOfLatestToast());
        assertNull(server.last(BASE + "saveBathAndUpdete.ht"));
    }

    @Test
    public void deleteNeedsTheServersLeave() throws Exception {
        rMaterialFeedback feedback = new rMaterialFeedback();
        feedback.setId("f1");
        // canUpdate F with a canUpdateInfo text: delete shows that text as the toast and sends no
        // request.
        feedback.setCanUpdate("F");
        feedback.setCanUpdateInfo("已回复，不能删除");
        // Menu item 2 is delete.
        shadowOf(open(feedback, 1)).clickMenuItem(2);
        assertEquals("已回复，不能删除", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(BASE + "del.ht"));

        // The same object, now T, is opened on a new screen.
        feedback.setCanUpdate("T");
        MaterialQualityFeedbackDetailActivity activity = open(feedback, 1);
        shadowOf(activity).clickMenuItem(2);
        // Delete finishes the screen once the server answers, and the id sent is the feedback's.
        StartSupport.await(() -> activity.isFinishing());
        assertEquals("f1", server.last(BASE + "del.ht").field("id"));
    }
}
