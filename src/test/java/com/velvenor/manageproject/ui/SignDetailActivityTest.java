/*
 * Exercises the sign screen opened from menu 2004: signing in and out, photos sent after a sign,
 * and the keep-contact mode driven by a repeating alarm. Positions come from a location string
 * stored in shared preferences before launch, and the stub server answers the save, keep and photo
 * paths. Flows chain requests: a successful save returns an id that the photo upload must carry,
 * and keep-contact alarm ticks must reuse the outId of the sign made by the button. Tests wait on
 * asynchronous results with StartSupport.await, and advance the main looper where timing matters.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Menu 2004 signs in at the current project with the position found; a refused sign shows the server's message; keep contact
 * signs again from its alarm. */
@RunWith(RobolectricTestRunner.class)
public class SignDetailActivityTest {
    /**
     * Save path for signs made by the buttons.
     */
    static final String SAVE = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/save_andriod.ht";
    /**
     * Path used by keep-contact alarm ticks, separate from the button's save path.
     */
    static final String KEEP = "/velvenorUI/hrManagement/standard/attendanceManage/AttendanceCheckOffLineController/save_andriod.ht";
    /**
     * The photo goes up on its own request after the save succeeds.
     */
    static final String PHOTO = "/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/savePhoto_andriod.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void signsInAtTheCurrentProjectWithItsPosition() throws Exception {
        server.reply(SAVE, "{\"success\":1,\"msg\":\"签到成功\",\"id\":\"A1\"}");
        // Latitude, longitude and the place text, comma separated; the save request is expected to
        // carry the first two parts as latitude and longitude and the rest as location.
        SharedPreferencesUtil.putString(StartSupport.app(), "STAND_IN_LOCATION", "40.84,111.75,呼和浩特市新城区东郊变电站");
        Intent intent = RecordSupport.openMenu("2004", "签到");
        SignDetailActivity activity = RecordSupport.launch(SignDetailActivity.class, intent);
        // The project label is checked right after launch, before the position arrives
        // asynchronously.
        assertEquals("示例工程", ((TextView) activity.findViewById(R.id.tv_project_select)).getText().toString());
        StartSupport.await(() -> "呼和浩特市新城区东郊变电站".equals(
                ((TextView) activity.findViewById(R.id.tv_location_attendanceDetail)).getText().toString()));
        // The signal-strength label is expected to read the strong value once a position exists.
        assertEquals("强", ((TextView) activity.findViewById(R.id.tv_gps)).getText().toString());

        activity.findViewById(R.id.bt_sign_in).performClick();
        StartSupport.await(() -> HSupport.toastIs("签到成功"));
        StubServer.Request save = server.last(SAVE);
        // A button sign sends checkType in, the current project's id, and hasImage 0 because no
        // photo was taken.
        assertEquals("in", save.field("checkType"));
        assertEquals("20001", save.field("projectId"));
        assertEquals("0", save.field("hasImage"));
        assertEquals("40.84", save.field("latitude"));
        assertEquals("111.75", save.field("longitude"));
        assertEquals("呼和浩特市新城区东郊变电站", save.field("location"));
        // The record list opens only after main-looper time passes, so a plain
        // getNextStartedActivity right after the toast would still be null.
        Intent list = StartSupport.awaitTicking(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(SignListActivity.class.getName(), list.getComponent().getClassName());
    }

    /** A remark of emoji only is sent empty. */
    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aRemarkOfEmojiOnlyIsSentEmpty() throws Exception {
        server.reply(SAVE, "{\"success\":1,\"msg\":\"签到成功\",\"id\":\"A1\"}");
        SharedPreferencesUtil.putString(StartSupport.app(), "STAND_IN_LOCATION", "40.84,111.75,呼和浩特市新城区东郊变电站");
        SignDetailActivity activity = RecordSupport.launch(SignDetailActivity.class, RecordSupport.openMenu("2004", "签到"));
        StartSupport.await(() -> "呼和浩特市新城区东郊变电站".equals(
                ((TextView) activity.findViewById(R.id.tv_location_attendanceDetail)).getText().toString()));
        ((TextView) activity.findViewById(R.id.et_remark_attendanceDetail)).setText("\uD83D\uDE00\uD83D\uDE00");

        // The button is found by its sign_in label text rather than by view id.
        LearningTestSupport.tap(LearningTestSupport.findText(activity.getWindow().getDecorView(), activity.getString(R.string.sign_in)));
        StartSupport.await(() -> HSupport.toastIs("签到成功"));
        assertEquals("", server.last(SAVE).field("remark"));
    }

    /** Without a position fix the sign says so as its location. */
    static String none(SignDetailActivity activity) {
        // When no stored position exists, the save is expected to send this string as its
        // location.
        return activity.getString(R.string.noLocation);
    }

    @Test
    public void aRefusedSignShowsTheMessageAndNoProjectSendsNothing() throws Exception {
        // success 0 marks a refusal, and msg is the text the screen must show.
        server.reply(SAVE, "{\"success\":0,\"msg\":\"不在签到范围内\"}");
        SignDetailActivity activity = RecordSupport.launch(SignDetailActivity.class, RecordSupport.openMenu("2004", "签到"));
        // No position is stored in this test, so the sign-out request is expected to use the
        // no-location string.
        activity.findViewById(R.id.bt_sign_out).performClick();
        // The reveal can end after the refusal and show the wait dialog on top of the message.
        assertTrue(StartSupport.await(() -> StartSupport.showsMessage("不在签到范围内")));
        assertEquals("out", server.last(SAVE).field("checkType"));
        assertEquals(none(activity), server.last(SAVE).field("location"));

        // An empty project list reply leaves the second screen nothing to select.
        server.reply(SignCollectProjectListActivityTest.PROJECTS, "{\"result\":1,\"rows\":[]}");
        // An empty project entity replaces the current one, so the second launch starts without a
        // project id.
        CurrentProject.getInstance().setProject(new RProjectListMain());
        SignDetailActivity none = RecordSupport.launch(SignDetailActivity.class, RecordSupport.openMenu("2004", "签到"));
        // Counting first means only saves made by the second screen affect the final comparison.
        int before = server.requests(SAVE).size();
        // Clicking only after the project list request was made ensures the screen has finished
        // its start-up load.
        StartSupport.await(() -> server.last(SignCollectProjectListActivityTest.PROJECTS) != null);
        none.findViewById(R.id.bt_sign_in).performClick();
        assertTrue(HSupport.toastIs(none.getString(R.string.hintSelectProjectBeforeSign)));
        // The count is unchanged: without a project the click shows the hint and sends no save.
        assertEquals(before, server.requests(SAVE).size());
    }

    @Test
    public void theSignPhotoGoesUpWithTheSignsId() throws Exception {
        server.reply(SAVE, "{\"success\":1,\"msg\":\"签到成功\",\"id\":\"A7\"}");
        server.reply(PHOTO, "{\"success\":1}");
        // The photo directory is only usable with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SignDetailActivity activity = RecordSupport.launch(SignDetailActivity.class, RecordSupport.openMenu("2004", "签到"));
        activity.findViewById(R.id.ib_photo_attendanceDetail).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        // The action string is the value of MediaStore.ACTION_IMAGE_CAPTURE.
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        SignDetailFragment fragment = AttachmentSupport.find(activity, SignDetailFragment.class);
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A real JPEG is written at the file name taken from the camera intent's output Uri inside
        // the photo directory, so the fragment finds a picture when the result comes in.
        FileOutputStream out = new FileOutputStream(new File(FileUtil.getPhotoDir(), output.getLastPathSegment()));
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // The result goes straight to the fragment with request code 3, so that code has to be the
        // one the fragment checks for camera results.
        fragment.onActivityResult(3, Activity.RESULT_OK, null);

        activity.findViewById(R.id.bt_sign_in).performClick();
        // The upload follows the save, so the test waits for both the photo request and the
        // success toast.
        StartSupport.await(() -> server.last(PHOTO) != null && HSupport.toastIs(activity.getString(R.string.fileUploadSuccess)));
        assertEquals("1", server.last(SAVE).field("hasImage"));
        // The photo request carries the id A7 from the save reply, which ties the picture to the
        // sign.
        assertEquals("A7", server.last(PHOTO).field("id"));
        // The uploaded file is expected under the multipart key named here.
        assertTrue(server.last(PHOTO).files.containsKey("secret_passwords"));
        assertTrue(HSupport.toastIs(activity.getString(R.string.fileUploadSuccess)));
    }

    /** A second photo whose camera is cancelled leaves the first one to go up with the sign. */
    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aCancelledSecondPhotoKeepsTheFirstForTheSign() throws Exception {
        server.reply(SAVE, "{\"success\":1,\"msg\":\"签到成功\",\"id\":\"A9\"}");
        server.reply(PHOTO, "{\"success\":1}");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SignDetailActivity activity = RecordSupport.launch(SignDetailActivity.class, RecordSupport.openMenu("2004", "签到"));
        LearningTestSupport.tap(activity.findViewById(R.id.ib_photo_attendanceDetail));
        Intent camera = shadowOf(activity).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        FileOutputStream out = new FileOutputStream(new File(FileUtil.getPhotoDir(), output.getLastPathSegment()));
        Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // Unlike the previous test, the result is routed through the activity, as the system would
        // deliver it.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        // A few seconds later the camera is opened again and left without a picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        LearningTestSupport.tap(activity.findViewById(R.id.ib_photo_attendanceDetail));
        // The second camera run ends with RESULT_CANCELED and no data; the first picture must
        // still be used.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);

        LearningTestSupport.tap(LearningTestSupport.findText(activity.getWindow().getDecorView(), activity.getString(R.string.sign_in)));
        // Waiting for either the upload or the file-not-found toast keeps a lost photo from
        // hanging the wait; the asserts below then decide.
        StartSupport.await(() -> server.last(PHOTO) != null || HSupport.toastIs(activity.getString(R.string.fileNotFound)));
        assertEquals("1", server.last(SAVE).field("hasImage"));
        assertEquals("A9", server.last(PHOTO).field("id"));
        assertTrue(server.last(PHOTO).files.containsKey("secret_passwords"));
    }

    @Test
    public void keepContactSignsAndItsAlarmSignsAgainWithTheHostsValues() throws Exception {
        AttachmentSupport.noLearningModule();
        // The save reply answers the button's sign; the keep reply answers later alarm ticks.
        server.reply(SAVE, "{\"success\":1,\"msg\":\"保持联系成功\",\"id\":\"A8\"}");
        server.reply(KEEP, "{\"success\":1}");
        SharedPreferencesUtil.putString(StartSupport.app(), "STAND_IN_LOCATION", "40.84,111.75,呼和浩特市新城区东郊变电站");
        SignDetailActivity activity = RecordSupport.launch(SignDetailActivity.class, RecordSupport.openMenu("2004", "签到"));
        TextView keep = (TextView) activity.findViewById(R.id.bt_sign_keep);
        assertEquals(activity.getString(R.string.sign_keep), keep.getText().toString());
        keep.performClick();
        StartSupport.await(() -> server.last(SAVE) != null);
        assertEquals("keep", server.last(SAVE).field("checkType"));
        // The button's sign carries a non-empty outId, and alarm ticks must reuse that same value.
        assertTrue(server.last(SAVE).field("outId").length() > 0);
        // After a successful keep sign the button label switches to its off text, so the next
        // click stops the mode.
        assertEquals(activity.getString(R.string.sign_keep_off), keep.getText().toString());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm repeats every 60000 ms, one minute.
        assertEquals(60000L, alarm.getIntervalMs());
        // The first tick comes at once, right after the sign made by the button: nothing is sent.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.last(KEEP));
        // Half an hour after that sign the tick locates and signs again.
        SharedPreferencesUtil.putLong(StartSupport.app(), "LAST_AUTO_SIGN_MILLIS",
                SharedPreferencesUtil.getLong(StartSupport.app(), "LAST_AUTO_SIGN_MILLIS", 0) - 1800000);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        StubServer.Request tick = StartSupport.await(() -> server.last(KEEP));
        assertEquals("keep", tick.field("checkType"));
        assertEquals(server.last(SAVE).field("outId"), tick.field("outId"));
        // The tick also sends job number 0001 and member code M001, the same user values other
        // requests in these tests carry.
        assertEquals("0001", tick.field("regJobNo"));
        assertEquals("M001", tick.field("memberCode"));
        assertEquals("40.84", tick.field("latitude"));
        assertEquals("呼和浩特市新城区东郊变电站", tick.field("location"));

        // A second click stops keep contact: the label returns to its start text and no alarm
        // remains scheduled.
        keep.performClick();
        assertEquals(activity.getString(R.string.sign_keep), keep.getText().toString());
        assertNull(alarms.peekNextScheduledAlarm());
        // Exactly one save and one keep request: the first tick sent nothing, and stopping sends
        // nothing.
        assertEquals(1, server.requests(SAVE).size());
        assertEquals(1, server.requests(KEEP).size());
    }
}
