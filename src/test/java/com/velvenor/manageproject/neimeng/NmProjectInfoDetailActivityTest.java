/*
 * Checks the project basic-info screen. It loads PROJECT for the current project and shows the
 * fields; ifAcceptance decides whether the work-cancel action is shown. Opened from menu 2062, the
 * screen saves a device picked in FacilityActivity through SAVE. It can also cancel the work
 * through STATUS after a reason is entered in a dialog. Opened from the record tabs, it hides both
 * work actions, and its delete closes it only when DELETE reports success.
 */
package com.velvenor.manageproject.neimeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.ui.FacilityActivity;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A project's basic info, from menu 2062 (editable) or the record tabs' "more" (read-only). */
@RunWith(RobolectricTestRunner.class)
public class NmProjectInfoDetailActivityTest {
    static final String PROJECT = "/velvenorUI/projectManagement/standard/project/rProjectListMain/appGetById.ht";
    static final String STATUS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/updateDataStatus.ht";
    /**
     * Used for the device change, unlike the SAVE path the project form posts to.
     */
    static final String SAVE = "/velvenorUI/projectManagement/standard/project/rProjectListMain/appSave.ht";
    static final String DELETE = "/velvenorUI/projectManagement/standard/project/rProjectListMain/del.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "3");
        // With ifAcceptance "F" the cancel action is shown; the begin date has no time part.
        server.reply(PROJECT, "{\"result\":1,\"data\":{\"id\":\"20001\",\"projectName\":\"示例工程\",\"ifAcceptance\":\"F\","
                + "\"deviceName\":\"塔吊\",\"beginWorkDate\":\"2020-07-01\"}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits until the loaded project name is shown, so callers see a filled screen.
     */
    private static NmProjectInfoDetailActivity launch(Intent intent) throws Exception {
        final NmProjectInfoDetailActivity activity = Robolectric.buildActivity(NmProjectInfoDetailActivity.class, intent).setup().get();
        HomeSupport.await(() -> "示例工程".equals(((SingleLineViewNew) activity.findViewById(R.id.slv_projectName)).getTextContent()));
        return activity;
    }

    @Test
    public void menuOpensTheProjectWhoseWorkCanBeCancelledAndItsDeviceChanged() throws Exception {
        RProjectListMain project = new RProjectListMain();
        project.setId("20001");
        CurrentProject.getInstance().setProject(project);
        Intent intent = HomeSupport.openMenu("2062", "3001");
        assertEquals(NmProjectInfoDetailActivity.class.getName(), intent.getComponent().getClassName());
        NmProjectInfoDetailActivity activity = launch(intent);
        assertEquals("20001", server.last(PROJECT).field("id"));
        // A date without a time part is shown unchanged.
        assertEquals("2020-07-01", ((SingleLineViewNew) activity.findViewById(R.id.slv_beginWorkDate)).getTextContent());
        // With ifAcceptance "F", cancel is visible and delay is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_workCancel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_workDelay).getVisibility());

        // The reply must be set before the pick, because the save is sent as soon as the result
        // arrives.
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        ((SingleLineViewNew) activity.findViewById(R.id.slv_deviceName)).getTvContent().performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacilityActivity.class.getName(), pick.getComponent().getClassName());
        // The picked facility comes back in the "facilityid" and "facilityname" extras. These are
        // sent as deviceId and deviceName.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("facilityid", "F9").putExtra("facilityname", "施工升降机"));
        HomeSupport.await(() -> activity.getString(R.string.hintUpdateMonitorSuccess).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("F9", server.last(SAVE).field("deviceId"));
        assertEquals("施工升降机", server.last(SAVE).field("deviceName"));

        // Here result is the string "1", not a number.
        server.reply(STATUS, "{\"result\":\"1\",\"message\":\"已取消\"}");
        activity.findViewById(R.id.tv_workCancel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty reason is rejected with a toast before any STATUS request.
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填取消期原因", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(STATUS));
        ((EditText) dialog.findViewById(R.id.et_xs_deatil)).setText(" 图纸变更 ");
        dialog.findViewById(R.id.tv_commit).performClick();
        HomeSupport.await(() -> activity.isFinishing());
        StubServer.Request cancel = server.last(STATUS);
        assertEquals("cancel", cancel.field("newDataStatus"));
        // A cancel is sent as newDataStatus "cancel" with ifDelay "F".
        assertEquals("F", cancel.field("ifDelay"));
        assertEquals("图纸变更", cancel.field("delayDesc"));
        assertEquals("20001", cancel.field("projectId"));
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordTabsOpenItReadOnlyAndOnlyASuccessfulDeleteClosesIt() throws Exception {
        server.reply(NmProjectRecordTabActivityTest.PROJECTS, "{\"result\":1,\"rows\":[{\"id\":\"20001\",\"projectName\":\"示例工程\"}]}");
        // The tab menu offers 项目信息 (2062), whose "more" opens this screen.
        server.reply(NmProjectRecordTabActivityTest.MENU, "{\"result\":1,\"rows\":["
                + "{\"id\":\"2\",\"name\":\"项目信息\",\"customAttrs\":\"2062\",\"extParam\":\"T\"}]}");
        // With ifAcceptance "T", neither work action is shown.
        server.reply(PROJECT, "{\"result\":1,\"data\":{\"id\":\"20001\",\"projectName\":\"示例工程\",\"ifAcceptance\":\"T\"}}");
        NmProjectRecordTabActivity tabs = NmProjectRecordTabActivityTest.open();
        NmProjectInfoDetailActivity activity = launch(NmProjectRecordTabActivityTest.more(tabs, "项目信息"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_workCancel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_workDelay).getVisibility());

        // A failed delete shows the server's message, and the screen stays open.
        server.reply(DELETE, "{\"result\":0,\"success\":false,\"message\":\"项目下有记录，不能删除\"}");
        shadowOf(activity).clickMenuItem(R.id.menu_item_delete);
        HomeSupport.await(() -> "项目下有记录，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // A successful delete closes the screen with result code 101 for the screen that opened
        // it.
        server.reply(DELETE, "{\"result\":1,\"success\":true,\"message\":\"删除成功\"}");
        shadowOf(activity).clickMenuItem(R.id.menu_item_delete);
        HomeSupport.await(() -> activity.isFinishing());
        assertEquals("20001", server.last(DELETE).field("id"));
        assertEquals(101, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
