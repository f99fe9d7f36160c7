/*
 * Exercises the user's sign record list reached from the sign screen's record link. The sign
 * screen is launched first, and the intent it starts is launched again as the list screen, so the
 * params the link passes are what the list uses. The test waits for rows, switches the type filter
 * through the options menu, then deletes a row through its swipe view and a confirm dialog.
 */
package com.velvenor.manageproject.ui;

import android.widget.ListView;

import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's sign records (the sign screen's record link), filtered by type, a row deleted after confirming. */
@RunWith(RobolectricTestRunner.class)
public class SignListActivityTest {
    static final String LIST = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriod.ht";
    static final String DELETE = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/del.ht";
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
    public void signLinkListsFiltersAndDeletes() throws Exception {
        // checkType is numeric and dates are epoch milliseconds here; the second row has no
        // location but must still be listed.
        server.reply(LIST, "{\"result\":1,\"rows\":[{\"id\":\"A1\",\"projectName\":\"示例工程\",\"checkType\":0,"
                + "\"date\":1590969600000,\"checkTime\":1591000000000,\"location\":\"东郊变电站\"},{\"id\":\"A2\","
                + "\"projectName\":\"二号工程\",\"checkType\":1,\"date\":1590969600000,\"checkTime\":1591030000000}]}");
        // result as the string "1" marks a successful delete.
        server.reply(DELETE, "{\"result\":\"1\"}");
        SignDetailActivity sign = RecordSupport.launch(SignDetailActivity.class, RecordSupport.openMenu("2004", "签到"));
        sign.findViewById(R.id.tv_signRecord).performClick();
        SignListActivity activity = RecordSupport.launch(SignListActivity.class, shadowOf(sign).getNextStartedActivity());
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals(2, RecordSupport.rows(list));
        // The list request filters by jobNos, the signed-in user's job number.
        assertEquals("0001", server.last(LIST).field("jobNos"));
        assertTrue(HSupport.shows(list, "二号工程"));

        // The stub still returns both rows, so only the request's checkType changes after choosing
        // the out filter.
        shadowOf(activity).clickMenuItem(R.id.menu_item_type_out);
        StartSupport.await(() -> "out".equals(server.last(LIST).field("checkType")));
        assertEquals("out", server.last(LIST).field("checkType"));
        StartSupport.await(() -> RecordSupport.rows(list) == 2);

        // Header views occupy the lowest positions, so this index is the first data row.
        int row = list.getHeaderViewsCount();
        // The click goes to the row's swipe view, which opens a confirmation before anything is
        // sent.
        list.getAdapter().getView(row, null, list).findViewById(R.id.ll_swipe).performClick();
        HSupport.confirm(activity);
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        // The deleted id is the first row's, and the list shrinks to one row without a reload.
        assertEquals("A1", server.last(DELETE).field("id"));
        assertTrue(HSupport.toastIs("删除成功"));
    }
}
