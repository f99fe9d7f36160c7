/*
 * Opens the pending-task list from its menu entry against a stub that returns two tasks, and waits
 * for both rows. It checks that a creator and a task name are rendered, and that tapping the first
 * row starts TaskPagerActivity carrying that task.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.entity.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2030 lists the pending tasks; a row opens the task. */
@RunWith(RobolectricTestRunner.class)
public class TaskListActivityTest {
    /**
     * The path the task list fetches from; TaskSupport stubs the same path.
     */
    static final String TASKS = "/platform/mobile/mobileTask/pendingMatters.ht";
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

    @Test
    public void menuListsThePendingTasksAndARowOpensOne() throws Exception {
        // The second task has only id, name, subject and creator, so the list must still render a
        // row when the other fields are absent.
        server.reply(TASKS, "{\"result\":1,\"dataList\":[{\"id\":\"T1\",\"myTaksId\":\"MT1\",\"businessKey\":\"501\","
                + "\"recordTypeCode\":\"wisdomZLJC\",\"recordTypeName\":\"质量检查\",\"name\":\"审核\",\"subject\":\"墙面开裂整改\","
                + "\"creator\":\"李四\",\"createTime\":\"2020-06-01 09:00\"},{\"id\":\"T2\",\"name\":\"审批\",\"subject\":\"材料进场\","
                + "\"creator\":\"王五\"}]}");
        TaskListActivity activity = RecordSupport.launch(TaskListActivity.class, RecordSupport.openMenu("2030", "待办任务"));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // RecordSupport.rows gives the row count the assertions compare against. Two means both
        // tasks from the stub are shown.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertTrue(HSupport.shows(list, "李四"));
        assertTrue(HSupport.shows(list, "审批"));

        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskPagerActivity.class.getName(), next.getComponent().getClassName());
        // The first data row is task T1. It travels as a serialized Task under the TASK_CONTENT
        // key, which TaskPagerActivityTest puts on its intent in the same way.
        assertEquals("T1", ((Task) next.getSerializableExtra("com.velvenor.manageproject.Activity.TASK_CONTENT")).getId());
    }
}
