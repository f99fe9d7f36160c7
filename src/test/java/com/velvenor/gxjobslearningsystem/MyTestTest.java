/*
 * Checks the exam menu, where MyTestActivity lists unified exams and a tap on one fetches its
 * detail and decides what follows. setUp always queues a single list row. Each test then queues
 * its own detail reply through detail() before calling openAndTapExam. That helper launches the
 * activity, waits for the list, taps the first data row and waits for the detail request. The
 * submitted flag and the verify type in that reply choose the outcome: the exam screen starts, a
 * notice alone is shown, or a front-camera capture is launched for a face check.
 */
package com.velvenor.gxjobslearningsystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.entity.BaseParams;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.ui.MyTestActivity;
import com.velvenor.gxjobslearningsystem.ui.MyTestDeatilActivity;
import com.velvenor.gxjobslearningsystem.ui.MyTestFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import stubs.server.StubServer;

/** The unified exam list of the exam menu, and starting an exam from it. */
@RunWith(RobolectricTestRunner.class)
public class MyTestTest {
    /**
     * The paths are package-private because other tests here reuse them; PersonHomeTestTest queues
     * replies on DETAIL.
     */
    static final String LIST = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/appGetTrTesttaskList.ht";
    static final String DETAIL = "/velvenorUI/DigitalTrainPlatform/standard/ExamManage/trTesttaskList/appGetExamDetailInfo.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        // trPaperStudent ps1 is later sent as examStaffId in the detail request. The start and end
        // dates keep the exam open for the list.
        server.reply(LIST, "{\"rows\":[{\"id\":\"e1\",\"trPaperStudent\":\"ps1\",\"type\":\"p1\",\"taskType\":\"unifyExam\","
                + "\"examTitle\":\"安全考试\",\"examStartDate\":\"2020-01-01 00:00:00\",\"examEndDate\":\"2099-01-01 00:00:00\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a detail reply for a running, unfinished exam where only the submitted flag and
     * verify type vary. For example, ("F", "1") reaches the exam screen, ("T", "") gives a notice
     * only, and ("F", "2") opens the camera.
     */
    static String detail(String hasSubmited, String verifyType) {
        return "{\"picturesNum\":3,\"hasFinisfed\":\"F\",\"hasSubmited\":\"" + hasSubmited + "\",\"examInfo\":{\"id\":\"e1\","
                + "\"taskType\":\"unifyExam\",\"verifyType\":\"" + verifyType + "\",\"examStartDate\":\"2020-01-01 00:00:00\","
                + "\"examEndDate\":\"2099-01-01 00:00:00\"}}";
    }

    /** Opens the exam menu as the main-menu cell does and taps the first exam once the list shows. */
    private MyTestActivity openAndTapExam() {
        MyTestActivity activity = Robolectric.buildActivity(MyTestActivity.class, new Intent()).setup().get();
        LearningTestSupport.awaitRequest(server, LIST);
        ListView list = listOf(activity);
        assertTrue(LearningTestSupport.listShows(list, "测试主题：  安全考试"));
        // Both the adapter position and the click position are offset by the header count, so the
        // tap lands on the first data row rather than a header.
        list.performItemClick(list.getAdapter().getView(list.getHeaderViewsCount(), null, list),
                list.getHeaderViewsCount(), 0);
        LearningTestSupport.awaitRequest(server, DETAIL);
        return activity;
    }

    /**
     * Returns the list of the MyTestFragment hosted by the activity, and fails the test outright
     * if none is attached.
     */
    static ListView listOf(MyTestActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyTestFragment) {
                return ((BaseListFragment) fragment).mListview;
            }
        }
        throw new AssertionError("no MyTestFragment");
    }

    @Test
    public void listsUnifiedExamsAndStartsTheChosenOne() {
        server.reply(DETAIL, detail("F", "1"));
        MyTestActivity activity = openAndTapExam();

        assertEquals("unifyExam", server.requests(LIST).get(0).field("testType"));
        StubServer.Request request = server.last(DETAIL);
        assertEquals("e1", request.field("examId"));
        assertEquals("ps1", request.field("examStaffId"));
        assertEquals(LearningTestSupport.JOB_NUMBER, request.field("jobno"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyTestDeatilActivity.class.getName(), started.getComponent().getClassName());
        BaseParams params = (BaseParams) started.getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        // The started screen must receive params with type 100.
        assertEquals(100, params.getType());
    }

    @Test
    public void aSubmittedPaperOnlyShowsANotice() {
        server.reply(DETAIL, detail("T", ""));
        MyTestActivity activity = openAndTapExam();

        assertEquals("您已交卷,请于本次考试截止时间后,移步到您的考试中查看",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A submitted paper starts no screen; the dialog is its only reaction.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void faceCheckTakesAFrontCameraPhotoThroughTheFileProvider() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApplication = shadowOf(application);
        // The permissions are granted up front, so the check does not depend on a permission
        // prompt.
        shadowApplication.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server.reply(DETAIL, detail("F", "2"));
        MyTestActivity activity = openAndTapExam();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", started.getAction());
        // The default of 0 passed to getIntExtra means a missing camera-facing extra fails the
        // check, since it must be 1.
        assertEquals(1, started.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
    }
}
