/*
 * Follows the keep-sign flow end to end. pressKeep() taps the keep button on the attendance screen
 * and returns the repeating alarm it scheduled. tick() delivers that alarm's broadcast to
 * AlarmReceiver and builds the LocationService it started, and the tests feed fixes to the
 * service's location listener. A fix is posted to the keep check-in path only when the stored
 * learn_INTERNAL_TIME allows it, while a fix with an error code raises a warning notification
 * instead. The learn_xinpuda preferences are shared state, also holding the out id the request
 * must echo. Pressing keep again cancels the alarm and stops the service.
 */
package com.velvenor.gxjobslearningsystem.service;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.receiver.AlarmReceiver;
import com.velvenor.gxjobslearningsystem.ui.AttendancePagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 'keep' button of the daily sign screen sets the alarm; each tick starts the
 * location service, which posts a 'keep' check-in for a fix once its interval has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    /**
     * Path of the keep check-in upload.
     */
    static final String KEEP = "/velvenorUI/hrManagement/standard/attendanceManage/AttendanceCheckOffLineController/save_andriod.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** Presses 'keep' on the daily sign screen and returns the alarm it set. */
    static ShadowAlarmManager.ScheduledAlarm pressKeep() {
        // settle() lets the screen finish its start-up work before the keep button is tapped.
        AttendancePagerActivity activity = Robolectric.buildActivity(AttendancePagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendancePagerActivity.class)).setup().get();
        LearningTestSupport.settle();
        activity.findViewById(R.id.bt_sign_keep).performClick();
        ShadowLooper.idleMainLooper();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // getNextScheduledAlarm returns null when nothing was scheduled, which the first test
        // asserts against.
        return shadowOf(alarms).getNextScheduledAlarm();
    }

    /** Delivers the alarm's tick and creates the service it starts, as Android does. */
    static LocationService tick(ShadowAlarmManager.ScheduledAlarm alarm) {
        Application app = RuntimeEnvironment.getApplication();
        // The alarm's PendingIntent holds the broadcast intent, which is handed to AlarmReceiver
        // directly in place of the system delivering it.
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        new AlarmReceiver().onReceive(app, broadcast);
        Intent start = shadowOf(app).getNextStartedService();
        // The location client started by the activity's sign screen starts AMap's own service too.
        while (start != null && !LocationService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(app).getNextStartedService();
        }
        assertNotNull(start);
        // create() followed by startCommand(0, 1) replays what the system does when a service is
        // started.
        return Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1).get();
    }

    static AMapLocation fix() {
        // A fix with provider gps and error code 0 is the good case the listener uploads.
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(40.81);
        location.setLongitude(111.65);
        location.setAddress("呼和浩特市新城区");
        location.setErrorCode(0);
        return location;
    }

    @Test
    public void keepSetsTheAlarmAndTheServicePostsAKeepCheckIn() {
        ShadowAlarmManager.ScheduledAlarm alarm = pressKeep();
        assertNotNull(alarm);
        // The alarm repeats every 60000 ms, that is once a minute.
        assertEquals(60000L, alarm.interval);
        assertTrue(AlarmReceiver.isAlarmSet(RuntimeEnvironment.getApplication()));

        // The interval between uploads is the stored setting; zero lets this fix go at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE).edit()
                .putInt("learn_INTERNAL_TIME", 0).commit();
        stub.reply(KEEP, "{\"result\":\"1\"}");
        LocationService service = tick(alarm);
        // The started service must have put itself in the foreground with a notification.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // MyLocationListener is an inner class, so it is created through the service instance.
        service.new MyLocationListener().onLocationChanged(fix());
        StubServer.Request request = LearningTestSupport.awaitRequest(stub, KEEP);
        // The upload carries check type keep, the fix's latitude and address, and the user's job
        // number as regJobNo.
        assertEquals("keep", request.field("checkType"));
        assertEquals("40.81", request.field("latitude"));
        assertEquals("呼和浩特市新城区", request.field("location"));
        assertEquals(LearningTestSupport.JOB_NUMBER, request.field("regJobNo"));
        // The out id the flow stored in preferences must be the same value the request sends as
        // outId.
        String outId = RuntimeEnvironment.getApplication().getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE)
                .getString("learn_OUT_ID", null);
        assertNotNull(outId);
        assertEquals(outId, request.field("outId"));
    }

    @Test
    public void aFixWithinTheIntervalIsNotSentAndAFailedFixWarns() {
        LocationService service = tick(pressKeep());
        // 'keep' stored now as the last sign, so a fix within the default 30 minutes waits.
        service.new MyLocationListener().onLocationChanged(fix());
        LearningTestSupport.settle();
        // No keep request may reach the server for this fix.
        assertTrue(stub.requests(KEEP).isEmpty());

        RuntimeEnvironment.getApplication().getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE).edit()
                .putInt("learn_INTERNAL_TIME", 0).commit();
        // A second service is created without a start intent, after the interval is set to zero,
        // so only the error code can stop the upload.
        LocationService next = Robolectric.buildService(LocationService.class).create().get();
        AMapLocation failed = fix();
        // Error code 12 must raise notification 111 with the keep error title and send nothing.
        failed.setErrorCode(12);
        next.new MyLocationListener().onLocationChanged(failed);
        android.app.NotificationManager manager = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification warning = shadowOf(manager).getNotification(111);
        assertNotNull(warning);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.learn_error_sign_keep_title),
                shadowOf(warning).getContentTitle().toString());
        assertTrue(stub.requests(KEEP).isEmpty());
    }

    @Test
    public void keepPressedAgainCancelsTheAlarmAndStopsTheService() {
        pressKeep();
        // A new screen instance is built; since the alarm is already set, its keep tap turns keep
        // off.
        AttendancePagerActivity activity = Robolectric.buildActivity(AttendancePagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendancePagerActivity.class)).setup().get();
        LearningTestSupport.settle();
        activity.findViewById(R.id.bt_sign_keep).performClick();
        assertFalse(AlarmReceiver.isAlarmSet(activity));
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        // Stopped services are drained until LocationService is found, skipping others as in
        // tick().
        while (stopped != null && !LocationService.class.getName().equals(stopped.getComponent().getClassName())) {
            stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        }
        assertNotNull(stopped);
    }
}
