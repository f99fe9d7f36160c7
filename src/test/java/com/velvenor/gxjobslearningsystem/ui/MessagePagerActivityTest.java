/*
 * Drives MessagePagerActivity's three tabs (inbox, sent list and compose) against a server that
 * setUp primes with one received row and one sent row. open() builds the activity and waits for
 * both list requests, so every test starts with both lists loaded. compose() then selects the
 * third tab, and fragment() looks up a tab's fragment by class. The tests cover the request
 * fields, what each list shows, which screen a row click starts and with which extras, how the
 * compose form validates its input, and how it sends a message with an attachment.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseListFragment;
import com.velvenor.gxjobslearningsystem.entity.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.server.StubServer;

/**
 * The module's inbox, sent messages and compose tabs. Nothing in the app opens the
 * module's MessagePagerActivity, so it is started as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePagerActivityTest {
    /**
     * Common prefix of every message endpoint; each use appends the page name.
     */
    static final String MSG = "/platform/system/messageSend/";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
        // Registered in setUp because building the activity immediately requests both lists,
        // before any test body runs.
        server.reply(MSG + "receiveList.ht", "{\"rows\":[{\"id\":11,\"userName\":\"王五\",\"sendTime\":\"2020-03-01 09:00\","
                + "\"content\":\"明天开安全例会\",\"ifRead\":\"F\"}]}");
        server.reply(MSG + "sendList.ht", "{\"rows\":[{\"id\":21,\"receiverName\":\"李四\",\"sendTime\":\"2020-03-02 10:00\","
                + "\"content\":\"报表已上传\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MessagePagerActivity open() {
        MessagePagerActivity activity = Robolectric.buildActivity(MessagePagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessagePagerActivity.class)).setup().get();
        // Both lists are awaited here because the inbox and sent tabs load when the activity is
        // created, not when they are selected.
        LearningTestSupport.awaitRequest(server, MSG + "receiveList.ht");
        LearningTestSupport.awaitRequest(server, MSG + "sendList.ht");
        return activity;
    }

    /** Switches to the compose tab, whose send item only shows there. */
    private static void compose(MessagePagerActivity activity) {
        // Index 2 is the compose tab. Idling the main looper lets the tab change, and the menu
        // refresh that shows the send item, run before the test looks for views or clicks the
        // menu.
        activity.getTabLayout().getTabAt(2).select();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first attached fragment of the requested class. When none is attached it fails
     * the test with the class name instead of returning null.
     */
    private static <T extends Fragment> T fragment(MessagePagerActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void inboxListsReceivedMessagesAndOpensOne() {
        MessagePagerActivity activity = open();

        // The inbox asks for up to 1000 rows in a single page instead of paging.
        assertEquals("1000", server.last(MSG + "receiveList.ht").field("pageSize"));
        assertEquals("我的消息", activity.getSupportActionBar().getTitle().toString());
        ListView inbox = fragment(activity, MessageReceiveListFragment.class).mListview;
        assertTrue(LearningTestSupport.listShows(inbox, "王五"));
        assertTrue(LearningTestSupport.listShows(inbox, "明天开安全例会"));

        // Position 1 is the only message row; the click below opens the message with id 11, which
        // confirms that position 0 belongs to a header.
        assertEquals(View.VISIBLE, unreadMark(inbox));
        inbox.performItemClick(null, 1, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), started.getComponent().getClassName());
        // The default of 0 makes the check fail if the extra is missing; received messages are
        // opened with type 1.
        assertEquals(1, started.getIntExtra("com.velvenor.learningsystem.ui.EXTRA_TYPE", 0));
        assertEquals(11, ((Message) started.getSerializableExtra("com.velvenor.learningsystem.ui.extra_message")).getId());

        // The detail screen answers RESULT_OK once it marked the message read.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        // After a RESULT_OK from the detail screen the same row's unread mark turns INVISIBLE,
        // which shows the inbox updates its own data rather than only reloading.
        assertEquals(View.INVISIBLE, unreadMark(inbox));
    }

    private static int unreadMark(ListView inbox) {
        // Builds a fresh view for position 1 from the adapter instead of reading one on screen, so
        // the result reflects the adapter's current data.
        return inbox.getAdapter().getView(1, null, inbox).findViewById(R.id.tv_isRead_messageReceive).getVisibility();
    }

    @Test
    public void sentListShowsMyMessagesAndOpensOneWithItsReplies() {
        MessagePagerActivity activity = open();
        ListView sent = fragment(activity, MessageSendListFragment.class).mListview;
        assertTrue(LearningTestSupport.listShows(sent, "报表已上传"));

        sent.performItemClick(null, 1, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailPagerActivity.class.getName(), started.getComponent().getClassName());
        // The default here is 1, so a missing extra would fail the check; sent messages open the
        // pager screen with type 0.
        assertEquals(0, started.getIntExtra("com.velvenor.learningsystem.ui.EXTRA_TYPE", 1));
    }

    @Test
    public void composeSendsToThePickedPeopleWithTheAttachmentAndShowsTheSentList() throws Exception {
        // The send reply returns messageId 31, which the follow-up file upload has to carry
        // (checked below).
        server.reply(MSG + "sendMsg.ht", "{\"result\":\"1\",\"messageId\":\"31\"}");
        MessagePagerActivity activity = open();
        MessageSendFragment compose = fragment(activity, MessageSendFragment.class);
        compose(activity);

        activity.findViewById(R.id.rl_member_sendMassage).performClick();
        // Tapping the receiver row starts the person picker for a result rather than editing the
        // text directly.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchPersonMultipleActicity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker hands back names and job numbers as two comma-separated lists in the same
        // order; the send request passes them on unchanged.
        Intent picked = new Intent()
                .putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_NAME", "李四,王五")
                .putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB", "J0008,J0007");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertEquals("李四,王五", ((TextView) activity.findViewById(R.id.tv_member_sendMassage)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_messageContent_sendMassage)).setText("请提交周报");
        // The attachment dialog (request 10) hands back the chosen file's path.
        File attachment = new File(RuntimeEnvironment.getApplication().getFilesDir(), "周报模板.doc");
        Files.write(attachment.toPath(), "模板".getBytes(StandardCharsets.UTF_8));
        // The attachment dialog isn't driven here: the fragment's onActivityResult is called
        // directly with request code 10 and the file path. The form then shows only the file name.
        compose.onActivityResult(10, Activity.RESULT_OK,
                new Intent().putExtra(ExtraUpLoadDialogFragment.EXTRA_RESULT, attachment.getPath()));
        assertEquals("周报模板.doc", ((TextView) activity.findViewById(R.id.tv_extra_sendMassage)).getText().toString());
        // Registered before confirming, because the file upload is sent only after the message
        // itself has succeeded.
        server.reply(MSG + "sendMsgFile.ht", "{\"result\":\"1\"}");
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        StubServer.Request sent = LearningTestSupport.awaitRequest(server, MSG + "sendMsg.ht");
        // The message goes first and the file second, tagged with the id the first reply returned.
        StubServer.Request file = LearningTestSupport.awaitRequest(server, MSG + "sendMsgFile.ht");

        assertEquals("J0008,J0007", sent.field("userJobNo"));
        assertEquals("李四,王五", sent.field("receiverName"));
        assertEquals("请提交周报", sent.field("content"));
        // The message request also carries the attachment's local path in androidPath.
        assertEquals(attachment.getPath(), sent.field("androidPath"));
        assertEquals("31", file.field("messageId"));
        assertTrue(file.files.containsKey("fileBlob"));
        assertTrue(ShadowToast.showedToast("发送成功"));
        // Two sent-list requests: the initial load, plus one reload after the send succeeds.
        assertEquals(2, server.requests(MSG + "sendList.ht").size());
        // A successful send clears the receiver field of the compose form.
        assertEquals("", ((TextView) compose.getView().findViewById(R.id.tv_member_sendMassage)).getText().toString());
    }

    @Test
    public void composeNeedsAReceiverAndAText() {
        MessagePagerActivity activity = open();
        compose(activity);

        // With nothing filled in, the receiver check fires first. Validation stops at the first
        // failing field, so the content check shows only after a receiver is set.
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.tv_member_sendMassage)).setText("李四");
        shadowOf(activity).clickMenuItem(R.id.menu_item_confirm);
        assertEquals("消息内容不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached the server.
        assertEquals(null, server.last(MSG + "sendMsg.ht"));
    }
}
