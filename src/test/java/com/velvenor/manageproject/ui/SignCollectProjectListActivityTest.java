/*
 * Exercises the menu screen that lists today's sign-in count per project and opens a project's
 * records. The stub server answers the project list, and the test waits for the rows before
 * checking the request filters and the count labels. It then clicks the first row and inspects the
 * intent that would open the per-day list. Last, it types into the search box and waits for a new
 * request carrying the filter. Server setup and teardown are per test.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.utils.MyDateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2017 lists today's sign-in count per project; a row opens that project's sign records. */
@RunWith(RobolectricTestRunner.class)
public class SignCollectProjectListActivityTest {
    /**
     * Replies for the project list are keyed by this path; the sign screen test reuses it.
     */
    static final String PROJECTS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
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
    public void menuListsTodaysProjectsAndARowOpensItsSigns() throws Exception {
        // The second row has no signDateNum, so the screen must fall back to a count of zero for
        // it.
        server.reply(PROJECTS, "{\"result\":1,\"rows\":[{\"id\":\"20001\",\"projectName\":\"示例工程\",\"signDateNum\":\"5\"},"
                + "{\"id\":\"20002\",\"projectName\":\"二号工程\"}]}");
        SignCollectProjectListActivity activity = RecordSupport.launch(SignCollectProjectListActivity.class,
                RecordSupport.openMenu("2017", "今日签到汇总"));
        final ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        // Today is formatted the same way the request is expected to be, so the comparison below
        // holds only if the run does not cross midnight between launch and this line.
        String today = MyDateUtil.formatDateSafe(new Date(), "yyyy-MM-dd");
        assertEquals(today, server.last(PROJECTS).field("signDate"));
        assertEquals("publish", server.last(PROJECTS).field("dataStatus"));
        assertTrue(HSupport.shows(list, "签到：5人"));
        assertTrue(HSupport.shows(list, "签到：0人"));

        // Header views occupy the lowest positions, so clicking at the header count selects the
        // first data row.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignCollectListActivity.class.getName(), next.getComponent().getClassName());
        BaseParams params = (BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("20001", params.getId());
        // The chosen day travels in the params' remark, and the source flag is 0, the same value
        // the per-day list test uses for its grouping case.
        assertEquals(today, params.getRemark());
        assertEquals(0, params.getFrom());

        ((android.widget.EditText) activity.findViewById(com.velvenor.manageproject.neimeng.R.id.et_search)).setText("二号");
        activity.findViewById(com.velvenor.manageproject.neimeng.R.id.btn_search).performClick();
        // Waiting for the latest request to carry the filter avoids reading the earlier,
        // unfiltered request.
        StartSupport.await(() -> "二号".equals(server.last(PROJECTS).field("projectName")));
        assertEquals("二号", server.last(PROJECTS).field("projectName"));
    }
}
