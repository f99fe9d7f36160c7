/*
 * Opens menu 2027 and checks the attendance summary of the current project. The first test answers
 * with a project header and one department holding one person, lays the list out and clicks that
 * person, which must start SignListActivity. The second answers with result 0 and expects the
 * empty view shown and no adapter set.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2027 shows the attendance summary of the current project; a person opens their sign list. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceSummaryActivityTest {
    /**
     * Request path of the project attendance summary.
     */
    static final String GATHER = "/exampleUI/hrManagement/standard/attendanceManage/attendanceCheck/getProjectAttendGather.ht";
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
     * Checks that menu 2027 resolves to this activity before launching it.
     */
    private AttendanceSummaryActivity open() {
        Intent intent = RecordSupport.openMenu("2027", "考勤汇总");
        assertEquals(AttendanceSummaryActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(AttendanceSummaryActivity.class, intent);
    }

    @Test
    public void menuShowsTheSummaryAndAPersonOpensTheSignList() throws Exception {
        // data fills the header; rows are departments whose childRows are the people.
        server.reply(GATHER, "{\"result\":1,\"message\":\"\",\"data\":{\"projectName\":\"示例工程\",\"projectDays\":\"12\"},"
                + "\"rows\":[{\"deptName\":\"施工单位\",\"deptType\":\"2\",\"deptTypeName\":\"施工\",\"childRows\":["
                + "{\"signJobNo\":\"0007\",\"signName\":\"李四\",\"signCount\":\"5\"}]}]}");
        AttendanceSummaryActivity activity = open();
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(activity.getWindow().getDecorView());
        // The adapter is set only once the reply is handled.
        StartSupport.await(() -> list.getExpandableListAdapter() != null);

        // The current project's id, 20001, is sent as projectId.
        assertEquals("20001", server.last(GATHER).field("projectId"));
        assertEquals("示例工程", ((TextView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.tv_projectName))
                .getText().toString());
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
        // The list gets no child views until it is measured and laid out, so getChildAt below
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Converts group 0, child 0 into a flat index that counts group headers, which
        // performItemClick needs.
        int child = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        list.performItemClick(list.getChildAt(child), child, list.getItemIdAtPosition(child));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRefusedReplyLeavesTheListEmpty() throws Exception {
        // result 0 marks the reply as refused; message is the reason.
        server.reply(GATHER, "{\"result\":0,\"message\":\"无权限\"}");
        AttendanceSummaryActivity activity = open();
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(activity.getWindow().getDecorView());
        // The summary fragment is the first fragment in the activity's manager.
        final AttendanceSummaryFragment fragment = (AttendanceSummaryFragment) activity.getSupportFragmentManager()
                .getFragments().get(0);
        // mEmptyView is null until the fragment's view exists, hence the null check before reading
        // visibility.
        StartSupport.await(() -> fragment.mEmptyView != null && fragment.mEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.mEmptyView.getVisibility());
        assertNull(list.getExpandableListAdapter());
    }
}
