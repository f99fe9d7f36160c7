/*
 * Tests the staff detail screen, with the DETAIL reply registered in setUp for every test. open()
 * builds a SummaryStaff from the staff list test's JSON and launches with the given from value. It
 * then waits until the id card line shows the loaded number, so each test starts on a filled form.
 * With from 0 the user can edit, save through menu item 2 and upload a certificate photo. With
 * from 1 the upload button and the confirm item are hidden and no save is sent.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.SummaryStaff;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A staff member's detail: editable from the staff list, read-only from the records. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPersonDetailActivityTest {
    static final String DETAIL = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getCurrentPersonDetail.ht";
    static final String SAVE = "/velvenorUI/projectManagement/standard/project/rProjectListPersonSub/savePersonInfo.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // sex 1 and workTypeName 钢筋工 are checked later: the work type line must show the name, and
        // the save must send sex as it was loaded.
        server.reply(DETAIL, "{\"result\":1,\"data\":{\"id\":\"P1\",\"name\":\"王五\",\"idCard\":\"150102199001011234\","
                + "\"mobile\":\"13800000000\",\"sex\":\"1\",\"memberName\":\"甲建设公司\",\"memberType\":\"constructionMember\","
                + "\"workTypeName\":\"钢筋工\"}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ProjectPersonDetailActivity open(int from) throws Exception {
        SummaryStaff staff = new com.google.gson.Gson().fromJson(ProjectPersonListFragmentTest.staff("P1", "王五", "甲建设公司"),
                SummaryStaff.class);
        Intent intent = new Intent(StartSupport.app(), ProjectPersonDetailActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(staff).setFrom(from));
        ProjectPersonDetailActivity activity = RecordSupport.launch(ProjectPersonDetailActivity.class, intent);
        // Waiting on the id card value proves the DETAIL reply has been applied, not only that the
        // screen started.
        StartSupport.await(() -> "150102199001011234".equals(line(activity, R.id.slv_idCard).getTextContent()));
        return activity;
    }

    private static SingleLineViewNew line(Activity activity, int id) {
        return (SingleLineViewNew) activity.findViewById(id);
    }

    @Test
    public void theMobileIsChangedAndSaved() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        ProjectPersonDetailActivity activity = open(0);
        // The id asked for is P1, taken from the staff item in the intent.
        assertEquals("P1", server.last(DETAIL).field("id"));
        assertEquals("钢筋工", line(activity, R.id.slv_workTypeName).getTextContent());
        line(activity, R.id.slv_mobile).setTextContent("13900000000");
        // Menu item 2 is the confirm action, and its reply was set before opening. The test waits
        // for finish because the save completes asynchronously.
        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> activity.isFinishing());
        assertEquals("13900000000", server.last(SAVE).field("mobile"));
        // sex was never edited here, yet it must still be sent with the loaded value 1.
        assertEquals("1", server.last(SAVE).field("sex"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aCertificatePhotoIsUploadedAndRecordedForThatPerson() throws Exception {
        server.reply(FileUploadDialgFragmentTest.UPLOAD, "{\"result\":\"1\",\"message\":\"/userFile/app/card.png\"}");
        server.reply(AttachmentSupport.SAVE, "{\"result\":1,\"message\":\"\"}");
        ProjectPersonDetailActivity activity = open(0);
        activity.findViewById(R.id.iv_attachImage).performClick();
        ExtraUpLoadDialogFragment picker = PartGSupport.dialog(activity, ExtraUpLoadDialogFragment.class);
        // A real PNG is written first so that the URI handed to the picker points at an existing
        // image file.
        java.io.File photo = new java.io.File(activity.getFilesDir(), "card.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            out.write(PictureDetailActivityTest.png());
        }
        // Simulates request code 4 returning the chosen file. The upload dialog only appears
        // afterwards, so it is fetched after this call.
        picker.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        PartGSupport.press(PartGSupport.dialog(activity, FileUploadDialgFragment.class), android.content.DialogInterface.BUTTON_POSITIVE);
        StartSupport.await(() -> server.last(AttachmentSupport.SAVE) != null);
        // The upload is tagged with table project.r_user_inout_sub. The returned path
        // /userFile/app/card.png is then recorded against P1 with edit kind 03, added as one
        // gallery image and fetched back for display.
        assertEquals("project.r_user_inout_sub", server.last(FileUploadDialgFragmentTest.UPLOAD).field("curtabName"));
        assertEquals("P1", server.last(AttachmentSupport.SAVE).field("relationId"));
        assertEquals("03", server.last(AttachmentSupport.SAVE).field("sdefpropEditKind"));
        assertEquals("/userFile/app/card.png", server.last(AttachmentSupport.SAVE).field("sdefpropPath"));
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.ll_gallery)).getChildCount());
        assertEquals("/userFile/app/card.png", PartGSupport.askedFile(server));
    }

    @Test
    public void browsingHidesUploadsAndHasNoConfirm() throws Exception {
        ProjectPersonDetailActivity activity = open(1);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_attachImage).getVisibility());
        // With from 1 the toolbar has no item 2, so there is no way to trigger a save.
        assertNull(PlanMaterialSearchListActivityTest.toolbar(activity.getWindow().getDecorView()).getMenu().findItem(2));
        assertTrue(server.requests(SAVE).isEmpty());
    }
}
