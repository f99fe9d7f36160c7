/*
 * Exercises the screen that lists one project's sign records for a single day as an expandable
 * list. A fresh stub server is started before each test and stopped after it, so replies
 * registered in one test never reach another. Each test registers a JSON reply for the list path
 * and launches the activity with a project id, name, day and a source flag. It then waits for the
 * asynchronous load to fill the list before checking the request fields and the resulting groups.
 * The source flag decides what clicking a record does.
 */
package com.velvenor.manageproject.ui;

import android.widget.ExpandableListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One project's sign records of a date, grouped per person. */
@RunWith(RobolectricTestRunner.class)
public class SignCollectListActivityTest {
    /**
     * Replies are keyed by this path, and the same path is used to read back what the activity
     * posted.
     */
    static final String SIGNS = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriodProject.ht";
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
     * Only name, time and address vary between rows, so rows built with the same name are expected
     * to land in one group; the parts are concatenated unescaped and must not contain quotes.
     */
    static String sign(String name, String time, String address) {
        return "{\"jobNo\":\"0001\",\"fullName\":\"" + name + "\",\"mobileCombineName\":\"" + name + "\",\"memberName\":\"示例建设公司\","
                + "\"date\":\"2020-06-01\",\"checkTime\":\"" + time + "\",\"localAddress\":\"" + address + "\","
                + "\"latitude\":\"39.9\",\"longitude\":\"116.4\"}";
    }

    @Test
    public void groupsTheDaysSignsPerPerson() throws Exception {
        // Three rows with two distinct names: grouping gives 2 groups, and the first name has 2
        // rows, which matches the counts asserted below.
        server.reply(SIGNS, "{\"result\":1,\"rows\":[" + sign("张三", "08:01", "东郊变电站") + "," + sign("李四", "08:05", "东郊变电站")
                + "," + sign("张三", "17:30", "东郊变电站") + "]}");
        SignCollectListActivity activity = RecordSupport.launch(SignCollectListActivity.class,
                HSupport.intent(SignCollectListActivity.class, SignCollectListActivity.newParams("20001", "示例工程", "2020-06-01", 0)));
        final ExpandableListView list = (ExpandableListView) activity.findViewById(android.R.id.list);
        // The load is asynchronous, so the asserts only run after all three children are present;
        // reading the adapter earlier would see it empty.
        StartSupport.await(() -> SearchPersonActivityTest.children(list) == 3);
        assertEquals("20001", server.last(SIGNS).field("realProjectId"));
        assertEquals("2020-06-01", server.last(SIGNS).field("date"));
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        assertTrue(HSupport.shows(activity.getWindow().getDecorView(), "2020-06-01 项目人员签到情况："));
    }

    @Test
    public void fromTheProjectSceneARecordAsksForTheNavigationApp() throws Exception {
        server.reply(SIGNS, "{\"result\":1,\"rows\":[" + sign("张三", "08:01", "东郊变电站") + "]}");
        // The final argument is 1 here instead of 0, which makes a record click try to start
        // navigation; the toast asserted below is expected because the test environment has no
        // navigation app.
        SignCollectListActivity activity = RecordSupport.launch(SignCollectListActivity.class,
                HSupport.intent(SignCollectListActivity.class, SignCollectListActivity.newParams("20001", "示例工程", "2020-06-01", 1)));
        final ExpandableListView list = (ExpandableListView) activity.findViewById(android.R.id.list);
        StartSupport.await(() -> SearchPersonActivityTest.children(list) == 1);
        // performItemClick takes a flat position, which also counts group rows, so the packed
        // group 0 / child 0 position is converted first.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        list.performItemClick(null, position, 0);
        assertTrue(HSupport.toastIs("请下载安装高德地图客户端完成导航!"));
    }
}
