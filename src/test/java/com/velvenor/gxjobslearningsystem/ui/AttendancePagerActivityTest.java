/*
 * Checks daily sign-in and sign-out on the first tab of AttendancePagerActivity. open starts the
 * activity, waits for the abnormal-days count, then builds the fragment's private
 * MyLocationListener by reflection and hands it one AMap fix. Sign buttons depend on that fix
 * being present. takePhoto stands in for the camera app by writing a JPEG where the capture intent
 * points. atHour moves the default time zone so the app's clock reads a chosen hour, and tearDown
 * restores the zone the test began with.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.manageproject.ui.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import stubs.server.StubServer;

/**
 * The daily sign (tab 1 of AttendancePagerActivity, which the keep-sign notification opens;
 * started as that notification starts it). The location fix is handed over as AMap's client would.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendancePagerActivityTest {
    static final String HR = "/velvenorUI/hrManagement/standard/attendanceManage/";
    /**
     * Returns the number of abnormal days in the month as a bare number; setUp stubs it as "3".
     */
    static final String DAYS = HR + "rSignInData/getUserExceptionSignDays_mobile.ht";
    static final String SAVE = HR + "attendanceCheck/save_andriod.ht";
    /**
     * Photo upload. It is sent only after a save that succeeded, using the id from the save reply.
     */
    static final String PHOTO = HR + "attendanceCheck/savePhoto_andriod.ht";

    private StubServer server;
    /**
     * Holds the JVM's default zone from before the test, because atHour replaces the default for
     * the whole process.
     */
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        zone = TimeZone.getDefault();
        server = LearningTestSupport.start();
        server.reply(DAYS, "3");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TimeZone.setDefault(zone);
    }

    /** Makes it this hour of the day on the app's clock (it reads the time of day in the default time zone). */
    private static void atHour(int hour) {
        // Example: at 3 UTC with hour 15, (15 - 3 + 36) % 24 - 12 = -12, so GMT-12:00 reads 15 on
        // the previous day. At 20 UTC with hour 7 the result is 23 - 12 = 11, so GMT+11:00 gives
        // 20 + 11 = 31, which is 7. Adding 36 keeps the left side of % non-negative. Offsets stay
        // between -12 and +11.
        int now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // %+03d always writes a sign and two digits, for example +05 or -12, which forms a valid
        // GMT zone id.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", (hour - now + 36) % 24 - 12)));
    }

    private AttendancePagerActivity open() throws Exception {
        AttendancePagerActivity activity = Robolectric.buildActivity(AttendancePagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AttendancePagerActivity.class)).setup().get();
        // The abnormal-days request is part of setup; waiting for it means the tab has loaded
        // before the fix arrives.
        LearningTestSupport.awaitRequest(server, DAYS);
        NewAttendanceDetailFragment sign = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewAttendanceDetailFragment) {
                sign = (NewAttendanceDetailFragment) fragment;
            }
        }
        // The listener is a non-static inner class, so its constructor takes the enclosing
        // fragment as its only argument.
        Constructor<?> listener = Class.forName(NewAttendanceDetailFragment.class.getName() + "$MyLocationListener")
                .getDeclaredConstructor(NewAttendanceDetailFragment.class);
        listener.setAccessible(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(40.81);
        fix.setLongitude(111.65);
        fix.setProvince("内蒙古自治区");
        fix.setCity("呼和浩特市");
        fix.setDistrict("新城区");
        fix.setAddress("内蒙古自治区呼和浩特市新城区");
        // Error code 0 marks the fix as successful. Latitude and address are what the save request
        // later carries.
        fix.setErrorCode(0);
        ((AMapLocationListener) listener.newInstance(sign)).onLocationChanged(fix);
        return activity;
    }

    private static void takePhoto(AttendancePagerActivity activity) throws Exception {
        activity.findViewById(R.id.ib_photo_attendanceDetail).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output Uri is a FileProvider Uri; only its last path segment, the file name, is used
        // to find the file on disk.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the photo where the FileProvider Uri points: the module's image folder.
        FileOutputStream out = new FileOutputStream(new File(FileUtil.getImageDir(), output.getLastPathSegment()));
        // Any small decodable JPEG is enough for the preview and the upload.
        Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // The data intent is null because a capture with EXTRA_OUTPUT leaves its result in the
        // file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void signsInWithTheLocationRemarkAndPhoto() throws Exception {
        // The photo path depends on external storage reading as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server.reply(SAVE, "{\"id\":\"A1\",\"success\":1,\"isValid\":1,\"msg\":\"签到成功\"}");
        server.reply(PHOTO, "{\"result\":1}");
        AttendancePagerActivity activity = open();

        // The "3" from the days reply is formatted into this sentence.
        assertEquals("本月有3天考勤异常", ((TextView) activity.findViewById(R.id.tv_nunomal_attendacedetail)).getText().toString());
        assertEquals("内蒙古自治区呼和浩特市新城区", ((TextView) activity.findViewById(R.id.tv_location_attendanceDetail)).getText().toString());
        takePhoto(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_picture_attendanceDetail).getVisibility());
        ((EditText) activity.findViewById(R.id.et_remark_attendanceDetail)).setText("现场检查");
        activity.findViewById(R.id.bt_sign_in).performClick();
        StubServer.Request save = LearningTestSupport.awaitRequest(server, SAVE);

        assertEquals("in", save.field("checkType"));
        assertEquals("40.81", save.field("latitude"));
        assertEquals("内蒙古自治区呼和浩特市新城区", save.field("location"));
        assertEquals("现场检查", save.field("remark"));
        // The flag is "1" because a photo was taken before signing.
        assertEquals("1", save.field("hasImage"));
        StubServer.Request photo = LearningTestSupport.awaitRequest(server, PHOTO);
        // The upload uses the id "A1" from the save reply, which ties the photo to the new record.
        assertEquals("A1", photo.field("id"));
        assertTrue(photo.files.containsKey("secret_passwords"));
        // Once the reveal has run, the list tab shows the new record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Tab position 1 is the record list.
        assertEquals(1, activity.getTabLayout().getSelectedTabPosition());
    }

    @Test
    public void aRefusedSignShowsTheServersMessageAndKeepsTheRemark() throws Exception {
        // Signed out in the afternoon: before nine a sign-out first asks about yesterday's (below).
        atHour(15);
        // success 0 with a server message: the message is shown and nothing is uploaded.
        server.reply(SAVE, "{\"id\":\"\",\"success\":0,\"isValid\":0,\"msg\":\"不在考勤范围内\"}");
        AttendancePagerActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_remark_attendanceDetail)).setText("现场检查");
        activity.findViewById(R.id.bt_sign_out).performClick();
        LearningTestSupport.awaitRequest(server, SAVE);

        // The sign-out button sends checkType "out".
        assertEquals("out", server.last(SAVE).field("checkType"));
        // The reveal may end in the same pass as the reply, so the wait dialog can be shown after the message: look for it
        // among the shown dialogs rather than taking the latest.
        assertTrue(StartSupport.showsMessage("不在考勤范围内"));
        assertEquals("现场检查", ((EditText) activity.findViewById(R.id.et_remark_attendanceDetail)).getText().toString());
        // A refused save never reaches the photo upload.
        assertTrue(server.requests(PHOTO).isEmpty());
    }

    @Test
    public void aSignOutBeforeNineOffersYesterdaysSignOut() throws Exception {
        // Before nine, so sign-out goes through the yesterday prompt.
        atHour(7);
        server.reply(SAVE, "{\"id\":\"A2\",\"success\":1,\"isValid\":1,\"msg\":\"签退成功\"}");
        AttendancePagerActivity activity = open();
        activity.findViewById(R.id.bt_sign_out).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.learn_generate_yesterday_checkout), shadowOf(ask).getMessage().toString());
        // Nothing is saved until the user answers the prompt.
        assertTrue(server.requests(SAVE).isEmpty());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StubServer.Request save = LearningTestSupport.awaitRequest(server, SAVE);

        assertEquals("out", save.field("checkType"));
        // A yes answer marks the sign-out as a replenishment with "T".
        assertEquals("T", save.field("ifReplenish"));
    }
}
