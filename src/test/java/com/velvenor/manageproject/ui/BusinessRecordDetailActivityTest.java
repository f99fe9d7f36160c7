/*
 * Covers business records of menu 2005: the list's row opens a detail screen built from the
 * configured fields, and its add button opens an empty form that saves a new record. openList
 * launches the menu and waits for the one stubbed row, and field waits until the config reply has
 * built the first field. The last test opens the menu with replaceIds set, attaches two pictures
 * through the picker and upload dialog, views and deletes one, then saves. Save requests must
 * carry the project id, the status and the flag in use.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A record opened from the list shows its configured fields; the list's add button saves a new one. */
@RunWith(RobolectricTestRunner.class)
public class BusinessRecordDetailActivityTest {
    /**
     * CONFIG lists the editable fields, DETAIL one record, SAVE stores a record.
     */
    static final String CONFIG = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigSub/getEditListForApp.ht";
    static final String DETAIL = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getDetail.ht";
    static final String SAVE = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/saveInfo.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Every test starts from a list with one record, 501, and a config with a single Text
        // field.
        server.reply(BusinessRecordListActivityTest.LIST, "{\"result\":1,\"message\":\"\",\"rows\":["
                + BusinessRecordListActivityTest.record("501", "墙面开裂") + "]}")
                .reply(CONFIG, "{\"result\":1,\"message\":\"\",\"ifApproval\":\"F\",\"rows\":["
                        + "{\"colField\":\"mainContent\",\"colTitle\":\"内容\",\"editClass\":\"Text\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BusinessRecordListActivity openList() throws Exception {
        BusinessRecordListActivity list = RecordSupport.launch(BusinessRecordListActivity.class,
                RecordSupport.openMenu("2005", "业务记录"));
        final ListView rows = RecordSupport.findList(list.getWindow().getDecorView());
        StartSupport.await(() -> RecordSupport.rows(rows) == 1);
        return list;
    }

    /**
     * The config rows are added asynchronously, so the method waits for the first one; it is cast
     * to SingleLineView, which holds while the first configured field is Text.
     */
    private static SingleLineView field(BusinessRecordDetailActivity activity) throws Exception {
        final LinearLayout config = activity.findViewById(R.id.ll_config);
        StartSupport.await(() -> config.getChildCount() > 0);
        return (SingleLineView) config.getChildAt(0);
    }

    @Test
    public void rowOpensTheRecordWithItsConfiguredFields() throws Exception {
        server.reply(DETAIL, "{\"result\":1,\"message\":\"\",\"data\":{\"id\":\"501\",\"regStaffName\":\"李四\","
                + "\"regStaffId\":\"0002\",\"dataStatus\":\"new\",\"mainContent\":\"墙面开裂\"}}");
        BusinessRecordListActivity list = openList();
        ListView rows = RecordSupport.findList(list.getWindow().getDecorView());
        // The first data row follows any header views.
        shadowOf(rows).performItemClick(rows.getHeaderViewsCount());
        Intent intent = shadowOf(list).getNextStartedActivity();
        BusinessRecordDetailActivity activity = RecordSupport.launch(BusinessRecordDetailActivity.class, intent);

        assertEquals("墙面开裂", field(activity).getTextContent());
        assertEquals("501", server.last(DETAIL).field("id"));
        // Without replaceIds, menu 2005 asks for its config with dictFlag wisdomZLJC.
        assertEquals("wisdomZLJC", server.last(CONFIG).field("dictFlag"));
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void addButtonSavesANewRecordOfTheProject() throws Exception {
        // Three configured fields: Text, Imagebox, Text, shown in that order.
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}").reply(CONFIG, "{\"result\":1,\"message\":\"\",\"ifApproval\":\"F\",\"rows\":["
                + "{\"colField\":\"mainContent\",\"colTitle\":\"内容\",\"editClass\":\"Text\"},"
                + "{\"colField\":\"textField1\",\"colTitle\":\"现场照片\",\"editClass\":\"Imagebox\"},"
                + "{\"colField\":\"remark\",\"colTitle\":\"备注\",\"editClass\":\"Text\"}]}");
        BusinessRecordListActivity list = openList();
        LearningTestSupport.tap(list.findViewById(R.id.fab_add));
        Intent intent = shadowOf(list).getNextStartedActivity();
        BusinessRecordDetailActivity activity = RecordSupport.launch(BusinessRecordDetailActivity.class, intent);
        field(activity).getTvContent().setText("钢筋间距不足");
        LinearLayout config = activity.findViewById(R.id.ll_config);
        assertEquals(3, config.getChildCount());
        assertEquals("现场照片", ((TextView) config.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // The field after the picture row must still be laid out with a height.
        assertTrue(config.getChildAt(2).getHeight() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_evaluateInfo).getVisibility());
        // Menu item 2 is the one that saves.
        shadowOf(activity).clickMenuItem(2);
        // The save is sent asynchronously and the screen finishes afterwards, so the test waits
        // for both.
        StartSupport.await(() -> server.last(SAVE) != null && activity.isFinishing());

        assertEquals("钢筋间距不足", server.last(SAVE).field("mainContent"));
        assertEquals("20001", server.last(SAVE).field("projectId"));
        // A new record is saved with dataStatus new.
        assertEquals("new", server.last(SAVE).field("dataStatus"));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = RecordSupport.PHONE)
    public void aPictureRecordSavesOnceItsPicturesAreUploadedAndBothShowAndOpen() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}").reply(AttachmentSupport.SAVE, "{\"result\":1,\"message\":\"\"}");
        // A host screen is needed for ConfigUtil.openMenu to start the list from.
        BaseVolleyActivity host = RecordSupport.launch(SettingActivity.class, new Intent(StartSupport.app(), SettingActivity.class));
        GuideMenu menu = new GuideMenu("1", "2005");
        // replaceIds managerFXFX is the dictFlag the final save must carry.
        menu.setReplaceIds("managerFXFX");
        ConfigUtil.openMenu(host, menu);
        BusinessRecordListActivity list = RecordSupport.launch(BusinessRecordListActivity.class, shadowOf(host).getNextStartedActivity());
        list.findViewById(R.id.fab_add).performClick();
        BusinessRecordDetailActivity activity = RecordSupport.launch(BusinessRecordDetailActivity.class, shadowOf(list).getNextStartedActivity());
        field(activity).getTvContent().setText("边坡开裂");
        shadowOf(activity).clickMenuItem(2);
        // Saving before any picture is attached only shows the upload hint.
        assertTrue(PartGSupport.toasted(activity.getString(R.string.hintUploadImage)));

        List<String> names = Arrays.asList("crack.png", "slope.png");
        for (String name : names) {
            // Stubbed per picture so each upload returns its own path.
            server.reply(FileUploadDialgFragmentTest.UPLOAD, "{\"result\":\"1\",\"message\":\"/userFile/app/" + name + "\"}");
            LearningTestSupport.tap(activity.findViewById(R.id.iv_attachImage));
            ExtraUpLoadDialogFragment picker = PartGSupport.dialog(activity, ExtraUpLoadDialogFragment.class);
            File photo = LocalPictureListActivityTest.file(activity.getFilesDir(), name);
            // Request code 4 with a file Uri is the picked picture handed to the picker.
            picker.onActivityResult(4, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            PartGSupport.press(PartGSupport.dialog(activity, FileUploadDialgFragment.class), DialogInterface.BUTTON_POSITIVE);
            // Waits for 1 attachment save after the first picture and 2 after the second.
            StartSupport.await(() -> server.requests(AttachmentSupport.SAVE).size() == 1 + names.indexOf(name));
        }
        LinearLayout gallery = activity.findViewById(R.id.ll_gallery);
        assertEquals(2, gallery.getChildCount());
        for (int i = 0; i < 2; i++) {
            LearningTestSupport.tap(gallery.getChildAt(i).findViewById(R.id.iv_item));
            // The viewer is started after a delay, so the test waits while time ticks.
            Intent viewer = StartSupport.awaitTicking(() -> shadowOf(activity).getNextStartedActivity());
            assertEquals(PicturePagerActivity.class.getName(), viewer.getComponent().getClassName());
            // The viewer gets the tapped index and every uploaded path in upload order.
            assertEquals(i, viewer.getIntExtra(PicturePagerFragment.EXTRA_POSITION, -1));
            assertEquals(Arrays.asList("/userFile/app/crack.png", "/userFile/app/slope.png"),
                    viewer.getStringArrayListExtra(PicturePagerFragment.EXTRA_PICS));
        }
        // The second attachment's saved id must be the one its delete sends.
        String second = server.requests(AttachmentSupport.SAVE).get(1).field("id");
        LearningTestSupport.tap(gallery.getChildAt(1).findViewById(R.id.iv_delete));
        StartSupport.await(() -> server.last(ProjectFileListActivityTest.DELETE) != null);
        assertEquals(second, server.last(ProjectFileListActivityTest.DELETE).field("id"));
        // The deleted thumbnail leaves one in the gallery.
        assertEquals(1, gallery.getChildCount());

        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> server.last(SAVE) != null);
        // With a picture present the save goes through, using managerFXFX as dictFlag.
        assertEquals("managerFXFX", server.last(SAVE).field("dictFlag"));
    }
}
