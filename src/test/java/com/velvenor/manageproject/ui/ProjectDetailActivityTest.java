/*
 * Tests the project detail screen against a stub HTTP server. setUp starts a fresh server, hands
 * it to RecordSupport and queues a detail reply, so every launch loads the same record first.
 * open() launches the screen with a bare intent and blocks until the project name from that reply
 * is shown, so the load has finished before anything is clicked. One test feeds results from the
 * three pickers and checks that save sends them. The other confirms the cancel dialog and a
 * refused save, and tearDown stops the server after each test.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Project info, as the TJ2 project info screens open it (no params): view, pick leader, participants and equipment, save, cancel. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {
    /**
     * Endpoint paths the stub server uses to match canned replies and recorded requests. They must
     * equal the paths the screen posts to, or waits time out.
     */
    static final String DETAIL = "/velvenorUI/projectManagement/standard/project/rProjectListMain/appGetById.ht";
    static final String SAVE = "/velvenorUI/projectManagement/standard/project/rProjectListMain/appSave.ht";
    static final String SUBMIT = "/velvenorUI/projectManagement/standard/project/rProjectListMain/submit.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // principalNames is empty in this reply, so any participant names seen at save time can
        // only come from the picker result.
        server.reply(DETAIL, "{\"result\":1,\"data\":{\"projectName\":\"示例工程\",\"projectKindName\":\"市政\","
                + "\"projectAddress\":\"新华大街1号\",\"pmappName\":\"李四\",\"pmappId\":\"0002\",\"principalNames\":\"\","
                + "\"deviceName\":\"挖掘机\",\"deviceId\":\"D1\"}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ProjectDetailActivity open() throws Exception {
        ProjectDetailActivity activity = RecordSupport.launch(ProjectDetailActivity.class,
                new Intent(StartSupport.app(), ProjectDetailActivity.class));
        TextView name = (TextView) activity.findViewById(R.id.tv_pd_projectname);
        // Waiting for the bound name text, not just the request, ensures the reply was parsed and
        // shown before the test goes on.
        StartSupport.await(() -> "示例工程".equals(name.getText().toString()));
        return activity;
    }

    @Test
    public void aNewLeaderIsSaved() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        ProjectDetailActivity activity = open();
        // The launch intent carries no extras, yet the detail lookup must still be sent with id
        // 20001.
        assertEquals("20001", server.last(DETAIL).field("id"));
        assertEquals("新华大街1号", ((TextView) activity.findViewById(R.id.tv_pd_address)).getText().toString());

        ((com.velvenor.manageproject.widget.SingleLineViewNew) activity.findViewById(R.id.slv_mainperson)).getIvLogo().performClick();
        Intent pick = PartGSupport.started(activity, SearchPersonActivity.class);
        assertNotNull(pick);
        SummaryStaff staff = new SummaryStaff();
        staff.setName("王五");
        staff.setJobNo("0005");
        staff.setDeptCode("D01");
        staff.setDeptName("工程部");
        // The picked staff object comes back under the screen's item extra key. Its name and job
        // number are what save must later send as the leader.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("com.velvenor.manageproject.ui.EXTRA_ITEM", staff));

        ((com.velvenor.manageproject.widget.SingleLineViewNew) activity.findViewById(R.id.slv_secondperson)).getIvLogo().performClick();
        Intent others = PartGSupport.started(activity, SearchPersonMultipleActicity.class);
        // Participants come back as comma-joined names and job numbers in matching order. Save is
        // expected to pass both strings through unchanged.
        shadowOf(activity).receiveResult(others, Activity.RESULT_OK, new Intent()
                .putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME", "赵六,钱七")
                .putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB", "0006,0007"));
        ((com.velvenor.manageproject.widget.SingleLineViewNew) activity.findViewById(R.id.slv_facility)).getIvLogo().performClick();
        Intent equipment = PartGSupport.started(activity, FacilityActivity.class);
        shadowOf(activity).receiveResult(equipment, Activity.RESULT_OK, new Intent()
                .putExtra("facilityid", "D9").putExtra("facilityname", "吊车"));

        // A successful save is followed by a second detail request, a reload, and a RESULT_OK for
        // the caller.
        activity.findViewById(R.id.tv_pd_updata).performClick();
        StartSupport.await(() -> server.last(SAVE) != null);
        assertEquals("王五", server.last(SAVE).field("pmappName"));
        assertEquals("0005", server.last(SAVE).field("pmappId"));
        assertEquals("赵六,钱七", server.last(SAVE).field("principalNames"));
        assertEquals("0006,0007", server.last(SAVE).field("principalCodes"));
        assertEquals("D9", server.last(SAVE).field("deviceId"));
        assertEquals("吊车", server.last(SAVE).field("deviceName"));
        StartSupport.await(() -> server.requests(DETAIL).size() == 2);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void cancellingTheTaskAsksFirstAndARefusedSaveShowsTheMessage() throws Exception {
        server.reply(SUBMIT, "{\"result\":1,\"message\":\"\"}");
        // A result of 0 makes the save a refusal, and the server's message must be toasted as it
        // stands.
        server.reply(SAVE, "{\"result\":0,\"message\":\"无权修改\"}");
        ProjectDetailActivity activity = open();
        activity.findViewById(R.id.tv_pd_dis).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The cancel submit goes out only after the positive button is pressed. It carries
        // dataStatus cancel and the project id as ids.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartSupport.await(() -> PartGSupport.toasted("任务取消成功"));
        assertEquals("cancel", server.last(SUBMIT).field("dataStatus"));
        assertEquals("20001", server.last(SUBMIT).field("ids"));

        activity.findViewById(R.id.tv_pd_updata).performClick();
        // Save still works after a cancel. With the refusal reply it shows the server message
        // rather than closing.
        assertTrue(StartSupport.await(() -> PartGSupport.toasted("无权修改")));
    }
}
