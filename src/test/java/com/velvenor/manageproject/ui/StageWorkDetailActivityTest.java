/*
 * Tests the work amount detail screen. A new amount first fails the completeness check. Its
 * subentry line then opens StageWorksPlanListActivity for a result, the picked planned row fills
 * name and unit, and the save request carries the picked row's id. Robolectric starts no activity
 * itself, so the test launches the picker from the captured intent and feeds its result back by
 * hand. A second test shows that a record marked as not updatable refuses deletion.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.entity.RWorkDoneSub;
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

/** A new work amount (the progress screen's work tab) picks its planned row, then saves. */
@RunWith(RobolectricTestRunner.class)
public class StageWorkDetailActivityTest {
    /**
     * The planned rows the picker lists, queried by the stage id.
     */
    static final String PLAN = "/velvenorUI/projectManagement/standard/wisdomSite/rWorkDone/appGetList.ht";
    /**
     * The save endpoint of a work amount.
     */
    static final String SAVE = "/velvenorUI/projectManagement/standard/wisdomSite/rWorkDoneSub/appSave.ht";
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
     * Casts a form line to SingleLineView so its text can be read or set.
     */
    static SingleLineView line(Activity activity, int id) {
        return (SingleLineView) activity.findViewById(id);
    }

    @Test
    public void picksThePlannedRowAndSaves() throws Exception {
        // One planned row. The picker shows it as the subentry name followed by amount and unit in
        // brackets, which is checked below.
        server.reply(PLAN, "{\"result\":1,\"rows\":[{\"id\":\"P1\",\"subentryName\":\"土方开挖\",\"workAmount\":\"500\","
                + "\"munit\":\"立方米\",\"planName\":\"基础施工\"}]}");
        server.reply(SAVE, "{\"result\":1,\"message\":\"保存成功\"}");
        RWorkDoneSub work = new RWorkDoneSub();
        work.setId("W9");
        work.setPlanId("ST1");
        work.setProjectId("20001");
        StageWorkDetailActivity activity = RecordSupport.launch(StageWorkDetailActivity.class,
                HSupport.intent(StageWorkDetailActivity.class, new BaseParams().setItem(work).setType(2).setFrom(1)));
        // The amount is emptied so that the first save fails the completeness check whatever the
        // screen filled in by default.
        line(activity, R.id.slv_thisWorkAmount).setTextContent("");
        shadowOf(activity).clickMenuItem(1);
        assertTrue(HSupport.toastIs(activity.getString(R.string.notComplete)));
        assertNull(server.last(SAVE));

        // The click goes to the line's inner tv_content view, which starts the picker for a
        // result. The picker's item is a ProjectStage whose id is the work's planId.
        line(activity, R.id.slv_subentryName).findViewById(R.id.tv_content).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(StageWorksPlanListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("ST1", ((ProjectStage) ((BaseParams) pick.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());

        // The picker is launched from the captured intent itself, so it receives the same
        // BaseParams.
        StageWorksPlanListActivity plans = RecordSupport.launch(StageWorksPlanListActivity.class, pick);
        final ListView list = RecordSupport.findList(plans.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertEquals("ST1", server.last(PLAN).field("planId"));
        assertTrue(HSupport.shows(list, "土方开挖（500立方米）"));
        // Picking the only row finishes the picker with a result intent. receiveResult hands that
        // intent to the first screen's onActivityResult.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertTrue(plans.isFinishing());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(plans).getResultIntent());
        assertEquals("土方开挖", line(activity, R.id.slv_subentryName).getTextContent());
        assertEquals("立方米", line(activity, R.id.slv_munit).getTextContent());

        // Only the amount is typed. Name and unit come from the picked row.
        line(activity, R.id.slv_thisWorkAmount).setTextContent("120");
        shadowOf(activity).clickMenuItem(1);
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request save = server.last(SAVE);
        assertEquals("W9", save.field("id"));
        // mainId is the picked planned row's id P1, not the work's planId ST1.
        assertEquals("P1", save.field("mainId"));
        assertEquals("120", save.field("thisWorkAmount"));
        assertEquals("土方开挖", save.field("subentryName"));
    }

    @Test
    public void aLockedRecordIsNotDeleted() throws Exception {
        // canUpdated F, together with its info text, marks a record that may not be changed.
        RWorkDoneSub work = new RWorkDoneSub();
        work.setId("W1");
        work.setCanUpdated("F");
        work.setCanUpdatedInfo("已审核的记录不能修改");
        StageWorkDetailActivity activity = RecordSupport.launch(StageWorkDetailActivity.class,
                HSupport.intent(StageWorkDetailActivity.class, new BaseParams().setItem(work).setType(1).setFrom(1)));
        // Menu item 2 is the delete action. It shows the record's own info text and sends no
        // appDel request.
        shadowOf(activity).clickMenuItem(2);
        assertTrue(HSupport.toastIs("已审核的记录不能修改"));
        assertNull(server.last("/velvenorUI/projectManagement/standard/wisdomSite/rWorkDoneSub/appDel.ht"));
    }
}
