/*
 * Covers SafeTestDetailActivity, which is launched with an RProjectSafeMark as the BaseParams
 * item. Each test registers the delete reply before launch, then works through the menu. The alter
 * item starts the edit screen. The delete item opens a confirmation, which HSupport.confirm
 * accepts, and only then is the id and markId request sent. A result of 1 finishes the screen with
 * a toast; a result of 0 shows the server's message and leaves the screen open.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.TextView;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.DdProjectSdefpropData;
import com.velvenor.manageproject.entity.RProjectSafeMark;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One safety record, deleted after a confirmation; 'alter' opens it for editing. */
@RunWith(RobolectricTestRunner.class)
public class SafeTestDetailActivityTest {
    static final String DELETE = "/velvenorUI/RRrojectSafeMark/standard/rRrojectSafeMark/rProjectSafeMark/deleteInfo.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        HSupport.start(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the record both tests pass in. Id K1 and markId C1 are what the delete request must
     * carry, and markStandard is the text tv_detail must show. The empty file list gives the
     * screen no attachments to draw.
     */
    static RProjectSafeMark mark() {
        RProjectSafeMark mark = new RProjectSafeMark();
        mark.setId("K1");
        mark.setMarkId("C1");
        mark.setProjectId("20001");
        mark.setMarkStandard("建立安全生产责任制");
        mark.setRegStaffName("张三");
        mark.setFileList(new ArrayList<DdProjectSdefpropData>());
        return mark;
    }

    @Test
    public void showsTheRecordAndDeletesIt() throws Exception {
        server.reply(DELETE, "{\"result\":1,\"message\":\"\"}");
        SafeTestDetailActivity activity = RecordSupport.launch(SafeTestDetailActivity.class,
                HSupport.intent(SafeTestDetailActivity.class, new BaseParams().setItem(mark())));
        assertEquals("建立安全生产责任制", ((TextView) activity.findViewById(R.id.tv_detail)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.menu_item_alter);
        Intent alter = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafeTestDetailAddActivity.class.getName(), alter.getComponent().getClassName());
        // Type 2 marks the edit case, while the list's add button opens the same screen with type
        // 1, as SafeTestListActivityTest checks.
        assertEquals(2, ((BaseParams) alter.getSerializableExtra(BaseFragment.EXTRA_PARAMS)).getType());

        shadowOf(activity).clickMenuItem(R.id.menu_item_delete);
        HSupport.confirm(activity);
        // The delete goes through the server, so the test waits for the activity to finish before
        // reading the request and the toast.
        StartSupport.await(() -> activity.isFinishing());
        assertEquals("K1", server.last(DELETE).field("id"));
        assertEquals("C1", server.last(DELETE).field("markId"));
        assertTrue(HSupport.toastIs("删除成功"));
    }

    @Test
    public void aRefusedDeleteKeepsTheScreen() throws Exception {
        server.reply(DELETE, "{\"result\":0,\"message\":\"无权删除\"}");
        SafeTestDetailActivity activity = RecordSupport.launch(SafeTestDetailActivity.class,
                HSupport.intent(SafeTestDetailActivity.class, new BaseParams().setItem(mark())));
        shadowOf(activity).clickMenuItem(R.id.menu_item_delete);
        HSupport.confirm(activity);
        // The refusal arrives after the request, so the test waits until the server's own message
        // appears as the toast.
        StartSupport.await(() -> HSupport.toastIs("无权删除"));
        assertTrue(HSupport.toastIs("无权删除"));
        // A refused delete leaves the screen open with the record still shown.
        assertTrue(!activity.isFinishing());
    }
}
