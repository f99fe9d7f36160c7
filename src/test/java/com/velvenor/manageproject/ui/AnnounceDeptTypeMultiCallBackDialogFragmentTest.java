/*
 * Opens an announcement for editing, taps its receiving-department row and checks the department
 * picker that appears once the group tree request returns. Each test first stubs the group tree
 * reply, then calls openAnnouncement, then waits, because the request is answered asynchronously.
 * One test checks two rows and confirms, and expects the department row to show them joined by a
 * comma. The other answers with no rows and expects a "暂无数据" toast instead of a dialog.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.LatestAnnounceMent;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineViewNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The receiving departments of an announcement being edited are picked from the grouped list. */
@RunWith(RobolectricTestRunner.class)
public class AnnounceDeptTypeMultiCallBackDialogFragmentTest {
    /**
     * Request path of the department group tree; each test stubs it and reads back the parameters
     * the screen sent.
     */
    static final String GROUPS = "/ZTree/TreeNodeData/getMemeberGroupTree.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server must be running before RecordSupport.start is handed it; tearDown stops it
        // after every test.
        server = StubServer.start();
        RecordSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds an announcement detail with id N1, passes it with type 3 and taps the department
     * row's content view, which is what sends the group tree request.
     */
    private PublishAnnounceDetailActivity openAnnouncement() {
        // AnnounceMentDetail is an inner class, so it is created through an outer
        // LatestAnnounceMent instance.
        LatestAnnounceMent.AnnounceMentDetail detail = new LatestAnnounceMent().new AnnounceMentDetail();
        detail.setId("N1");
        detail.setNoticeTitle("安全月活动通知");
        Intent intent = new Intent(StartSupport.app(), PublishAnnounceDetailActivity.class)
                .putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(detail).setType(3));
        PublishAnnounceDetailActivity activity = RecordSupport.launch(PublishAnnounceDetailActivity.class, intent);
        ((SingleLineViewNew) activity.findViewById(R.id.tv_announceDept)).getTvContent().performClick();
        return activity;
    }

    @Test
    public void theCheckedDepartmentsBecomeTheReceivers() throws Exception {
        server.reply(GROUPS, "{\"result\":1,\"message\":\"\",\"rows\":[{\"id\":\"G1\",\"name\":\"施工单位\"},"
                + "{\"id\":\"G11\",\"pid\":\"G1\",\"name\":\"项目部\"},{\"id\":\"G12\",\"pid\":\"G1\",\"name\":\"安全部\"}]}");
        PublishAnnounceDetailActivity activity = openAnnouncement();
        // All three checks are needed: the latest dialog may still be a different dialog, or not
        // yet have its list, until the reply is handled.
        StartSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null
                && ShadowDialog.getLatestDialog().isShowing());
        // The announcement id given in openAnnouncement travels as mainId.
        assertEquals("N1", server.last(GROUPS).field("mainId"));
        AlertDialog select = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = select.getListView();
        // The group G1 and its two children G11 and G12 all appear as rows, three in all.
        assertEquals(3, list.getAdapter().getCount());
        // Rows 1 and 2 are 项目部 and 安全部; the expected text lists 安全部 first, so the assertion fixes
        // that order.
        list.setItemChecked(1, true);
        list.setItemChecked(2, true);
        select.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button queued on the main looper before the row's text is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("安全部,项目部", ((SingleLineViewNew) activity.findViewById(R.id.tv_announceDept)).getTextContent());
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        server.reply(GROUPS, "{\"result\":1,\"message\":\"\",\"rows\":[]}");
        openAnnouncement();
        // Waiting on the toast itself; an empty rows array yields that message.
        StartSupport.await(() -> ShadowToast.showedToast("暂无数据"));
        assertTrue(ShadowToast.showedToast("暂无数据"));
    }
}
