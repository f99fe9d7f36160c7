package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Menu 2021 lists the cameras by department; a tapped camera's status is queried and its
 * type opens its screen. In 'dx' mode a camera is renamed. The camera platform's
 * stand-in holds no resources until a test puts the row's camera in.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorListActivityTest {
    static final String LIST = "/velvenorUI/projectManagement/standard/nvr/rNvrIfo/getList.ht";
    static final String STATUS = "/velvenorUI/projectManagement/standard/nvr/rCameraLog/updateLoginStatus2020.ht";
    static final String RENAME = "/velvenorUI/projectManagement/standard/nvr/rNvrIfo/updatefieldValue.ht";
    private StubServer server;

    /**
     * Builds one camera row as JSON; the id is spliced into name, alias and uuid, so c2 gets alias
     * 大门c2 and cameraUuid uuidc2, the sysCode the VMS tests put on the platform node.
     */
    static String camera(String id, String dept, String type, String status) {
        return "{\"id\":\"" + id + "\",\"nvrName\":\"摄像头" + id + "\",\"nvrAlias\":\"大门" + id + "\",\"deptName\":\"" + dept
                + "\",\"informTypeCode\":\"" + type + "\",\"informTypeName\":\"" + type + "\",\"status\":\"" + status
                + "\",\"nvrIp\":\"127.0.0.1\",\"nvrAccount\":\"viewer\",\"nvrPass\":\"secret\",\"cameraUuid\":\"uuid" + id + "\"}";
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        serveCameras(server);
    }

    /** The menu's camera list (c1 recorder, c2 VMS camera, c3 ISC camera, c4 of no known type), an empty platform. */
    static void serveCameras(StubServer server) {
        // VMSNetSDK is static, so its resources are cleared here before each test adds its own.
        VMSNetSDK.reset();
        SharedPreferencesUtil.putString(StartSupport.app(), "URL_VMS", "127.0.0.1");
        // 工程部 holds c1 and c2 and 安全部 holds c3 and c4, so listOf waits for two groups, (0,1) is
        // the VMS camera c2 and (1,1) is c4 of unknown type; status "1" shows as 在线.
        server.reply(LIST, "{\"result\":1,\"rows\":[" + camera("c1", "工程部", "lawMeter", "1") + ","
                + camera("c2", "工程部", "HKVMS", "-1") + "," + camera("c3", "安全部", "HKISCRounded", "1") + ","
                + camera("c4", "安全部", "other", "") + "]}");
        server.reply(STATUS, "{\"result\":1,\"message\":\"连接成功\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static ExpandableListView listOf(MonitorListActivity activity) throws Exception {
        final ExpandableListView list = (ExpandableListView) activity.findViewById(android.R.id.list);
        // The group count of 2 matches serveCameras only; a test serving other rows has to wait on
        // its own count, as aVmsCameraWithoutAccountIsNotLoggedIn does with 1.
        StartSupport.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        return list;
    }

    /** Taps the camera at the group and child position, as a finger on its row. */
    static void tap(ExpandableListView list, int group, int child) {
        // The flat position depends on which groups are expanded at that moment, so it is computed
        // at tap time from the packed group and child pair.
        long packed = ExpandableListView.getPackedPositionForChild(group, child);
        // No view and id 0 are passed; the position alone selects the camera.
        list.performItemClick(null, list.getFlatListPosition(packed), 0);
    }

    /**
     * Opens menu 2021 through RecordSupport and first checks that the menu leads to
     * MonitorListActivity.
     */
    static MonitorListActivity openMenu() throws Exception {
        Intent intent = RecordSupport.openMenu("2021", "视频监控中心");
        assertEquals(MonitorListActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(MonitorListActivity.class, intent);
    }

    @Test
    public void menuListsCamerasByDepartmentAndOpensTheRecorder() throws Exception {
        MonitorListActivity activity = openMenu();
        ExpandableListView list = listOf(activity);
        assertEquals("20001", server.last(LIST).field("projectId"));
        // From the menu the list request has no name filter; in dx mode it carries sd.
        assertNull(server.last(LIST).field("nvrNameLike"));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        View row = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        assertEquals("在线", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // The edit icon is hidden outside dx mode.
        assertEquals(View.GONE, row.findViewById(R.id.tv_edit).getVisibility());

        tap(list, 0, 0);
        Intent next = StartSupport.nextStarted(activity);
        assertEquals(LawRecorderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tap queried the status with c1's id as deviceCode before the recorder screen
        // started.
        assertEquals("c1", server.last(STATUS).field("deviceCode"));
    }

    @Test
    public void iscCamerasOpenTheServerPlayerAndUnknownTypesAreRefused() throws Exception {
        MonitorListActivity activity = openMenu();
        ExpandableListView list = listOf(activity);
        // Group 1, child 0 is c3, the ISC camera, which opens MonitorDetailNewActivity.
        tap(list, 1, 0);
        Intent next = StartSupport.nextStarted(activity);
        assertEquals(MonitorDetailNewActivity.class.getName(), next.getComponent().getClassName());

        // Group 1, child 1 is c4 of type other, which only toasts and starts nothing.
        tap(list, 1, 1);
        StartSupport.await(() -> "未找到设备类型!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未找到设备类型!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRefusedStatusOpensNothing() throws Exception {
        // A result of 0 refuses the camera: the toast contains the server's message and nothing
        // starts.
        server.reply(STATUS, "{\"result\":0,\"message\":\"设备占用\"}");
        MonitorListActivity activity = openMenu();
        ExpandableListView list = listOf(activity);
        tap(list, 0, 0);
        StartSupport.await(() -> server.last(STATUS) != null && ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("设备占用"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("设备占用"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds a platform node; these tests use type 2 for regions and 3 for cameras, and put the
     * camera uuid in sysCode, the value compared with cameraUuid. Every node is marked online.
     */
    static SubResourceNodeBean node(int id, String name, int type, String sysCode) {
        SubResourceNodeBean node = new SubResourceNodeBean();
        node.setId(id);
        node.setName(name);
        node.setNodeType(type);
        node.setSysCode(sysCode);
        node.setIsOnline(1);
        return node;
    }

    /**
     * Menu 2021 and a tap on the VMS camera c2, with the platform holding a region of two online cameras, c2's
     * (uuidc2, live view allowed) and another: the live screen the row opens.
     */
    static MonitorDetailActivity openLiveView() throws Exception {
        // The region goes in under the root before its cameras, because the cameras are added
        // under its id 7; c2's node is the second of the two cameras.
        VMSNetSDK.addResource(VMSNetSDK.ROOT_ID, node(7, "一号楼", 2, "region7"), false);
        VMSNetSDK.addResource(7, node(8, "侧门", 3, "uuidc9"), true);
        VMSNetSDK.addResource(7, node(9, "大门", 3, "uuidc2"), true);
        MonitorListActivity activity = openMenu();
        // Group 0, child 1 is c2, the VMS camera.
        tap(listOf(activity), 0, 1);
        Intent next = StartSupport.nextStarted(activity);
        assertEquals(MonitorDetailActivity.class.getName(), next.getComponent().getClassName());
        return RecordSupport.launch(MonitorDetailActivity.class, next);
    }

    @Test
    public void aVmsCameraThePlatformDoesNotHoldIsNotOpened() throws Exception {
        // The platform holds only uuidc9 at the root, so c2 is not found and 加载失败! is toasted.
        VMSNetSDK.addResource(VMSNetSDK.ROOT_ID, node(8, "侧门", 3, "uuidc9"), true);
        MonitorListActivity activity = openMenu();
        tap(listOf(activity), 0, 1);
        StartSupport.await(() -> "加载失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("加载失败!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aVmsCameraInALaterRegionIsFound() throws Exception {
        VMSNetSDK.addResource(VMSNetSDK.ROOT_ID, node(7, "一号楼", 2, "region7"), false);
        VMSNetSDK.addResource(VMSNetSDK.ROOT_ID, node(10, "二号楼", 2, "region10"), false);
        VMSNetSDK.addResource(7, node(8, "侧门", 3, "uuidc9"), true);
        VMSNetSDK.addResource(10, node(9, "大门", 3, "uuidc2"), true);
        MonitorListActivity activity = openMenu();
        LearningTestSupport.tap(LearningTestSupport.findText(listOf(activity), "HKVMS"));
        Intent next = StartSupport.nextStarted(activity);
        assertEquals(MonitorDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aVmsCameraWithoutAccountIsNotLoggedIn() throws Exception {
        // Blanks c5's account name, leaving one department and one camera.
        server.reply(LIST, "{\"result\":1,\"rows\":[" + camera("c5", "工程部", "HKVMS", "1").replace("\"viewer\"", "\"\"") + "]}");
        MonitorListActivity activity = openMenu();
        final ExpandableListView list = (ExpandableListView) activity.findViewById(android.R.id.list);
        StartSupport.await(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        tap(list, 0, 0);
        StartSupport.await(() -> "参数不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("参数不能为空", ShadowToast.getTextOfLatestToast());
        // The progress dialog opened for the login is dismissed again after the refusal.
        assertEquals(false, org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dxModeRenamesACamera() throws Exception {
        server.reply(RENAME, "{\"result\":1,\"message\":\"\"}");
        Intent intent = new Intent(StartSupport.app(), MonitorListActivity.class);
        // createParams switches the list to dx mode, whose list request carries nvrNameLike sd.
        intent.putExtra(BaseFragment.EXTRA_PARAMS, MonitorListFragment.createParams());
        MonitorListActivity activity = RecordSupport.launch(MonitorListActivity.class, intent);
        ExpandableListView list = listOf(activity);
        assertEquals("sd", server.last(LIST).field("nvrNameLike"));
        View row = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        row.findViewById(R.id.tv_edit).performClick();
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = (EditText) shadowOf(dialog).getView();
        // The dialog's edit text starts with the camera's current alias.
        assertEquals("大门c1", name.getText().toString());
        name.setText("东门");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.await(() -> server.last(RENAME) != null);
        // The rename posts the column nvr_alias with the new value; once it succeeds the adapter's
        // item is updated, which the await below waits for.
        assertEquals("nvr_alias", server.last(RENAME).field("fieldName"));
        assertEquals("东门", server.last(RENAME).field("fieldValue"));
        StartSupport.await(() -> "东门".equals(list.getExpandableListAdapter().getChild(0, 0) == null ? null
                : ((com.velvenor.manageproject.entity.RNvrIfo) list.getExpandableListAdapter().getChild(0, 0)).getNvrAlias()));
        // The row view is rebuilt, since the old one still shows the old alias.
        row = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        assertTrue(((TextView) row.findViewById(R.id.tv_nvrName)).getText().toString().contains("东门"));
    }

    @Test
    public void dxModeSendsNoEmptyName() throws Exception {
        Intent intent = new Intent(StartSupport.app(), MonitorListActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, MonitorListFragment.createParams());
        MonitorListActivity activity = RecordSupport.launch(MonitorListActivity.class, intent);
        ExpandableListView list = listOf(activity);
        View row = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        row.findViewById(R.id.tv_edit).performClick();
        StartSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.await(() -> true);
        assertNull(server.last(RENAME));
    }
}
