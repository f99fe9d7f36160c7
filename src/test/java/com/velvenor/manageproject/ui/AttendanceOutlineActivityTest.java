/*
 * Covers offline clock-ins: a GPS fix is simulated, a sign-in or sign-out button adds a record to
 * the screen's list, and the confirm menu item uploads the list to SAVE as a json field. A
 * successful upload toasts and empties the list. Without a fix, a button only toasts and nothing
 * is added; with no confirm item, nothing can be uploaded. The shadow below accepts GPS status
 * listeners so the screen can register one while it starts.
 */
package com.velvenor.manageproject.ui;

import android.content.Context;
import android.content.Intent;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Offline clock-ins are recorded with the GPS position and, when logged in, uploaded in one batch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AttendanceOutlineActivityTest.GpsStatusLocationManager.class)
public class AttendanceOutlineActivityTest {
    /**
     * The platform keeps the GpsStatus listener for apps that target below Android 12 (this one
     * targets 28); Robolectric's location manager refuses it on every new SDK, so it is kept here.
     */
    @Implements(LocationManager.class)
    public static class GpsStatusLocationManager extends ShadowLocationManager {
        /**
         * Reports the listener as added but keeps no reference, so no GPS status events ever reach
         * it.
         */
        @Implementation
        protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
            return true;
        }

        /**
         * Nothing is held, so removal has nothing to undo.
         */
        @Implementation
        protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        }
    }

    /**
     * Upload path of the offline batch; its json field carries every record.
     */
    static final String SAVE = "/exampleUI/hrManagement/standard/attendanceManage/attendanceCheck/save_offLineAndriod.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // The offline records are kept in this cache file, so it is removed before each test to
        // start with an empty list.
        new File(FileUtil.getCacheDir(), "outline.xinpuda").delete();
        LocationManager locations = (LocationManager) StartSupport.app().getSystemService(Context.LOCATION_SERVICE);
        // The screen's GPS updates need the GPS provider enabled.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sends one fix through the shadow location manager, stamped with the current time, then idles
     * the main looper so listeners handle it before the caller continues.
     */
    private static void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) StartSupport.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(location);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void signInFromTheSignScreenIsRecordedAndUploaded() throws Exception {
        // isValid 1 along with result 1 is the reply the success toast is awaited on.
        server.reply(SAVE, "{\"result\":1,\"isValid\":1,\"message\":\"\"}");
        SignDetailActivity sign = RecordSupport.launch(SignDetailActivity.class, RecordSupport.openMenu("2004", "签到"));
        // The offline menu item on the sign screen starts the offline clock-in screen.
        shadowOf(sign).clickMenuItem(R.id.menu_item_offline);
        Intent intent = shadowOf(sign).getNextStartedActivity();
        assertEquals(AttendanceOutlineActivity.class.getName(), intent.getComponent().getClassName());

        AttendanceOutlineActivity activity = RecordSupport.launch(AttendanceOutlineActivity.class, intent);
        // The fix must arrive before the button is pressed; the second test shows that without one
        // nothing is recorded.
        fix(40.80, 111.65);
        ((EditText) activity.findViewById(R.id.et_remark_attendanceDetail)).setText("隧道内");
        activity.findViewById(R.id.bt_sign_in).performClick();
        ListView list = (ListView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.lv_list_outline);
        // One sign-in yields one row.
        assertEquals(1, list.getAdapter().getCount());

        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        StartSupport.await(() -> "离线打卡数据上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String json = server.last(SAVE).field("json");
        // The json is passed as the assertion message so a failure shows what was sent.
        assertTrue(json, json.contains("\"checkType\":\"in\"") && json.contains("隧道内"));
        // After a successful upload the list is emptied.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void withoutAPositionNothingIsRecordedAndLoggedOutThereIsNoUpload() throws Exception {
        // Started with a plain intent and no fix simulated.
        AttendanceOutlineActivity activity = RecordSupport.launch(AttendanceOutlineActivity.class,
                new Intent(StartSupport.app(), AttendanceOutlineActivity.class));
        activity.findViewById(R.id.bt_sign_out).performClick();
        assertEquals("无法获取经纬度信息", ShadowToast.getTextOfLatestToast());
        ListView list = (ListView) activity.findViewById(com.velvenor.gxjobslearningsystem.R.id.lv_list_outline);
        assertEquals(0, list.getAdapter().getCount());
        // No confirm item is offered, so the upload cannot be started from this screen.
        assertNull(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_item_confirm));
    }

    @Test
    public void aSignInAbroadUploadsThePositionAsTheGpsGaveIt() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"isValid\":1,\"message\":\"\"}");
        SignDetailActivity sign = RecordSupport.launch(SignDetailActivity.class, RecordSupport.openMenu("2004", "签到"));
        shadowOf(sign).clickMenuItem(R.id.menu_item_offline);
        AttendanceOutlineActivity activity = RecordSupport.launch(AttendanceOutlineActivity.class, shadowOf(sign).getNextStartedActivity());
        // These coordinates must reach the server as the same decimal strings the fix carried.
        fix(55.75, 37.62);
        LearningTestSupport.tap(activity.findViewById(R.id.bt_sign_in));
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        StartSupport.await(() -> "离线打卡数据上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String json = server.last(SAVE).field("json");
        assertTrue(json, json.contains("\"latitude\":\"55.75\"") && json.contains("\"longitude\":\"37.62\""));
    }
}
