/*
 * Tests the project files screen opened from menu 2042, covering upload, rename, open and delete.
 * openWithOneFile queues a one-row list and a save reply, launches through RecordSupport.openMenu
 * and waits for one row, so tests start from a loaded list. Each action ends in a request the stub
 * server records. Tests read fields from the last request per endpoint, and count list requests to
 * confirm the screen reloads. editText searches a dialog's view tree for its input field.
 */
package com.velvenor.manageproject.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The project files (menu 2042): list, open, delete. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFileListActivityTest {
    /**
     * List and delete endpoints. Rename and upload both record through SAVE instead.
     */
    static final String FILES = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/appGetList.ht";
    static final String DELETE = "/velvenorUI/projectManagement/standard/project/ddProjectSdefpropData/del.ht";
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
     * The attachment save endpoint is shared with AttachmentSupport. A new upload and a rename are
     * both recorded through it.
     */
    static final String SAVE = AttachmentSupport.SAVE;

    private ProjectFileListActivity openWithOneFile() throws Exception {
        // The path and value of this row are what a rename must keep: the extension from
        // sdefpropValue and the untouched sdefpropPath.
        server.reply(FILES, PartGSupport.ok("{\"id\":\"F1\",\"sdefpropName\":\"施工图\",\"sdefpropValue\":\"施工图.pdf\","
                + "\"sdefpropPath\":\"upload/plan.pdf\",\"canUpdated\":\"T\"}"));
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        ProjectFileListActivity activity = RecordSupport.launch(ProjectFileListActivity.class,
                RecordSupport.openMenu("2042", "项目资料"));
        ListView list = RecordSupport.findList(activity.findViewById(android.R.id.content));
        StartSupport.await(() -> RecordSupport.rows(list) == 1);
        return activity;
    }

    @Test
    public void anAddedFileIsUploadedAndRecorded() throws Exception {
        server.reply(FileUploadDialgFragmentTest.UPLOAD, "{\"result\":\"1\",\"message\":\"/userFile/app/report.pdf\"}");
        ProjectFileListActivity activity = openWithOneFile();
        // Menu item 1 opens the picker dialog for adding an attachment.
        shadowOf(activity).clickMenuItem(1);
        ExtraUpLoadDialogFragment picker = PartGSupport.dialog(activity, ExtraUpLoadDialogFragment.class);
        // A real four-byte file under the app's files directory gives the picker a file URI. Its
        // name, report.pdf, becomes the uploaded file name and the saved sdefpropValue.
        java.io.File file = new java.io.File(activity.getFilesDir(), "report.pdf");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        // Delivers the chosen file straight to the picker's result handler with request code 4, as
        // a system file chooser would return it.
        picker.onActivityResult(4, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        // Confirming the upload dialog sends the file. The path the upload reply returns in its
        // message must then be saved as sdefpropPath, with the current project as relationId.
        PartGSupport.press(PartGSupport.dialog(activity, FileUploadDialgFragment.class), DialogInterface.BUTTON_POSITIVE);
        StartSupport.await(() -> server.last(SAVE) != null);
        assertEquals("report.pdf", server.last(FileUploadDialgFragmentTest.UPLOAD).files.values().iterator().next());
        assertEquals("project.r_project_list_main", server.last(FileUploadDialgFragmentTest.UPLOAD).field("curtabName"));
        assertEquals("/userFile/app/report.pdf", server.last(SAVE).field("sdefpropPath"));
        assertEquals("20001", server.last(SAVE).field("relationId"));
        assertEquals("report.pdf", server.last(SAVE).field("sdefpropValue"));
        // A second list request shows that the list is reloaded after the save.
        assertTrue(StartSupport.await(() -> server.requests(FILES).size() == 2));
    }

    @Test
    public void aRenameKeepsTheExtensionAndAnEmptyNameIsRefused() throws Exception {
        ProjectFileListActivity activity = openWithOneFile();
        ListView list = RecordSupport.findList(activity.findViewById(android.R.id.content));
        // Runs the same rename flow twice, first with an empty name and then with a valid one.
        // Only the second may reach the server, so exactly one save is expected.
        for (String name : new String[]{"", "总平面图"}) {
            // Builds the first data row straight from the adapter, skipping headers, so its more
            // button can be clicked without laying out the list.
            View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, new FrameLayout(activity));
            row.findViewById(R.id.iv_more).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_rename));
            com.velvenor.manageproject.base.SimpleEditDialogFragment edit =
                    PartGSupport.dialog(activity, com.velvenor.manageproject.base.SimpleEditDialogFragment.class);
            android.widget.EditText input = editText(edit.getDialog().getWindow().getDecorView());
            input.setText(name);
            PartGSupport.press(edit, DialogInterface.BUTTON_POSITIVE);
            // Removing the edit dialog after each pass means the next lookup finds the new dialog,
            // not the old one.
            activity.getSupportFragmentManager().beginTransaction().remove(edit).commitNow();
        }
        assertTrue(PartGSupport.toasted("文件名不能为空!"));
        StartSupport.await(() -> server.last(SAVE) != null);
        assertEquals(1, server.requests(SAVE).size());
        assertEquals("F1", server.last(SAVE).field("id"));
        // Only the base name is typed, and the old extension is kept. Typing the new base name
        // with the old value 施工图.pdf gives 总平面图.pdf, while the path stays upload/plan.pdf.
        assertEquals("总平面图.pdf", server.last(SAVE).field("sdefpropValue"));
        assertEquals("upload/plan.pdf", server.last(SAVE).field("sdefpropPath"));
    }

    /**
     * Walks the view tree depth-first, children in order, and returns the first EditText found. It
     * returns null if the tree has none.
     */
    static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFileOpensForDownloadAndIsDeletedAfterConfirming() throws Exception {
        // The second row has an empty path, so opening it must be refused with a toast instead of
        // a download dialog.
        server.reply(FILES, PartGSupport.ok("{\"id\":\"F1\",\"sdefpropName\":\"施工图\",\"sdefpropValue\":\"施工图.pdf\","
                + "\"sdefpropPath\":\"upload/plan.pdf\",\"regStaffName\":\"张三\",\"regDate\":\"2020-05-01\",\"canUpdated\":\"T\"},"
                + "{\"id\":\"F2\",\"sdefpropName\":\"空文件\",\"sdefpropPath\":\"\"}"));
        server.reply(DELETE, "{\"result\":1,\"message\":\"\"}");
        ProjectFileListActivity activity = RecordSupport.launch(ProjectFileListActivity.class,
                RecordSupport.openMenu("2042", "项目资料"));
        ListView list = RecordSupport.findList(activity.findViewById(android.R.id.content));
        StartSupport.await(() -> RecordSupport.rows(list) == 2);
        assertEquals("20001", server.last(FILES).field("projectId"));
        // The row text joins the registrant and the registration date with a spaced bar.
        assertTrue(PartGSupport.rowText(list, list.getHeaderViewsCount()).contains("张三  |  2020-05-01"));

        // Item positions are offset by the header count, because performItemClick counts header
        // rows.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + 1);
        assertTrue(PartGSupport.toasted("文件下载路径为空!"));
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        assertNotNull(PartGSupport.dialog(activity, ExtraDownLoadDialogFragment.class));

        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, new FrameLayout(activity));
        row.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Delete asks for confirmation first. Only the positive button sends the delete with the
        // row's id, after which the list is fetched again.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_delete));
        PartGSupport.press(PartGSupport.dialog(activity, BaseConfirmDialogFragment.class), DialogInterface.BUTTON_POSITIVE);
        StartSupport.await(() -> server.last(DELETE) != null);
        assertEquals("F1", server.last(DELETE).field("id"));
        assertTrue(StartSupport.await(() -> server.requests(FILES).size() == 2));
    }
}
