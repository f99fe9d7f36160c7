/*
 * Checks that menu 2005 opens BusinessRecordListActivity, which fetches the current project's
 * records from the stub server and opens the detail screen when a row is tapped. Each test starts
 * a fresh StubServer and points RecordSupport at it, replies must be registered before the screen
 * launches, and the server is stopped after each test.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2005 opens the business record list of the current project; a row opens the record. */
@RunWith(RobolectricTestRunner.class)
public class BusinessRecordListActivityTest {
    /**
     * Path of the list request; the star test reuses it to feed rows into the same screen.
     */
    static final String LIST = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds one record as a JSON object where only the id and main content vary; the other tests
     * reuse it.
     */
    static String record(String id, String content) {
        return "{\"id\":\"" + id + "\",\"regDate\":\"2020-06-01\",\"regStaffName\":\"张三\",\"dictFlag\":\"wisdomZLJC\","
                + "\"dictFlagName\":\"质量检查\",\"projectName\":\"示例工程\",\"mainContent\":\"" + content + "\"}";
    }

    @Test
    public void menuListsTheRecordsAndARowOpensOne() throws Exception {
        // Two rows, 501 then 502, so each of the two list positions maps to a known record.
        server.reply(LIST, "{\"result\":1,\"message\":\"\",\"rows\":[" + record("501", "墙面开裂") + ","
                + record("502", "钢筋间距不足") + "]}");
        Intent intent = RecordSupport.openMenu("2005", "业务记录");
        assertEquals(BusinessRecordListActivity.class.getName(), intent.getComponent().getClassName());
        BusinessRecordListActivity activity = RecordSupport.launch(BusinessRecordListActivity.class, intent);
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        // The rows arrive asynchronously, so waiting here keeps the assertions from running
        // against an empty list.
        StartSupport.await(() -> RecordSupport.rows(list) == 2);

        assertEquals("20001", server.last(LIST).field("projectId"));
        assertEquals(2, RecordSupport.rows(list));
        // ListView positions count header views, so header count + 1 is the second record, 502.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessRecordDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
