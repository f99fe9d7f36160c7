/*
 * Opens the inbox tab of the message pager and follows a message to its detail and back. The inbox
 * reply has an unread and a read message and the outbox reply is empty; clicking the first row
 * starts the detail with type 1 and that message, and a RESULT_OK coming back marks the row read
 * in the list without a new request.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.adapter.MessageReceiveListAdapter;
import com.velvenor.manageproject.entity.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The inbox tab of menu 2003; a message opens its detail and comes back read. */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiveListFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Message 11 is unread (F) and comes first; message 12 is already read (T).
        server.reply(MessagePagerSupportF.INBOX, "{\"rows\":[" + MessagePagerSupportF.message(11, "李四", "张三", "明天开会", "F") + ","
                + MessagePagerSupportF.message(12, "王五", "张三", "材料已到", "T") + "]}");
        server.reply(MessagePagerSupportF.OUTBOX, "{\"rows\":[]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void inboxListsTheMessagesAndAReadOneIsMarked() throws Exception {
        MessagePagerActivity pager = MessagePagerSupportF.open();
        ListView inbox = MessagePagerSupportF.list(pager, MessageReceiveListAdapter.class, 2);
        // The inbox asks for up to 1000 messages in one page.
        assertEquals("1000", server.last(MessagePagerSupportF.INBOX).field("pageSize"));

        // The first data row is message 11, which must reach the detail as the serialized message
        // extra.
        shadowOf(inbox).performItemClick(inbox.getHeaderViewsCount());
        Intent detail = shadowOf(pager).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("com.velvenor.manageproject.ui.EXTRA_TYPE", 0));
        Message message = (Message) detail.getSerializableExtra("com.velvenor.manageproject.ui.extra_message");
        assertEquals(11, message.getId());

        // The result carries no data; the RESULT_OK alone is enough for the list to flip the
        // clicked message's ifRead from F to T.
        shadowOf(pager).receiveResult(detail, Activity.RESULT_OK, null);
        assertEquals("T", ((Message) inbox.getAdapter().getItem(inbox.getHeaderViewsCount())).getIfRead());
    }
}
