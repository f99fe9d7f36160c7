/*
 * Opens MessageDetailPagerActivity for one of the user's own sent messages (type 0), the way a row
 * of the sent list opens it. The server is primed with a single reply before the activity starts.
 * The test then checks four things: the message-view request, the receiver header, the hidden
 * reply input and the reply list. A fresh server is started in setUp and stopped in tearDown, so
 * each test has its own canned replies and request log.
 */
package com.velvenor.gxjobslearningsystem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.entity.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** A sent message and its replies, opened from a row of the sent list (type 0). */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailPagerActivityTest {
    /**
     * Endpoint that loads a message's replies; its request identifies the message through the
     * messageId field.
     */
    static final String VIEW = "/platform/system/messageSend/msgView.ht";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LearningTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheSentMessageWithoutAReplyBoxAndListsItsReplies() {
        // The reply has to be registered before the activity is built, because setup() runs
        // onCreate, which already issues this request.
        server.reply(VIEW, "{\"replyList\":[{\"reply\":\"李四\",\"content\":\"已收到\",\"replyTime\":\"2020-03-02 11:00\"}]}");
        Message message = new com.google.gson.Gson().fromJson("{\"id\":21,\"userName\":\"张三\",\"receiverName\":\"李四\","
                + "\"sendTime\":\"2020-03-02 10:00\",\"content\":\"报表已上传\"}", Message.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailPagerActivity.class)
                .putExtra("com.velvenor.learningsystem.ui.extra_message", message)
                .putExtra("com.velvenor.learningsystem.ui.EXTRA_TYPE", 0);
        MessageDetailPagerActivity activity = Robolectric.buildActivity(MessageDetailPagerActivity.class, intent)
                .setup().get();
        // The assertions on the request log run only after the request has arrived; checking
        // server.last before that could find nothing.
        LearningTestSupport.awaitRequest(server, VIEW);

        assertEquals("21", server.last(VIEW).field("messageId"));
        // Opening the screen asks for the replies once, not once per page or tab.
        assertEquals(1, server.requests(VIEW).size());
        assertEquals("接收人：李四", ((TextView) activity.findViewById(R.id.tv_receivePeople_messageDetail)).getText().toString());
        // Type 0 marks a message the user sent, so the screen offers no box for replying to it.
        assertEquals(View.GONE, activity.findViewById(R.id.et_contentReply_messageDetail).getVisibility());
        // If no MessageReplyListFragment is attached, replies stays null and the listShows call
        // below fails with a NullPointerException.
        MessageReplyListFragment replies = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageReplyListFragment) {
                replies = (MessageReplyListFragment) fragment;
            }
        }
        assertTrue(LearningTestSupport.listShows(replies.mListview, "已收到"));
        // The reply time is shown behind a label prefix rather than as the raw field.
        assertTrue(LearningTestSupport.listShows(replies.mListview, "回复时间：2020-03-02 11:00"));
    }
}
