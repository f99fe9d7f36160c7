/*
 * Shared helpers for the message tests: the three message endpoints, a JSON builder for one
 * message as the server sends it, a way to open the message pager through menu code 2003, and a
 * wait for one of its lists to fill. Tests build Message objects from message() with Gson and use
 * list() to find the inbox or outbox by adapter class.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.widget.ListView;

import static org.junit.Assert.assertEquals;

/** The message pager as menu 2003 opens it, and messages as the server sends them (part F tests). */
final class MessagePagerSupportF {
    static final String INBOX = "/platform/system/messageSend/receiveList.ht";
    static final String OUTBOX = "/platform/system/messageSend/sendList.ht";
    static final String VIEW = "/platform/system/messageSend/msgView.ht";

    private MessagePagerSupportF() {
    }

    /**
     * Plain concatenation with a fixed sendTime; arguments are inserted unescaped, so they cannot
     * contain quotes or backslashes, and ifRead is F for unread and T for read.
     */
    static String message(long id, String from, String to, String content, String ifRead) {
        return "{\"id\":" + id + ",\"userName\":\"" + from + "\",\"receiverName\":\"" + to + "\",\"sendTime\":\"2020-06-01 10:00\","
                + "\"content\":\"" + content + "\",\"ifRead\":\"" + ifRead + "\"}";
    }

    static MessagePagerActivity open() {
        // openMenu returns the Intent the menu item starts; it must target MessagePagerActivity
        // before it is launched.
        Intent intent = RecordSupport.openMenu("2003", "聊天");
        assertEquals(MessagePagerActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(MessagePagerActivity.class, intent);
    }

    /**
     * Polls until the list with the given adapter class exists and holds exactly rows data rows,
     * then returns it; the array carries the result out of the lambda.
     */
    static ListView list(MessagePagerActivity pager, Class<?> adapter, int rows) throws Exception {
        final ListView[] list = new ListView[1];
        StartSupport.await(() -> (list[0] = MaterialSupportF.listWith(pager.getWindow().getDecorView(), adapter)) != null
                && RecordSupport.rows(list[0]) == rows);
        return list[0];
    }
}
