/*
 * Reaches the reply screen the way a user does. It opens the agricultural topic detail with a
 * topic parsed from JSON, taps the second answer and picks item 0 of the answer menu. It then
 * checks the extras of the intent that was started and builds the reply activity from that intent.
 * The tests then send an anonymous reply and check the saved fields, or check that empty text is
 * stopped before any request and that a refused save keeps the screen open. ANSWERS and SAVE are
 * package-visible; each test gets its own stub.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumAnswer;
import com.velvenor.gxjobslearningsystem.entity.CompanyForumTopic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A reply to an answer of an agricultural topic, from the answer menu of the topic detail. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeFroumTopicReplyActivityTest {
    /**
     * Answer list the detail requests on startup. Its second row carries id a9, the answer the
     * reply must target.
     */
    static final String ANSWERS = "/velvenorUI/DigitalTrainPlatform/standard/standrd/erpoenterpriseforumsub/getList.ht";
    static final String SAVE = "/velvenorUI/DigitalTrainPlatform/standard/knowledgeMessageManage/erpOenterpriseforumMain/save.ht";
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        stub = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /**
     * Opens the agricultural topic detail as a row of its topic list starts it, taps the second answer and
     * picks 回答 in its menu; checks the extras the reply screen is started with.
     */
    private KnowledgeFroumTopicReplyActivity open() {
        // Two answers are returned so that the tapped second data row is the one with id a9, which
        // the reply must name as its parent.
        stub.reply(ANSWERS, "{\"data\":[{\"id\":\"a8\",\"discussContents\":\"多施钾肥\",\"regDate\":\"2020-01-02 09:00:00\"},"
                + "{\"id\":\"a9\",\"discussContents\":\"喷三唑酮\",\"regStaffName\":\"专家\",\"regDate\":\"2020-01-02 10:00:00\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgriculturalForumDetailAcrivity.class);
        // The topic goes in as the serialised object the detail reads from this key; its id t9
        // reappears as the reply's main id.
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_VALUE", new Gson().fromJson(
                "{\"id\":\"t9\",\"topicTitle\":\"玉米锈病\",\"topicContents\":\"叶片有黄斑\",\"regDate\":\"2020-01-01 10:00:00\",\"imageList\":[]}",
                CompanyForumTopic.actualObject.class));
        intent.putExtra("com.velvenor.joblearningsystem.ui.AgriculturalForumDetailFragment.EXTRA_FROM", "type");
        AgriculturalForumDetailAcrivity detail = Robolectric.buildActivity(AgriculturalForumDetailAcrivity.class, intent).setup().get();
        // The list is only filled after this answer request, so the taps below wait for it.
        LearningTestSupport.awaitRequest(stub, ANSWERS);
        ListView answers = (ListView) detail.findViewById(android.R.id.list);
        // Data rows start after the header views, so the header count plus 1 selects the second
        // answer; with one header that is position 2.
        int row = answers.getHeaderViewsCount() + 1;
        answers.performItemClick(answers.getAdapter().getView(row, null, answers), row, answers.getAdapter().getItemId(row));
        LearningTestSupport.settle();
        // The menu is the dialog fragment the click added; if several match, the last one in the
        // manager's list is kept.
        DialogFragment menu = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                menu = (DialogFragment) fragment;
            }
        }
        // Item 0 of the answer menu is the one that starts the reply screen.
        shadowOf((android.app.AlertDialog) menu.getDialog()).clickOnItem(0);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(KnowledgeFroumTopicReplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t9", next.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_ITEM"));
        assertEquals("a9", ((CompanyForumAnswer.actualObject) next.getSerializableExtra("com.velvenor.joblearningsystem.ui.EXTRA_VALUE")).getId());
        // The topic id, the answer object and the request type are the extras the reply screen is
        // started with; the request type marks the screen as a message reply.
        assertEquals("com.velvenor.joblearningsystem.ui.VALUE_MESSAGE_REPLY", next.getStringExtra("com.velvenor.joblearningsystem.ui.REQUEST_TYPE"));
        return Robolectric.buildActivity(KnowledgeFroumTopicReplyActivity.class, next).setup().get();
    }

    @Test
    public void anonymousReplyToTheAnswerIsSent() {
        // The save reply must be registered before open, because only the activity built there
        // sends the request.
        stub.reply(SAVE, "{\"result\":\"1\",\"message\":\"\"}");
        KnowledgeFroumTopicReplyActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_topic_reply)).setText("谢谢专家");
        ((CheckBox) activity.findViewById(R.id.cb_is_annoymity)).setChecked(true);
        // The menu's reply item triggers the send; with anonymity checked, the saved form is
        // expected to carry ifDisPlay T.
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);

        StubServer.Request save = LearningTestSupport.awaitRequest(stub, SAVE);
        // mainId is the topic's id and PId is the answer's id, both taken over from the extras
        // checked in open.
        assertEquals("t9", save.field("mainId"));
        assertEquals("a9", save.field("PId"));
        assertEquals("谢谢专家", save.field("discussContents"));
        assertEquals("T", save.field("ifDisPlay"));
        // The save reply is handled asynchronously, so the looper is idled until the activity
        // finishes; it then holds RESULT_OK.
        LearningTestSupport.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void emptyOrRefusedReplyStaysOnTheScreen() {
        KnowledgeFroumTopicReplyActivity activity = open();
        // With the text field still empty, the click only shows the prompt toast, and last returns
        // null because nothing was sent.
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        assertEquals(activity.getString(R.string.learn_completeAnswerContent), ShadowToast.getTextOfLatestToast());
        assertNull(stub.last(SAVE));

        // A result of 0 is registered now, so the second attempt reaches the server and is
        // refused.
        stub.reply(SAVE, "{\"result\":\"0\",\"message\":\"\"}");
        ((EditText) activity.findViewById(R.id.et_topic_reply)).setText("谢谢专家");
        shadowOf(activity).clickMenuItem(R.id.menu_item_reply);
        LearningTestSupport.awaitRequest(stub, SAVE);
        assertEquals(activity.getString(R.string.learn_failure_operation), ShadowToast.getTextOfLatestToast());
        // A refused save shows the failure toast but leaves the activity open, so the text can be
        // sent again.
        assertFalse(activity.isFinishing());
    }
}
