/*
 * Opens a message the user sent and checks that its replies appear. The detail pager is launched
 * with type 0 and a message built from the shared helper; the reply box is hidden, the view reply
 * returns two replies, and the reply list is found by its adapter class among the pager's lists.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.velvenor.manageproject.adapter.MessageReplyAdapter;
import com.velvenor.manageproject.entity.Message;
import com.velvenor.manageproject.neimeng.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;

/** A sent message opened from the outbox shows its text and, on the second tab, its replies. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailPagerActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        RecordSupport.start(server);
        // Two replies in replyList; the list is expected to hold one row for each.
        server.reply(MessagePagerSupportF.VIEW, "{\"hasReply\":true,\"replyList\":["
                + "{\"reply\":\"李四\",\"replyTime\":\"2020-06-01 11:00\",\"content\":\"收到\"},"
                + "{\"reply\":\"王五\",\"replyTime\":\"2020-06-01 12:00\",\"content\":\"好的\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sentMessageShowsItsReplies() throws Exception {
        // Message 21 went to two receivers, given as one comma-joined name string.
        Message message = new Gson().fromJson(MessagePagerSupportF.message(21, "张三", "李四,王五", "请报送周报", "T"), Message.class);
        Intent intent = new Intent(StartSupport.app(), MessageDetailPagerActivity.class);
        intent.putExtra("com.velvenor.manageproject.ui.extra_message", message);
        intent.putExtra("com.velvenor.manageproject.ui.EXTRA_TYPE", 0);
        MessageDetailPagerActivity activity = RecordSupport.launch(MessageDetailPagerActivity.class, intent);
        // A sent message cannot be answered, so the reply box is gone from the layout.
        assertEquals(View.GONE, activity.findViewById(R.id.et_contentReply_messageDetail).getVisibility());
        final ListView[] replies = new ListView[1];
        // The replies sit in a list on another page, so it is found by MessageReplyAdapter and
        // waited for until both rows load.
        StartSupport.await(() -> (replies[0] = MaterialSupportF.listWith(activity.getWindow().getDecorView(),
                MessageReplyAdapter.class)) != null && RecordSupport.rows(replies[0]) == 2);
        assertEquals(2, RecordSupport.rows(replies[0]));
        assertEquals("21", server.last(MessagePagerSupportF.VIEW).field("messageId"));
    }
}
