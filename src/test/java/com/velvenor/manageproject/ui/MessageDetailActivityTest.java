/*
 * Opens a received message and checks reading and replying against a stub server. open() builds
 * the message from the shared JSON helper, launches the detail with type 1, and the activity then
 * loads the message view, reports it read, and sets RESULT_OK. Replying goes through menu item 1,
 * which only sends when the view reply says the message has no reply yet.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.velvenor.manageproject.entity.Message;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A received message opened from the inbox is marked read and answered; an answered one is not answered twice. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {
    /**
     * Marking read goes to READ with the message id; a reply goes to REPLY with the typed content
     * and the same id.
     */
    static final String READ = "/platform/system/messageRead/readMsg.ht";
    static final String REPLY = "/platform/system/messageReply/replyMsg.ht";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        server.reply(READ, "{\"result\":1}");
        // The reply endpoint answers result as the string 1, while the read endpoint answers the
        // number 1.
        server.reply(REPLY, "{\"result\":\"1\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Message 11 is unread (F); the two extras use literal key strings, and type 1 means a
     * received message.
     */
    static MessageDetailActivity open() {
        Message message = new Gson().fromJson(MessagePagerSupportF.message(11, "李四", "张三", "明天开会", "F"), Message.class);
        Intent intent = new Intent(StartSupport.app(), MessageDetailActivity.class);
        intent.putExtra("com.velvenor.manageproject.ui.extra_message", message);
        intent.putExtra("com.velvenor.manageproject.ui.EXTRA_TYPE", 1);
        return RecordSupport.launch(MessageDetailActivity.class, intent);
    }

    @Test
    public void messageIsMarkedReadAndAnswered() throws Exception {
        server.reply(MessagePagerSupportF.VIEW, "{\"hasReply\":false,\"messageSend\":"
                + MessagePagerSupportF.message(11, "李四", "张三", "明天开会", "F") + "}");
        MessageDetailActivity activity = open();
        // RESULT_OK is set only after the view request and the read mark, so the wait covers both
        // before the assertions.
        StartSupport.await(() -> server.last(MessagePagerSupportF.VIEW) != null && shadowOf(activity).getResultCode() == Activity.RESULT_OK);
        assertEquals("11", server.last(READ).field("messageId"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The message body fills the content field from the view reply's messageSend.
        assertEquals("明天开会", ((EditText) activity.findViewById(R.id.tv_content_messageDetail)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_contentReply_messageDetail)).setText("收到");
        // Menu item 1 sends the reply and the activity finishes after it succeeds.
        shadowOf(activity).clickMenuItem(1);
        StartSupport.await(() -> activity.isFinishing());
        assertEquals("收到", server.last(REPLY).field("content"));
        assertEquals("11", server.last(REPLY).field("id"));
    }

    @Test
    public void anAnsweredMessageTakesNoSecondReply() throws Exception {
        // hasReply true puts the earlier replyContent in the reply box and disables it.
        server.reply(MessagePagerSupportF.VIEW, "{\"hasReply\":true,\"replyContent\":\"已收到\",\"messageSend\":"
                + MessagePagerSupportF.message(11, "李四", "张三", "明天开会", "T") + "}");
        MessageDetailActivity activity = open();
        EditText reply = (EditText) activity.findViewById(R.id.et_contentReply_messageDetail);
        StartSupport.await(() -> "已收到".equals(reply.getText().toString()));
        assertFalse(reply.isEnabled());
        // Replying again shows the hasReply toast and no request is sent.
        shadowOf(activity).clickMenuItem(1);
        assertEquals(activity.getString(R.string.hasReply), ShadowToast.getTextOfLatestToast());
        assertNull(server.last(REPLY));
    }
}
