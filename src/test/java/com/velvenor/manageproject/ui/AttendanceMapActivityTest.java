/*
 * Goes from the day's sign summary to one person's track on the map. The summary reply has one
 * person with job number 0007. That person's popup "path" item starts AttendanceMapActivity with
 * SignParams carrying the job number. The map screen then asks for that person's check-ins of the
 * day and places markers once the reply arrives.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;

import com.amap.api.maps2d.MapView;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.SignParams;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A person's 'path' in the day's sign summary shows that day's check-ins as a track on the map. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceMapActivityTest {
    /**
     * COLLECT answers the summary list; SIGNS answers one person's check-ins.
     */
    static final String COLLECT = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriodProject.ht";
    static final String SIGNS = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/getList_andriod.ht";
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

    @Test
    public void thePathOfAPersonIsDrawnOnTheMap() throws Exception {
        // One row only, so that child 0 of group 0 is this person.
        server.reply(COLLECT, "{\"result\":1,\"message\":\"\",\"rows\":[{\"jobNo\":\"0007\",\"fullName\":\"李四\","
                + "\"mobileCombineName\":\"李四-施工单位\",\"memberName\":\"示例建设公司\",\"date\":\"2020-06-01\","
                + "\"checkTime\":\"08:01\",\"localAddress\":\"工地东门\",\"latitude\":\"40.80\",\"longitude\":\"111.65\"}]}");
        // S2 has empty coordinates, so only S1 and S3 are usable points.
        server.reply(SIGNS, "{\"total\":3,\"rows\":[{\"id\":\"S1\",\"latitude\":\"40.80\",\"longitude\":\"111.65\"},"
                + "{\"id\":\"S2\",\"latitude\":\"\",\"longitude\":\"\"},{\"id\":\"S3\",\"latitude\":\"40.81\",\"longitude\":\"111.66\"}]}");
        // Project 20001, title, the day 2020-06-01 and 0 are the summary's parameters.
        Intent intent = new Intent(StartSupport.app(), SignCollectListActivity.class).putExtra(BaseFragment.EXTRA_PARAMS,
                SignCollectListActivity.newParams("20001", "签到查看", "2020-06-01", 0));
        SignCollectListActivity collect = RecordSupport.launch(SignCollectListActivity.class, intent);
        final ExpandableListView list = (ExpandableListView) RecordSupport.findList(collect.getWindow().getDecorView());
        // The adapter is set only after the summary reply is handled.
        StartSupport.await(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The child view is built straight from the adapter with no recycled view; its more button
        // opens the popup.
        adapter.getChildView(0, 0, true, null, list).findViewById(com.velvenor.gxjobslearningsystem.R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu listener is invoked directly with the path item instead of a touch on the
        // popup.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_path));
        Intent next = shadowOf(collect).getNextStartedActivity();
        assertEquals(AttendanceMapActivity.class.getName(), next.getComponent().getClassName());
        // The job number from the summary row becomes the filter of the map screen.
        assertEquals("0007", ((SignParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getJobNos());

        AttendanceMapActivity activity = RecordSupport.launch(AttendanceMapActivity.class, next);
        final MapView map = (MapView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.mv_map);
        // The camera goes to the first usable check-in, where the track's end marker stands.
        StartSupport.await(() -> map.getMap().getMapScreenMarkers().size() > 0);
        // The summary's date is sent as begincheckTime together with the job number.
        assertEquals("2020-06-01", server.last(SIGNS).field("begincheckTime"));
        assertEquals("0007", server.last(SIGNS).field("jobNos"));
        assertEquals("终点", map.getMap().getMapScreenMarkers().get(0).getTitle());
    }
}
