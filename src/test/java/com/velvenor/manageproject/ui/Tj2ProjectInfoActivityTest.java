/*
 * Reaches Tj2ProjectInfoActivity by building NmHistoryListActivity over a stub list with one
 * project and tapping its row, then drives the info screen's state buttons. Every state change
 * goes through a confirm dialog and the save request. A result of 1 shows a success toast and sets
 * RESULT_OK with the updated project under EXTRA_PARAMS; a result of 0 shows a failure toast and
 * leaves RESULT_CANCELED. Some buttons are refused by a toast before any request, depending on the
 * project's kind code and acceptance state.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.HomeSupport;
import com.velvenor.manageproject.neimeng.NmHistoryListActivity;
import com.velvenor.manageproject.neimeng.R;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A project's info and work state, opened from the accepted-project list when the main-page flag is 2. */
@RunWith(RobolectricTestRunner.class)
public class Tj2ProjectInfoActivityTest {
    static final String PROJECTS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";
    static final String HINT = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/mobilePromptMessage.ht";
    static final String SAVE = "/velvenorUI/projectManagement/standard/project/rProjectListMain/appSave.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HomeSupport.loggedIn(server, "2");
        // ifSafetyManage is T and ifSafetyCheck is F for every test in this class.
        server.reply(HINT, "{\"result\":1,\"data\":{\"ifSafetyManage\":\"T\",\"ifSafetyCheck\":\"F\"}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row of the accepted-project list opens the info screen; returns it, set up. */
    private Tj2ProjectInfoActivity open(String kindCode, String ifAcceptance) throws Exception {
        // Only the kind code and acceptance state vary between tests. The dates feed the work-date
        // line checked in the first test.
        server.reply(PROJECTS, "{\"result\":1,\"rows\":[{\"id\":\"20001\",\"projectName\":\"示例工程\",\"projectKindCode\":\""
                + kindCode + "\",\"ifAcceptance\":\"" + ifAcceptance + "\",\"beginWorkDate\":\"2020-07-01\",\"finishDate\":\"2020-12-31\"}]}");
        NmHistoryListActivity list = Robolectric.buildActivity(NmHistoryListActivity.class,
                new Intent(HomeSupport.app(), NmHistoryListActivity.class).putExtra(BaseFragment.EXTRA_PARAMS,
                        NmHistoryListActivity.buildParams("T", "/1", "", "", new String[]{"", "", "", ""}))).setup().get();
        final ListView projects = list.findViewById(android.R.id.list);
        // Waits for at least one data row past the headers and footers before tapping it.
        HomeSupport.await(() -> projects.getAdapter() != null
                && projects.getAdapter().getCount() > projects.getHeaderViewsCount() + projects.getFooterViewsCount());
        shadowOf(projects).performItemClick(projects.getHeaderViewsCount());
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(Tj2ProjectInfoActivity.class.getName(), next.getComponent().getClassName());
        Tj2ProjectInfoActivity activity = Robolectric.buildActivity(Tj2ProjectInfoActivity.class, next).setup().get();
        // Waits for the hint request, so tests can read its fields as soon as open returns.
        HomeSupport.await(() -> server.last(HINT) != null);
        return activity;
    }

    /**
     * Depth-first search that returns the first EditText found, or null if the tree has none. It
     * is used for the delay dialog, whose edit field sits somewhere inside the dialog's views.
     */
    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void confirm() throws Exception {
        // await hands back the dialog once there is one; the cast assumes it is an AlertDialog.
        AlertDialog dialog = HomeSupport.await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheProjectAndCancelsIt() throws Exception {
        Tj2ProjectInfoActivity activity = open("fj01", "F");
        assertEquals("示例工程", ((TextView) activity.findViewById(R.id.tv_projectName)).getText().toString());
        // The begin and finish dates are joined with " ~ ".
        assertEquals("2020-07-01 ~ 2020-12-31", ((TextView) activity.findViewById(R.id.tv_workDate)).getText().toString());
        assertEquals("20001", server.last(HINT).field("projectId"));

        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        activity.findViewById(R.id.tv_cancel).performClick();
        confirm();
        HomeSupport.await(() -> "更新项目信息成功".equals(ShadowToast.getTextOfLatestToast()));
        // Cancelling sends ifAcceptance cancel along with the project id.
        assertEquals("cancel", server.last(SAVE).field("ifAcceptance"));
        assertEquals("20001", server.last(SAVE).field("id"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RProjectListMain result = (RProjectListMain) shadowOf(activity).getResultIntent().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The project in the result already carries the new acceptance state.
        assertEquals("cancel", result.getIfAcceptance());
    }

    @Test
    public void executorRefusesStatesTheProjectIsNotInAndReportsARefusedUpdate() throws Exception {
        Tj2ProjectInfoActivity activity = open("dz01", "F");
        // A dz01 project that has not begun cannot be ended; the screen refuses with a toast and
        // sends nothing.
        activity.findViewById(R.id.tv_end_work).performClick();
        assertEquals("倒闸操作未开始，无法结束", ShadowToast.getTextOfLatestToast());
        assertNull(server.last(SAVE));

        server.reply(SAVE, "{\"result\":0,\"message\":\"\"}");
        activity.findViewById(R.id.tv_cancel).performClick();
        confirm();
        HomeSupport.await(() -> "更新项目信息失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused update the result code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        activity.findViewById(R.id.tv_cancel).performClick();
        confirm();
        HomeSupport.await(() -> "更新项目信息成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once the project is cancelled, begin work is refused with hintProjectCancelOrFinish.
        activity.findViewById(R.id.tv_begin_work).performClick();
        assertEquals(activity.getString(R.string.hintProjectCancelOrFinish), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void executorDelaysTheProjectWithAReason() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        // ifAcceptance "now" is the state in which this test's delay flow goes through.
        Tj2ProjectInfoActivity activity = open("dz01", "now");
        activity.findViewById(R.id.tv_ifDelay).performClick();
        AlertDialog dialog = HomeSupport.await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        // Fills the first text field of the delay dialog with the reason.
        firstEdit(dialog.getWindow().getDecorView()).setText("雨天停工");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeSupport.await(() -> "更新项目信息成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("T", server.last(SAVE).field("ifDelay"));
        assertEquals("雨天停工", server.last(SAVE).field("delayInfo"));
        // A delay saves ifDelay and delayInfo without touching ifAcceptance.
        assertNull(server.last(SAVE).field("ifAcceptance"));
        RProjectListMain result = (RProjectListMain) shadowOf(activity).getResultIntent().getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The project in the result carries the delay reason.
        assertEquals("雨天停工", result.getDelayInfo());
    }
}
