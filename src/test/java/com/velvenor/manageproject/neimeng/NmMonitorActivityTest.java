/*
 * Checks the monitor screen, which lists a unit's NVR devices grouped by department. Each test
 * builds the screen with EPMonitorListFragment.createParams(member code, department code) and
 * checks those values in the DEVICES request. A tap on a device first posts to STATUS. The viewer
 * opens only when the server allows it and the device's informTypeCode is known; a busy device or
 * an unknown type shows a toast instead.
 */
package com.velvenor.manageproject.neimeng;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.enterprise.EPMonitorListFragment;
import com.velvenor.manageproject.ui.LawRecorderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The monitor devices of a unit, grouped by department, opened from a unit of the monitor tree. */
@RunWith(RobolectricTestRunner.class)
public class NmMonitorActivityTest {
    /**
     * Returns the device list.
     */
    static final String DEVICES = "/velvenorUI/projectManagement/standard/nvr/rNvrIfo/getList.ht";
    /**
     * Reports that a device is being used and answers whether it may be opened.
     */
    static final String STATUS = "/velvenorUI/projectManagement/standard/nvr/rCameraLog/updateLoginStatus2020.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "3");
        // The two devices belong to different departments, so the list shows two groups. N1's type
        // is "lawMeter" and N2's type "XX" is unknown.
        server.reply(DEVICES, "{\"result\":1,\"rows\":["
                + "{\"id\":\"N1\",\"nvrName\":\"执法记录仪01\",\"deptName\":\"第一项目部\",\"informTypeCode\":\"lawMeter\"},"
                + "{\"id\":\"N2\",\"nvrName\":\"塔吊摄像头\",\"deptName\":\"第二项目部\",\"informTypeCode\":\"XX\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Started as the unit tree starts it: the member code and the unit's department code. */
    private ExpandableListView open() throws Exception {
        NmMonitorActivity activity = Robolectric.buildActivity(NmMonitorActivity.class,
                new Intent(HomeSupport.app(), NmMonitorActivity.class).putExtra(BaseFragment.EXTRA_PARAMS,
                        EPMonitorListFragment.createParams("M001", "D0101"))).setup().get();
        final ExpandableListView list = activity.findViewById(android.R.id.list);
        // Two groups means both departments from the reply are shown.
        HomeSupport.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        return list;
    }

    private static void tapDevice(ExpandableListView list, int group) {
        // Turns the group/child pair for the group's first child into the flat row index that
        // performItemClick expects.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
        // There is no row view, so the view is null and the id is 0.
        list.performItemClick(null, position, 0);
    }

    @Test
    public void devicesOfTheUnitOpenTheirViewerOnceTheServerAllowsIt() throws Exception {
        server.reply(STATUS, "{\"result\":1,\"message\":\"设备可用\"}");
        ExpandableListView list = open();
        // The department code goes as deptCode and the member code as partMember.
        assertEquals("D0101", server.last(DEVICES).field("deptCode"));
        assertEquals("M001", server.last(DEVICES).field("partMember"));

        tapDevice(list, 0);
        NmMonitorActivity activity = (NmMonitorActivity) list.getContext();
        // await returns the started Intent once one appears, which is after STATUS has answered.
        Intent next = HomeSupport.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(LawRecorderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("N1", server.last(STATUS).field("deviceCode"));
        // jobNo is the logged-in user's job number.
        assertEquals("0001", server.last(STATUS).field("jobNo"));
        assertEquals("N1", ((RNvrIfo) ((BaseParams) next.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem()).getId());
    }

    @Test
    public void busyDeviceOrUnknownTypeOpensNothing() throws Exception {
        // A result of 0 blocks opening, and the server's message is shown as the toast.
        server.reply(STATUS, "{\"result\":0,\"message\":\"设备正在被使用\"}");
        ExpandableListView list = open();
        NmMonitorActivity activity = (NmMonitorActivity) list.getContext();
        tapDevice(list, 0);
        HomeSupport.await(() -> "设备正在被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        server.reply(STATUS, "{\"result\":1,\"message\":\"设备可用\"}");
        tapDevice(list, 1);
        HomeSupport.await(() -> "未找到设备类型!".equals(ShadowToast.getTextOfLatestToast()));
        // STATUS is still asked for N2, so the type check comes after the server allows the
        // device.
        assertEquals("N2", server.last(STATUS).field("deviceCode"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** After another unit was picked on the home screen, the devices are those of its member code. */
    @Test
    public void devicesFollowThePickedMemberCode() throws Exception {
        Robolectric.buildActivity(NmMonitorActivity.class,
                new Intent(HomeSupport.app(), NmMonitorActivity.class).putExtra(BaseFragment.EXTRA_PARAMS,
                        EPMonitorListFragment.createParams("M002", "D0201"))).setup().get();
        // The Request itself ends the wait once the screen has asked for devices.
        HomeSupport.await(() -> server.last(DEVICES));
        assertEquals("M002", server.last(DEVICES).field("partMember"));
        assertEquals("D0201", server.last(DEVICES).field("deptCode"));
    }
}
