/*
 * Reaches Tj2BusinessRecordDetailActivity through the project info screen and the task-type tree.
 * The stub answers the tree, form config, record detail and history list, and the save, stop and
 * delete calls. open builds a two-node tree: node 0 has id "undefined" and node 1 has id 301, so
 * the node index chooses between adding a record and viewing record 301. field waits until the
 * config has become the first SingleLineView in ll_config, which tells a test the form has loaded
 * before it reads or types. The menu ids the tests drive are 2 for save, 4 for delete and 15 for
 * stop.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.neimeng.HomeSupport;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A business record opened from a node of the task-type tree: viewed with its
 * actions (type 1), or added (type 2).
 */
@RunWith(RobolectricTestRunner.class)
public class Tj2BusinessRecordDetailActivityTest {
    static final String CONFIG = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigSub/getEditListForApp.ht";
    static final String DETAIL = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getDetail.ht";
    static final String HISTORY = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/getList.ht";
    static final String SAVE = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/saveInfo.ht";
    static final String STOP = "/platform/bpm/task/endProcessForMobile.ht";
    static final String DELETE = "/velvenorUI/projectManagement/standard/wisdomSite/sBusinessConfigRecord/deleteInfo.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Logs in with the same "2" that Tj2ProjectInfoActivityTest passes, so the info screen is
        // the one the tree is opened from.
        HomeSupport.loggedIn(server, "2");
        server.reply(Tj2ProjectInfoActivityTest.HINT, "{\"result\":1,\"data\":{}}");
        // The hint and an empty history list are answered up front, so every test gets a reply for
        // these background calls.
        server.reply(HISTORY, "{\"result\":1,\"rows\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the given node (0: no record yet, 1: record 301) of a tree whose nodes are of the given type. */
    private Tj2BusinessRecordDetailActivity open(int node, String dictFlag, String ifApproval) throws Exception {
        // Both nodes have the same name and only their ids differ. The dictFlag goes into
        // customAttrs, and the detail screen sends it back as the config request's dictFlag.
        server.reply(Tj2BusinessRecordTypeListActivityTest.TREE, "{\"result\":1,\"rows\":["
                + "{\"id\":\"undefined\",\"pid\":\"0\",\"name\":\"班前会议\",\"customAttrs\":\"" + dictFlag + "\"},"
                + "{\"id\":\"301\",\"pid\":\"0\",\"name\":\"班前会议\",\"customAttrs\":\"" + dictFlag + "\"}]}");
        server.reply(CONFIG, "{\"result\":1,\"message\":\"\",\"ifApproval\":\"" + ifApproval + "\",\"rows\":["
                + "{\"colField\":\"mainContent\",\"colTitle\":\"内容\",\"editClass\":\"Text\"}]}");
        Tj2BusinessRecordTypeListActivity tree = Tj2BusinessRecordTypeListActivityTest.open(server, "fj01");
        ListView list = tree.findViewById(android.R.id.list);
        // Skips the header views, so node 0 is the first data row.
        shadowOf(list).performItemClick(list.getHeaderViewsCount() + node);
        Intent next = shadowOf(tree).getNextStartedActivity();
        return Robolectric.buildActivity(Tj2BusinessRecordDetailActivity.class, next).setup().get();
    }

    private static SingleLineView field(Tj2BusinessRecordDetailActivity activity) throws Exception {
        final LinearLayout config = activity.findViewById(R.id.ll_config);
        // The form rows are added only after the config reply arrives, so an empty ll_config means
        // the form is not loaded yet.
        HomeSupport.await(() -> config.getChildCount() > 0);
        return (SingleLineView) config.getChildAt(0);
    }

    /**
     * canUpdated decides whether delete is allowed. canUpdatedInfo is the text shown when it is
     * refused, and runId is what stop sends.
     */
    private static String record(String dataStatus, String canUpdated) {
        return "{\"result\":1,\"data\":{\"id\":\"301\",\"regStaffName\":\"李四\",\"regStaffId\":\"0002\",\"runId\":\"9001\","
                + "\"dataStatus\":\"" + dataStatus + "\",\"canUpdated\":\"" + canUpdated + "\",\"canUpdatedInfo\":\"已审批，不能修改\","
                + "\"mainContent\":\"脚手架检查\"}}";
    }

    @Test
    public void submittedRecordShowsItsFieldsAndItsProcessCanBeStopped() throws Exception {
        server.reply(DETAIL, record("submit", "T"));
        server.reply(STOP, "{\"result\":1,\"message\":\"\"}");
        // A submitted record in a tree with ifApproval T.
        Tj2BusinessRecordDetailActivity activity = open(1, "managerBQHYJL", "T");
        assertEquals("脚手架检查", field(activity).getTextContent());
        assertEquals("301", server.last(DETAIL).field("id"));
        assertEquals("managerBQHYJL", server.last(CONFIG).field("dictFlag"));
        // 20001 is the id that Tj2BusinessRecordTypeListActivityTest.open makes the current
        // project.
        assertEquals("20001", server.last(HISTORY).field("projectId"));
        // In this state the menu offers stop (15) but not delete (4).
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(15));
        assertNull(shadowOf(activity).getOptionsMenu().findItem(4));

        shadowOf(activity).clickMenuItem(15);
        HomeSupport.await(() -> activity.isFinishing());
        // Stop sends the record's runId, not its id, and finishes the screen when it succeeds.
        assertEquals("9001", server.last(STOP).field("runId"));
        assertEquals("终止成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordThatCannotBeUpdatedRefusesDeleteAndAFailedDeleteKeepsTheScreen() throws Exception {
        server.reply(DETAIL, record("new", "F"));
        Tj2BusinessRecordDetailActivity activity = open(1, "managerAQJD", "T");
        field(activity);
        // With canUpdated F the delete is refused on the spot with canUpdatedInfo, before any
        // dialog or request.
        shadowOf(activity).clickMenuItem(4);
        assertEquals("已审批，不能修改", ShadowToast.getTextOfLatestToast());

        server.reply(DETAIL, record("new", "T"));
        server.reply(DELETE, "{\"result\":0,\"message\":\"记录已被引用\"}");
        // A second screen opened over the first, with the record now deletable and ifApproval F.
        Tj2BusinessRecordDetailActivity deletable = open(1, "managerAQJD", "F");
        field(deletable);
        shadowOf(deletable).clickMenuItem(4);
        // getLatestDialog returns the newest dialog, so it is this screen's delete confirmation.
        AlertDialog confirm = HomeSupport.await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A delete result of 0 shows the server's message and leaves the screen open.
        HomeSupport.await(() -> "记录已被引用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("301", server.last(DELETE).field("id"));
        assertFalse(deletable.isFinishing());
    }

    @Test
    public void newRecordIsSavedWithTheProjectAndItsType() throws Exception {
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        // Node 0 has no record, so this screen adds one.
        Tj2BusinessRecordDetailActivity activity = open(0, "managerAQJD", "F");
        field(activity).getTvContent().setText("高处作业交底");
        shadowOf(activity).clickMenuItem(2);
        HomeSupport.await(() -> server.last(SAVE) != null && activity.isFinishing());

        StubServer.Request save = server.last(SAVE);
        assertEquals("高处作业交底", save.field("mainContent"));
        assertEquals("managerAQJD", save.field("dictFlag"));
        assertEquals("20001", save.field("projectId"));
        assertEquals("new", save.field("dataStatus"));
        // A new record is saved under the same id the screen sent as mainId in its config request.
        assertEquals(server.last(CONFIG).field("mainId"), save.field("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void meetingRecordNeedsAnImageBeforeItIsSaved() throws Exception {
        Tj2BusinessRecordDetailActivity activity = open(0, "managerBQHYJL", "F");
        field(activity).getTvContent().setText("班前讲话");
        // Save is pressed with content typed but no image attached.
        shadowOf(activity).clickMenuItem(2);
        // For a managerBQHYJL record, the missing image stops the save before any request is sent.
        assertEquals(activity.getString(R.string.hintUploadImage), ShadowToast.getTextOfLatestToast());
        assertNull(server.last(SAVE));
    }

    /** Type 3 (edit), which the view screen's 'alter' asks for: the stored record is saved with its changes. */
    @Test
    public void editedRecordIsSavedUnderItsId() throws Exception {
        server.reply(DETAIL, record("new", "T"));
        server.reply(CONFIG, "{\"result\":1,\"message\":\"\",\"ifApproval\":\"F\",\"rows\":["
                + "{\"colField\":\"mainContent\",\"colTitle\":\"内容\",\"editClass\":\"Text\"}]}");
        server.reply(SAVE, "{\"result\":1,\"message\":\"\"}");
        server.reply(Tj2BusinessRecordTypeListActivityTest.TREE, "{\"result\":1,\"rows\":["
                + "{\"id\":\"301\",\"pid\":\"0\",\"name\":\"班前会议\",\"customAttrs\":\"managerAQJD\"}]}");
        // The tree is opened only so the current project is set; the detail screen is then built
        // directly.
        Tj2BusinessRecordTypeListActivityTest.open(server, "fj01");
        Tj2BusinessRecordDetailActivity activity = Robolectric.buildActivity(Tj2BusinessRecordDetailActivity.class,
                new Intent(HomeSupport.app(), Tj2BusinessRecordDetailActivity.class).putExtra(BaseFragment.EXTRA_PARAMS,
                        Tj2BusinessRecordDetailActivity.createParams("301", null, "班前会议", "managerAQJD", 3, false))).setup().get();
        SingleLineView content = field(activity);
        assertEquals("脚手架检查", content.getTextContent());
        content.getTvContent().setText("脚手架复查");
        shadowOf(activity).clickMenuItem(2);
        HomeSupport.await(() -> server.last(SAVE) != null && activity.isFinishing());
        // An edit saves under the stored record's id rather than a fresh one.
        assertEquals("301", server.last(SAVE).field("id"));
        assertEquals("脚手架复查", server.last(SAVE).field("mainContent"));
    }
}
