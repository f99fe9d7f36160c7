/*
 * Checks the file manager reached from Settings. It lists the files in the app's file directory
 * and deletes one through a row's popup menu and a confirmation dialog. The test creates two
 * files, finds the row of the file to delete, confirms, and checks that only that file is gone and
 * that the list shrinks by one.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.velvenor.manageproject.base.BaseConfirmDialogFragment;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings' file manager lists the app's saved files and deletes one after confirming. */
@RunWith(RobolectricTestRunner.class)
public class FileManageListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Settings needs a server address and a stored user before it can open.
        StartSupport.pointAt(server);
        StartSupport.storedUser("zhangsan", "oldpass");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static File saved(String name) throws Exception {
        // Files go in the same directory that the manager lists.
        File file = new File(FileUtil.getFileDirectory(), name);
        // createNewFile returns false if the file already exists, so a leftover file from an
        // earlier run still passes.
        assertTrue(file.createNewFile() || file.exists());
        return file;
    }

    @Test
    public void settingsListTheFilesAndAConfirmedDeleteRemovesOne() throws Exception {
        File plan = saved("施工方案.pdf");
        File report = saved("日报.docx");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                new Intent(StartSupport.app(), SettingActivity.class)).setup().get();
        setting.findViewById(R.id.tv_fileManage).performClick();
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(FileManageListActivity.class.getName(), intent.getComponent().getClassName());

        FileManageListActivity activity = RecordSupport.launch(FileManageListActivity.class, intent);
        ListView list = RecordSupport.findList(activity.getWindow().getDecorView());
        assertEquals(2, RecordSupport.rows(list));
        // The list order is not relied on, so the row holding the plan file is found by matching
        // adapter items after the headers.
        int row = -1;
        for (int i = 0; i < RecordSupport.rows(list); i++) {
            if (plan.equals(list.getAdapter().getItem(i + list.getHeaderViewsCount()))) row = i;
        }
        View rowView = list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
        rowView.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is invoked directly with the delete item, just as a tap on it
        // would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_delete));
        // The confirmation is a dialog fragment, which is shown only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) AttachmentSupport.find(activity, BaseConfirmDialogFragment.class).getDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the deletion and the list refresh that the positive button queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(plan.exists());
        assertTrue(report.exists());
        // The same list view now has one row, so the adapter was refreshed in place.
        assertEquals(1, RecordSupport.rows(list));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
