/*
 * Checks the approval-history list from two entry points. One is the history menu item of a
 * submitted business record, which must pass the record's runId as the taskId. The other is the
 * third page of a to-do task's pager. setUp scripts a two-step history reply that both tests
 * share. Each test waits until the list shows two rows and then checks the taskId that was sent.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The approval history of a submitted record (the record's menu) and of a to-do task (third page). */
@RunWith(RobolectricTestRunner.class)
public class ExamineHistoryActivityTest {
    static final String HISTORY = "/platform/mobile/mobileTask/getMobileFlowOptionsByTaskId.ht";
    /**
     * Two steps. The second carries only node and approver fields, and the list must still count
     * it as a row.
     */
    static final String STEPS = "{\"result\":1,\"message\":\"\",\"rows\":[{\"taskName\":\"节点\",\"taskValue\":\"项目经理审批\","
            + "\"exeName\":\"审批人\",\"exeValue\":\"王五\",\"optionName\":\"意见\",\"optionValue\":\"同意\","
            + "\"stateFullName\":\"状态\",\"stateValue\":\"通过\",\"beginTimeName\":\"时间\",\"beginTimeValue\":\"2020-06-02 09:00\"},"
            + "{\"taskName\":\"节点\",\"taskValue\":\"监理审批\",\"exeName\":\"审批人\",\"exeValue\":\"赵六\"}]}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        server.reply(HISTORY, STEPS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSubmittedRecordShowsItsApprovalSteps() throws Exception {
        // Approval is switched on and the record is marked submitted with runId 9001, so the
        // record screen offers the history menu item.
        server.reply(BusinessRecordDetailActivityTest.CONFIG, "{\"result\":1,\"message\":\"\",\"ifApproval\":\"T\",\"rows\":["
                + "{\"colField\":\"mainContent\",\"colTitle\":\"内容\",\"editClass\":\"Text\"}]}")
                .reply(BusinessRecordDetailActivityTest.DETAIL, "{\"result\":1,\"message\":\"\",\"data\":{\"id\":\"501\","
                        + "\"runId\":\"9001\",\"dataStatus\":\"submit\",\"mainContent\":\"墙面开裂\"}}");
        Intent intent = new Intent(StartSupport.app(), BusinessRecordDetailActivity.class).putExtra(
                com.velvenor.manageproject.base.BaseFragment.EXTRA_PARAMS,
                BusinessRecordDetailActivity.createParams("501", null, "质量检查", "wisdomZLJC", 1, false));
        final BusinessRecordDetailActivity record = RecordSupport.launch(BusinessRecordDetailActivity.class, intent);
        // Both conditions are needed because menu item 16 exists only after the detail reply has
        // been applied.
        StartSupport.await(() -> server.last(BusinessRecordDetailActivityTest.DETAIL) != null
                && shadowOf(record).getOptionsMenu().findItem(16) != null);
        shadowOf(record).clickMenuItem(16);
        Intent next = shadowOf(record).getNextStartedActivity();
        assertEquals(ExamineHistoryActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric records started intents without starting them, so the history screen is
        // launched from the captured intent.
        ExamineHistoryActivity activity = RecordSupport.launch(ExamineHistoryActivity.class, next);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // The record's runId, not its id 501, becomes the taskId.
        assertEquals("9001", server.last(HISTORY).field("taskId"));
        // The first data row sits right after the headers. Its second content field shows the
        // first step's approver.
        TextView approver = list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_contentTwo);
        assertEquals("王五", approver.getText().toString());
    }

    @Test
    public void theThirdPageOfATaskShowsItsSteps() throws Exception {
        TaskPagerActivity pager = TaskSupport.openTask(server);
        final ListView list = RecordSupport.findList(AttachmentSupport.find(pager, ExamineHistoryFragment.class).getView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // The expected taskId is the one carried by the task that TaskSupport opens.
        assertEquals("55", server.last(HISTORY).field("taskId"));
    }
}
