/*
 * Checks that the outbox page, index 1 of the message pager, shows the one message setUp serves
 * and that tapping it starts the detail pager. The served row is built by
 * MessagePagerSupportF.message with id 21, and the detail intent must carry that same message
 * together with a type extra of 0.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import com.velvenor.manageproject.adapter.MessageSendListAdapter;
import com.velvenor.manageproject.entity.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The outbox tab of menu 2003; a sent message opens with its replies. */
@RunWith(RobolectricTestRunner.class)
public class MessageSendListFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        server.reply(MessagePagerSupportF.INBOX, "{\"rows\":[]}");
        server.reply(MessagePagerSupportF.OUTBOX, "{\"rows\":[" + MessagePagerSupportF.message(21, "张三", "李四", "请报送周报", "T") + "]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void outboxListsTheSentMessagesAndOpensOne() throws Exception {
        MessagePagerActivity pager = MessagePagerSupportF.open();
        // Finds the list on page 1 whose adapter is a MessageSendListAdapter.
        ListView outbox = MessagePagerSupportF.list(pager, MessageSendListAdapter.class, 1);
        // The position skips header views so the click lands on the first data row, message 21.
        shadowOf(outbox).performItemClick(outbox.getHeaderViewsCount());
        Intent detail = shadowOf(pager).getNextStartedActivity();
        assertEquals(MessageDetailPagerActivity.class.getName(), detail.getComponent().getClassName());
        // The default of 1 makes the assert fail if the extra is missing; the outbox passes 0.
        assertEquals(0, detail.getIntExtra("com.velvenor.manageproject.ui.EXTRA_TYPE", 1));
        assertEquals(21, ((Message) detail.getSerializableExtra("com.velvenor.manageproject.ui.extra_message")).getId());
    }
}
