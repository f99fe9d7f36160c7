/*
 * Checks the check-in record list inside AttendancePagerActivity. openFromNotification stubs two
 * records, creates LocationService, and opens the pager with the intent saved in the service's
 * foreground notification. It waits for the list request and then returns the
 * AttendanceListFragment found in the fragment manager. confirmDeleteOfTheFirstRow builds the
 * first row, clicks its swipe area and confirms the dialog. The tests then check which replies
 * remove the row and which leave it in place.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.service.LocationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My check-in records (tab 2 of the attendance pager), opened from the location
 * service's notification; a record is deleted after confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceListFragmentTest {
    private static final String HR = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/";
    private static final String LIST = HR + "getList_andriod.ht";
    private static final String DELETE = HR + "del.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    private AttendanceListFragment openFromNotification() {
        // Two records with different checkType values and epoch-millisecond times. Only the
        // location texts are asserted.
        stub.reply(LIST, "{\"total\":2,\"rows\":[{\"id\":\"a1\",\"checkType\":0,\"date\":1765670400000,"
                + "\"checkTime\":1765699200000,\"location\":\"一号工地北门\"},{\"id\":\"a2\",\"checkType\":2,"
                + "\"date\":1765670400000,\"checkTime\":1765710000000,\"location\":\"二号工地\"}]}");
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification's PendingIntent is unwrapped to the Intent it holds, so the pager
        // starts exactly as a tap on the notification would start it.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        AttendancePagerActivity activity = Robolectric.buildActivity(AttendancePagerActivity.class, intent).setup().get();
        // The list is requested for the logged-in user's job number.
        assertEquals(LearningTestSupport.JOB_NUMBER, LearningTestSupport.awaitRequest(stub, LIST).field("jobNos"));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AttendanceListFragment) {
                return (AttendanceListFragment) fragment;
            }
        }
        // The test fails if the pager never added the list fragment.
        throw new AssertionError("no record list");
    }

    private void confirmDeleteOfTheFirstRow(ListView list) {
        // Builds the row through the adapter, offset past any header views, instead of finding an
        // on-screen child. It then clicks the row's ll_swipe view.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.ll_swipe).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除打卡记录", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void recordsAreListedAndOneIsDeleted() {
        ListView list = openFromNotification().mListview;
        assertTrue(LearningTestSupport.listShows(list, "一号工地北门"));
        assertTrue(LearningTestSupport.listShows(list, "二号工地"));

        stub.reply(DELETE, "{\"result\":\"1\"}");
        confirmDeleteOfTheFirstRow(list);
        // The first row's id is a1, so deletion is keyed by record id.
        assertEquals("a1", LearningTestSupport.awaitRequest(stub, DELETE).field("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After a successful delete the row is gone from the adapter without a reload.
        assertFalse(LearningTestSupport.listShows(list, "一号工地北门"));
    }

    @Test
    public void aRefusedOrFailedDeleteKeepsTheRecord() {
        ListView list = openFromNotification().mListview;
        // A result of "0" is a refusal; the row must stay.
        stub.reply(DELETE, "{\"result\":\"0\"}");
        confirmDeleteOfTheFirstRow(list);
        LearningTestSupport.awaitRequest(stub, DELETE);
        assertTrue(LearningTestSupport.listShows(list, "一号工地北门"));

        // An HTTP 500 is a failure, and it should produce the failure toast.
        stub.reply(DELETE, 500, "{}");
        confirmDeleteOfTheFirstRow(list);
        // Both conditions are waited for together, so the assertion after it runs only after the
        // second delete has been handled.
        LearningTestSupport.idleUntil(() -> stub.requests(DELETE).size() == 2 && "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LearningTestSupport.listShows(list, "一号工地北门"));
    }
}
