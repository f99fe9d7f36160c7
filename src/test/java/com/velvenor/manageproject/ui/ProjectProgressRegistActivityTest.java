/*
 * Checks the activity that registers one stage's actual progress, opened with a ProjectStage in
 * BaseParams from 1. It loads the stage's event records and shows the stage's actual start time in
 * the header. The floating button adds a record, a header tab switches the list to the stage's
 * files, and the submit button posts the actual times to the REAL endpoint of the stage-tree test.
 * setUp stubs one record for both tests, and open() builds the stage and waits for that record
 * row.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.ProjectStage;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering the progress of one stage, as a row of the stage tree opens it (from 1: registration). */
@RunWith(RobolectricTestRunner.class)
public class ProjectProgressRegistActivityTest {
    /**
     * Event-record list for a stage.
     */
    static final String RECORDS = "/velvenorUI/projectManagement/standard/project/projectStoreEvent/appGetList.ht";
    /**
     * File list for a stage, read when the files tab is chosen.
     */
    static final String FILES = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // One record is stubbed for both tests, so the list always has exactly one row after
        // loading.
        server.reply(RECORDS, PartGSupport.ok("{\"id\":\"E1\",\"remark\":\"基础施工\",\"workInfo\":\"浇筑垫层\",\"regStaffName\":\"张三\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds stage S2 with an actual start time and opens the activity for it from registration,
     * which is from 1.
     */
    private ProjectProgressRegistActivity open() throws Exception {
        ProjectStage stage = new ProjectStage();
        stage.setId("S2");
        stage.setStageName("土方开挖");
        stage.setActSTime("2020-05-02 08:00");
        Intent intent = new Intent(StartSupport.app(), ProjectProgressRegistActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(stage).setFrom(1));
        ProjectProgressRegistActivity activity = RecordSupport.launch(ProjectProgressRegistActivity.class, intent);
        ListView list = PartGSupport.fragment(activity, ProjectProgressRegistFragment.class).mListview;
        // Waits for the record row so callers can find the header views and the list is filled.
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        return activity;
    }

    @Test
    public void recordsFilesAndSubmittingTheActualTimes() throws Exception {
        server.reply(FILES, PartGSupport.ok("{\"id\":\"F1\",\"sdefpropName\":\"验收单\"}"));
        // A result 1 reply, so the submit below counts as accepted.
        server.reply(ProjectStageNewListFragmentTest.REAL, "{\"result\":1,\"message\":\"提交成功\"}");
        ProjectProgressRegistActivity activity = open();
        ProjectProgressRegistFragment fragment = PartGSupport.fragment(activity, ProjectProgressRegistFragment.class);
        ListView list = fragment.mListview;
        // Records are requested by the stage id, sent as mainId.
        assertEquals("S2", server.last(RECORDS).field("mainId"));
        // The header shows the actual start time the stage was opened with.
        assertEquals("2020-05-02 08:00", ((TextView) list.findViewById(R.id.tv_actSTime)).getText().toString());

        // The floating button opens a new record detail with type 2.
        fragment.getFamButton().performClick();
        Intent add = PartGSupport.started(activity, StageRecordDetailActivity.class);
        assertEquals(2, ((BaseParams) add.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getType());

        // The tab bar sits in the list header. Selecting tab 1 triggers the file request.
        TabLayout tabs = (TabLayout) list.findViewById(R.id.tl_progress_regist);
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        StartSupport.await(() -> server.last(FILES) != null);
        // Files are requested by the stage id, sent as stageId.
        assertEquals("S2", server.last(FILES).field("stageId"));
        // The file row replaces the record row at the first data position, and touching it opens
        // the file detail.
        StartSupport.await(() -> PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("验收单"));
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertNotNull(PartGSupport.started(activity, StageFileDetailActivity.class));

        // Submitting sends the stage id as planId with its actual start time. An accepted reply
        // finishes the activity with RESULT_OK.
        list.findViewById(R.id.btn_submit).performClick();
        StartSupport.await(() -> activity.isFinishing());
        assertEquals("S2", server.last(ProjectStageNewListFragmentTest.REAL).field("planId"));
        assertEquals("2020-05-02 08:00", server.last(ProjectStageNewListFragmentTest.REAL).field("actSTime"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRefusedSubmitStaysWithTheMessage() throws Exception {
        // A result 0 reply is shown as a toast of its message, and the activity is not finished.
        server.reply(ProjectStageNewListFragmentTest.REAL, "{\"result\":0,\"message\":\"开工时间不能晚于完工时间\"}");
        ProjectProgressRegistActivity activity = open();
        activity.findViewById(R.id.btn_submit).performClick();
        assertTrue(StartSupport.await(() -> PartGSupport.toasted("开工时间不能晚于完工时间")));
        assertFalse(activity.isFinishing());
    }
}
