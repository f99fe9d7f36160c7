/*
 * Reaches a task screen the way a user does. It queues one pending task, a form config with
 * ifApproval T, and a submitted record detail with runId 9001. It then opens the task list from
 * menu 2030, taps the only row, and launches TaskPagerActivity from the intent that row started.
 * Callers must pass a running server; the replies queued here replace any earlier ones for the
 * same paths.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The to-do task of the workflow screens, opened as menu 2030 lists it and a row opens it. */
final class TaskSupport {
    static final String TASKS = "/platform/mobile/mobileTask/pendingMatters.ht";

    /**
     * Only static helpers; no instances.
     */
    private TaskSupport() {
    }

    static TaskPagerActivity openTask(StubServer server) throws Exception {
        // reply returns the server, so the three replies chain in one statement.
        server.reply(TASKS, "{\"result\":1,\"message\":\"\",\"dataList\":[{\"id\":\"1\",\"myTaksId\":\"55\","
                + "\"businessKey\":\"501\",\"recordTypeCode\":\"wisdomZGTZD\",\"recordTypeName\":\"整改通知单\","
                + "\"name\":\"整改审批\",\"subject\":\"墙面开裂整改\",\"creator\":\"李四\",\"createTime\":\"2020-06-01 10:00\"}]}")
                .reply(BusinessRecordDetailActivityTest.CONFIG, "{\"result\":1,\"message\":\"\",\"ifApproval\":\"T\",\"rows\":["
                        + "{\"colField\":\"mainContent\",\"colTitle\":\"内容\",\"editClass\":\"Text\"}]}")
                .reply(BusinessRecordDetailActivityTest.DETAIL, "{\"result\":1,\"message\":\"\",\"data\":{\"id\":\"501\","
                        + "\"runId\":\"9001\",\"dataStatus\":\"submit\",\"mainContent\":\"墙面开裂\"}}");
        TaskListActivity list = RecordSupport.launch(TaskListActivity.class, RecordSupport.openMenu("2030", "待办任务"));
        final ListView rows = RecordSupport.findList(list.getWindow().getDecorView());
        // Waits for exactly one row, so the tap below cannot hit an empty or stale list.
        StartSupport.await(() -> RecordSupport.rows(rows) == 1);
        shadowOf(rows).performItemClick(rows.getHeaderViewsCount());
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Fails right away if the row started some other screen, before the launch tries to build
        // it.
        assertEquals(TaskPagerActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(TaskPagerActivity.class, intent);
    }
}
