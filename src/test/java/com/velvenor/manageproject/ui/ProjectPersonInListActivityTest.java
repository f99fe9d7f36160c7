/*
 * Tests the entry-batch screen against a stub server, covering the batch form, its floating action
 * menu (manual add, ID-card scan, Excel import), the person list and deletion. open passes a batch
 * and a type through createParams; these tests pass null with 2 for a new batch and a parsed batch
 * with 1 for an existing one. A new batch must first be submitted through menu item 3, and the id
 * in that save request then becomes the main id of persons added to it. scanned submits a batch
 * and feeds a photo back through the camera result so the OCR request can be checked.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.RuserInout;
import com.velvenor.manageproject.entity.RuserInoutSub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An entry batch: registered from the 'in' tab's button, viewed and deleted from its row. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPersonInListActivityTest {
    static final String MEMBERS = "/velvenorUI/orgAndAuthority/standard/OMembersManage/oMembers/appGetList.ht";
    static final String SAVE = "/velvenorUI/projectManagement/standard/ruserInout/ruserInout/appSave.ht";
    static final String DELETE = "/velvenorUI/projectManagement/standard/ruserInout/ruserInout/appDel.ht";
    static final String EXCEL = "/velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appSaveExcel.ht";
    /**
     * Path of the ID-card recognition call; scanned stores the stub server's URL under the
     * URL_OCR_IDCARD preference so the call reaches this stub.
     */
    static final String OCR = "/rest/160601/ocr/ocr_idcard.json";
    static final String PERSONS = "/velvenorUI/projectManagement/standard/ruserInout/ruserInoutSub/appGetList.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Wraps the batch and type in the extras that the screen reads as its params.
     */
    private ProjectPersonInListActivity open(RuserInout batch, int type) {
        Intent intent = new Intent(StartSupport.app(), ProjectPersonInListActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, ProjectPersonInListActivity.createParams(batch, type));
        return RecordSupport.launch(ProjectPersonInListActivity.class, intent);
    }

    /**
     * Scans the menu's direct children for a button whose label matches exactly, and returns null
     * when none does, so a caller's performClick would then throw NullPointerException.
     */
    static FloatingActionButton fab(FloatingActionMenu menu, String label) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                return (FloatingActionButton) child;
            }
        }
        return null;
    }

    private static SingleLineViewNew line(Activity activity, int id) {
        return (SingleLineViewNew) activity.findViewById(id);
    }

    @Test
    public void aNewBatchIsSubmittedBeforePersonsAreAdded() throws Exception {
        // The member reply supplies code M009 with name 乙劳务公司; the form shows the name and the
        // save later sends the code as belongMemberCode.
        server.reply(MEMBERS, PartGSupport.ok("{\"memberCode\":\"M009\",\"memberName\":\"乙劳务公司\"}"));
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        ProjectPersonInListActivity activity = open(null, 2);
        StartSupport.await(() -> "乙劳务公司".equals(line(activity, R.id.slv_belongMemberName).getTextContent()));
        ProjectPersonInListFragment fragment = PartGSupport.fragment(activity, ProjectPersonInListFragment.class);
        FloatingActionButton manual = fab(fragment.getFamMenu(), "手动添加");
        // Before the batch is saved, manual add is refused with a toast instead of opening the
        // person screen.
        manual.performClick();
        assertTrue(PartGSupport.toasted("请先提交进场说明!"));

        // Menu item 3 submits the batch; with submit time and person info still empty it toasts
        // notComplete.
        shadowOf(activity).clickMenuItem(3);
        assertTrue(PartGSupport.toasted(activity.getString(R.string.notComplete)));
        line(activity, R.id.slv_submitTime).setTextContent("2020-05-01 08:00");
        line(activity, R.id.slv_personInfo).setTextContent("第一批钢筋工");
        shadowOf(activity).clickMenuItem(3);
        StartSupport.await(() -> PartGSupport.toasted("保存成功"));
        // The save request carries the status "in", the member code from the member reply, the
        // entered person info, and the project id 20001, which is not typed on the form.
        assertEquals("in", server.last(SAVE).field("status"));
        assertEquals("M009", server.last(SAVE).field("belongMemberCode"));
        assertEquals("第一批钢筋工", server.last(SAVE).field("personInfo"));
        assertEquals("20001", server.last(SAVE).field("projectId"));

        // After the save, the same button opens the person screen, whose params id equals the id
        // sent in the save request.
        manual.performClick();
        Intent add = PartGSupport.started(activity, ProjectPersonInDetailActivity.class);
        assertNotNull(add);
        assertEquals(server.last(SAVE).field("id"), ((BaseParams) add.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getId());
    }

    /** A submitted new batch whose scan button took a photo (the camera's result written to its file). */
    private ProjectPersonInListActivity scanned() throws Exception {
        // Uses the small picture from PictureDetailActivityTest as the camera's output.
        return scanned(PictureDetailActivityTest.png());
    }

    private ProjectPersonInListActivity scanned(byte[] picture) throws Exception {
        // Before the scan button is pressed, the OCR URL preference points at the stub server and
        // external storage is reported as mounted.
        com.velvenor.manageproject.utils.SharedPreferencesUtil.putString(StartSupport.app(), "URL_OCR_IDCARD", server.url());
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        ProjectPersonInListActivity activity = open(null, 2);
        line(activity, R.id.slv_submitTime).setTextContent("2020-05-01 08:00");
        line(activity, R.id.slv_personInfo).setTextContent("第一批");
        line(activity, R.id.slv_belongMemberName).setTextContent("乙劳务公司");
        shadowOf(activity).clickMenuItem(3);
        StartSupport.await(() -> PartGSupport.toasted("保存成功"));
        fab(PartGSupport.fragment(activity, ProjectPersonInListFragment.class).getFamMenu(), "扫描身份证").performClick();
        // Passing null for the class takes the next started intent without checking its target;
        // here that is the camera intent.
        Intent camera = PartGSupport.started(activity, null);
        android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The file name comes from the last segment of the EXTRA_OUTPUT uri, so the picture lands
        // in the photo directory file that the screen expects the camera to have filled.
        java.io.File photo = new java.io.File(com.velvenor.manageproject.utils.FileUtil.getPhotoDir(), output.getLastPathSegment());
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            out.write(picture);
        }
        // RESULT_OK with no data intent stands for a camera that wrote to EXTRA_OUTPUT and
        // returned nothing else.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        return activity;
    }

    @Test
    public void aScannedIdCardPrefillsANewPerson() throws Exception {
        // The OCR reply's name, number and sex are expected to prefill the new person; "男" is
        // checked below as sex "1".
        server.reply(OCR, "{\"success\":true,\"name\":\"王五\",\"num\":\"150102199001011234\",\"sex\":\"男\"}");
        ProjectPersonInListActivity activity = scanned();
        Intent add = PartGSupport.started(activity, ProjectPersonInDetailActivity.class);
        RuserInoutSub person = (RuserInoutSub) ((BaseParams) add.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getItem();
        assertEquals("王五", person.getPersonName());
        assertEquals("150102199001011234", person.getIdCard());
        assertEquals("1", person.getSex());
        // The prefilled person's mainId is the id of the batch saved inside scanned().
        assertEquals(server.last(SAVE).field("id"), person.getMainId());
    }

    /** A camera-sized photo with fine grain, as the camera writes it (JPEG at quality 100). */
    private static byte[] photo() {
        // 1200 x 900 gives 1,080,000 pixels. The horizontal gradient (i % width) * 200 / width
        // runs 0..199, and the grain adds 0..23, so shade stays within 0..222. Green (at most 151)
        // and blue (at least 33) therefore stay within 0..255. The fixed seed 7 makes the bytes
        // the same on every run.
        int width = 1200, height = 900;
        int[] pixels = new int[width * height];
        java.util.Random grain = new java.util.Random(7);
        for (int i = 0; i < pixels.length; i++) {
            int shade = (i % width) * 200 / width + grain.nextInt(24);
            pixels[i] = android.graphics.Color.rgb(shade, shade / 2 + 40, 255 - shade);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(pixels, width, height, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLargePhotoIsSentCompressedToAbout200K() throws Exception {
        server.reply(OCR, "{\"success\":true,\"name\":\"王五\",\"num\":\"150102199001011234\",\"sex\":\"男\"}");
        // Native graphics mode makes the JPEG encoding real, so the picture has a realistic size
        // before the app compresses it.
        byte[] picture = photo();
        scanned(picture);
        StartSupport.await(() -> server.last(OCR) != null);
        // The JSON body is recorded as text; its Base64 image takes 4 characters for each 3 bytes.
        int sent = server.last(OCR).toString().length();
        // A bound of 300K characters of text allows about 300 * 1024 * 3 / 4 = 230,400 bytes,
        // about 225K, of Base64 image plus JSON overhead. The failure message reports the photo
        // and sent sizes.
        assertTrue(picture.length / 1024 + "K photo sent as " + sent / 1024 + "K of text", sent < 300 * 1024);
    }

    @Test
    public void withoutAValidAppCodeTheServiceRefusesTheScan() throws Exception {
        // The OCR stub answers HTTP 403 with an Invalid AppCode message.
        server.reply(OCR, 403, "{\"message\":\"Invalid AppCode\"}");
        ProjectPersonInListActivity activity = scanned();
        // The refused scan is reported with the connection-timeout toast.
        assertTrue(StartSupport.await(() -> PartGSupport.toasted("连接超时,请重试!")));
        assertTrue(server.requests(OCR).size() >= 1);
        // No person screen is started; the first OCR request body serves as the failure message.
        assertTrue(server.requests(OCR).get(0).toString(), shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void anExcelListIsUploadedAndImportedAndOtherFilesAreRefused() throws Exception {
        // The upload reply returns the stored path in message, and the import request is expected
        // to send it as filePath.
        server.reply(FileUploadDialgFragmentTest.UPLOAD, "{\"result\":\"1\",\"message\":\"/userFile/app/persons.xls\"}");
        server.reply(EXCEL, "{\"result\":1,\"message\":\"\"}");
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        ProjectPersonInListActivity activity = open(null, 2);
        line(activity, R.id.slv_submitTime).setTextContent("2020-05-01 08:00");
        line(activity, R.id.slv_personInfo).setTextContent("第一批");
        line(activity, R.id.slv_belongMemberName).setTextContent("乙劳务公司");
        shadowOf(activity).clickMenuItem(3);
        StartSupport.await(() -> PartGSupport.toasted("保存成功"));
        FloatingActionButton excel = fab(PartGSupport.fragment(activity, ProjectPersonInListFragment.class).getFamMenu(), "Excel导入");
        // The txt pick should be refused with the Excel-only toast, while the xls pick opens the
        // upload dialog confirmed below.
        for (String name : new String[]{"persons.txt", "persons.xls"}) {
            excel.performClick();
            Intent pick = PartGSupport.started(activity, null);
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            java.io.File file = new java.io.File(activity.getFilesDir(), name);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                out.write(new byte[]{1, 2, 3, 4});
            }
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        }
        assertTrue(PartGSupport.toasted("导入文件必须为Excel文件"));
        // Records the number of person-list reads before confirming, so the refresh after the
        // import shows as a larger count.
        int listed = server.requests(PERSONS).size();
        PartGSupport.press(PartGSupport.dialog(activity, FileUploadDialgFragment.class), DialogInterface.BUTTON_POSITIVE);
        StartSupport.await(() -> server.last(EXCEL) != null);
        assertEquals("persons.xls", server.last(FileUploadDialgFragmentTest.UPLOAD).files.values().iterator().next());
        // The upload is tagged with the table name project.r_user_inout in curtabName.
        assertEquals("project.r_user_inout", server.last(FileUploadDialgFragmentTest.UPLOAD).field("curtabName"));
        assertEquals("/userFile/app/persons.xls", server.last(EXCEL).field("filePath"));
        // The import's mainId is the id of the batch saved above.
        assertEquals(server.last(SAVE).field("id"), server.last(EXCEL).field("mainId"));
        assertTrue(StartSupport.await(() -> server.requests(PERSONS).size() > listed));
    }

    @Test
    public void aBatchListsItsPersonsAndIsDeleted() throws Exception {
        server.reply(PERSONS, PartGSupport.ok("{\"id\":\"U1\",\"personName\":\"王五\",\"personPhone\":\"13800000000\",\"workTypeName\":\"钢筋工\"}"));
        server.reply(DELETE, "{\"result\":1,\"message\":\"\"}");
        // The helper's batch JSON has id B1, status in and canUpdated "T", so deletion is allowed.
        RuserInout batch = new Gson().fromJson(ProjectPersonBatchListFragmentTest.batch("B1", "in"), RuserInout.class);
        ProjectPersonInListActivity activity = open(batch, 1);
        ListView list = PartGSupport.fragment(activity, ProjectPersonInListFragment.class).mListview;
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        assertEquals("B1", server.last(PERSONS).field("mainId"));
        assertEquals("第一批", line(activity, R.id.slv_personInfo).getTextContent());

        // Clicking the first data row opens the person screen with the U1 item.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        BaseParams params = (BaseParams) PartGSupport.started(activity, ProjectPersonInDetailActivity.class)
                .getSerializableExtra(BaseFragment.EXTRA_PARAMS);
        assertEquals("U1", ((RuserInoutSub) params.getItem()).getId());

        // Menu item 6 deletes the batch after the confirm dialog's positive button; the screen
        // then finishes with RESULT_OK.
        shadowOf(activity).clickMenuItem(6);
        PartGSupport.press(PartGSupport.dialog(activity, BaseConfirmDialogFragment.class), DialogInterface.BUTTON_POSITIVE);
        StartSupport.await(() -> activity.isFinishing());
        assertEquals("B1", server.last(DELETE).field("id"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aLockedBatchTellsWhyInsteadOfDeleting() throws Exception {
        // Swaps canUpdated "T" for "F" with a reason; this depends on the helper's JSON containing
        // that exact text.
        RuserInout batch = new Gson().fromJson(ProjectPersonBatchListFragmentTest.batch("B1", "in")
                .replace("\"canUpdated\":\"T\"", "\"canUpdated\":\"F\",\"canUpdatedInfo\":\"已审核不能修改\""), RuserInout.class);
        ProjectPersonInListActivity activity = open(batch, 1);
        shadowOf(activity).clickMenuItem(6);
        assertTrue(PartGSupport.toasted("已审核不能修改"));
        // The locked batch shows its canUpdatedInfo text and sends no delete request.
        assertTrue(server.requests(DELETE).isEmpty());
    }
}
