/*
 * Checks the reply detail screen both as the feedback pager's add button opens it and as it is
 * opened directly for an existing reply. A StubServer answers the replies list, save and delete.
 * addFromPager launches the pager for feedback f1 with type 1, taps its add button and launches
 * the started intent, so the new reply gets f1 from the pager. Save is menu item 1 and checks the
 * reply text before any request; delete is menu item 2 and finishes after the server answers.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;

import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.entity.rMaterialFeedback;
import com.velvenor.manageproject.entity.rMaterialFeedbacksub;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.widget.SingleLineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A reply added from the replies tab's button and saved; an empty reply is refused; a reply deleted. */
@RunWith(RobolectricTestRunner.class)
public class MaterialQualityReplyDetailActivityTest {
    static final String BASE = "/velvenorUI/projectManagement/standard/projectMaterialManage/rMaterialFeedbacksub/";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // An empty replies list lets the pager load with no rows; the path comes from the list
        // test's constant.
        server.reply(MaterialQualityFeedbackListActivityTest.REPLIES, "{\"result\":1,\"rows\":[]}");
        // Save and delete both succeed, so finishing depends only on the screen's own checks.
        server.reply(BASE + "saveAndUpdate.ht", "{\"result\":1,\"message\":\"保存成功\"}");
        server.reply(BASE + "del.ht", "{\"result\":1,\"message\":\"删除成功\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The new reply as the replies tab's add button opens it. */
    static MaterialQualityReplyDetailActivity addFromPager() throws Exception {
        rMaterialFeedback feedback = new rMaterialFeedback();
        feedback.setId("f1");
        Intent intent = new Intent(StartSupport.app(), MaterialQualityFeedbackPagerActivity.class);
        // Type 1 opens the pager on an existing feedback, whose id f1 becomes the new reply's
        // mainId.
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(feedback).setType(1));
        MaterialQualityFeedbackPagerActivity pager = RecordSupport.launch(MaterialQualityFeedbackPagerActivity.class, intent);
        // The condition is already true; the call is kept only for what StartSupport.await runs
        // first, before the add button is tapped.
        StartSupport.await(() -> true);
        // The replies tab is the pager's only list, and so holds its only add button.
        pager.findViewById(R.id.fab_add).performClick();
        Intent add = shadowOf(pager).getNextStartedActivity();
        assertEquals(MaterialQualityReplyDetailActivity.class.getName(), add.getComponent().getClassName());
        // Launched from the captured intent, so the params are exactly those the pager built.
        return RecordSupport.launch(MaterialQualityReplyDetailActivity.class, add);
    }

    @Test
    public void newReplyIsSavedUnderItsFeedback() throws Exception {
        MaterialQualityReplyDetailActivity activity = addFromPager();
        ((SingleLineView) activity.findViewById(R.id.et_replyContent)).setTextContent("已更换合格钢筋");
        // Menu item 1 saves.
        shadowOf(activity).clickMenuItem(1);
        StartSupport.await(() -> activity.isFinishing());
        StubServer.Request save = server.last(BASE + "saveAndUpdate.ht");
        // mainId f1 was never set on this screen; it came from the pager's feedback.
        assertEquals("f1", save.field("mainId"));
        assertEquals("已更换合格钢筋", save.field("feedbackReply"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyReplyIsRefusedAndAReplyIsDeleted() throws Exception {
        // A fresh pager and reply screen, with the reply text left empty.
        MaterialQualityReplyDetailActivity empty = addFromPager();
        shadowOf(empty).clickMenuItem(1);
        assertEquals(empty.getString(R.string.notComplete), ShadowToast.getTextOfLatestToast());
        // No save request is sent when the reply text is empty.
        assertNull(server.last(BASE + "saveAndUpdate.ht"));

        // An existing reply built directly, without the pager; its mainId is set by hand.
        rMaterialFeedbacksub reply = new rMaterialFeedbacksub();
        reply.setId("s1");
        reply.setMainId("f1");
        Intent intent = new Intent(StartSupport.app(), MaterialQualityReplyDetailActivity.class);
        intent.putExtra(BaseFragment.EXTRA_PARAMS, new BaseParams().setItem(reply).setType(1));
        MaterialQualityReplyDetailActivity activity = RecordSupport.launch(MaterialQualityReplyDetailActivity.class, intent);
        // Menu item 2 deletes; the wait for finishing covers the server's answer.
        shadowOf(activity).clickMenuItem(2);
        StartSupport.await(() -> activity.isFinishing());
        // The delete request is checked only for the reply's id, s1.
        assertEquals("s1", server.last(BASE + "del.ht").field("id"));
    }
}
