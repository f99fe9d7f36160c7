/*
 * Drives the chat tests over a ChatRelay. start points the app's chat address at the relay, holds
 * the token reply, and scripts each LOGIN frame to be answered with LOGINRES and then
 * GETGROUPSRES. connect or loggedIn then release the token and wait for the LOGIN frame, checking
 * that it carries the token the server gave. Requests are matched by parsing each raw frame as a
 * ChatMessage and comparing its type, and sent reads back what the app wrote in the same way. The
 * touch helpers build MotionEvents in window coordinates and advance the paused main looper so
 * taps, long presses, drags and tab slides complete. close runs after each test and drops the
 * manager singleton before stopping the relay.
 */
package com.velvenor.manageproject.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.velvenor.gxjobslearningsystem.LearningTestSupport;
import com.velvenor.gxjobslearningsystem.entity.ChatMsg;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.WebSoketManger;

import java.time.Duration;

import stubs.server.ChatRelay;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat screens' set-up: the chat address pointed at the relay stand-in, the
 * token request answered late (once the screen that asked is up, so its views are made before the
 * chat logs in), and the chat server answering the login with LOGINRES and then the user's groups
 * (GETGROUPSRES: the protocol has no request for them). The chat pager, started as Android starts
 * it, then fetches its token, connects and logs in by itself.
 */
public final class ChatSupport {
    /**
     * Path of the token request. start holds its reply, and loggedIn releases it and asserts it
     * was asked exactly once.
     */
    static final String TOKEN = "/platform/system/JWTAuthCenter/getToken.ht";
    /** The token the stand-in server gives. */
    static final String JWT = "jwt.zhangsan.0601";
    /** The user's groups as the server sends them: one the user made, one lisi made. */
    static final String GROUPS = "[{\"id\":\"G1\",\"roomName\":\"东区项目组\",\"creatorId\":\"zhangsan\",\"creatorName\":\"张三\","
            + "\"createTime\":1591000000000},{\"id\":\"G2\",\"roomName\":\"西区项目组\",\"creatorId\":\"lisi\",\"creatorName\":\"李四\","
            + "\"createTime\":1591000000000}]";

    /**
     * Holds only static helpers and is never instantiated.
     */
    private ChatSupport() {
    }

    /** A chat for one test (StartSupport.reset, which each support calls first, dropped the last test's manager). */
    static ChatRelay start(StubServer server) throws Exception {
        ChatRelay relay = ChatRelay.start();
        // The chat address is set before any screen launches, so every chat frame of the test
        // reaches this relay.
        ApiConst.setChatUrl(relay.url(), StartSupport.app());
        // The reply is set but held: the request is recorded and stays unanswered until
        // release(TOKEN). This keeps the login from starting before the screen that asked has made
        // its views.
        server.reply(TOKEN, "{\"token\":\"" + JWT + "\"}").hold(TOKEN);
        // Every LOGIN frame gets two frames in this order: the login result, then the group list.
        // The client never asks for the groups itself.
        answer(relay, ChatMsg.MessageType.LOGIN, reply(ChatMsg.MessageType.LOGINRES, "{\"isSuccess\":\"1\"}"),
                reply(ChatMsg.MessageType.GETGROUPSRES, GROUPS));
        return relay;
    }

    /** The server's answer to each request of this type (the last one set wins). */
    static void answer(ChatRelay relay, final ChatMsg.MessageType request, byte[]... replies) {
        // The matcher sees each raw frame the app sends. A frame that fails to parse matches
        // nothing instead of throwing inside the relay. With no replies, the request goes
        // unanswered, which lets a test override start's LOGIN answer.
        relay.answer(bytes -> {
            try {
                return ChatMsg.ChatMessage.parseFrom(bytes).getMsgType() == request;
            } catch (Exception e) {
                return false;
            }
        }, replies);
    }

    /**
     * The chat pager as Android starts it, logged in with the token it fetched itself: its title says
     * so, and the groups that the server sent at login have come.
     */
    static WebsoketPagerAcyivity connect(StubServer server, ChatRelay relay) throws Exception {
        WebsoketPagerAcyivity pager = RecordSupport.launch(WebsoketPagerAcyivity.class,
                new Intent(StartSupport.app(), WebsoketPagerAcyivity.class));
        loggedIn(server, relay, pager);
        // The title the pager sets once the login result has come.
        assertEquals("登录成功", String.valueOf(pager.getSupportActionBar().getTitle()));
        // The groups come in their own frame after LOGINRES, so the title does not prove they
        // arrived. This waits for the manager singleton to hold a non-null group list.
        StartSupport.await(() -> WebSoketManger.newInstance(StartSupport.app()).getGroups() != null);
        return pager;
    }

    /**
     * Answers the token request of the screen, which is up, and waits until the chat has logged in
     * with the token the server gave and the chat screen shown has taken the socket.
     */
    static void loggedIn(StubServer server, ChatRelay relay, final FragmentActivity host) throws Exception {
        // The screen must already be launched, because releasing the held reply lets its token
        // request finish and the login follow.
        server.release(TOKEN);
        StartSupport.await(() -> sent(relay, ChatMsg.MessageType.LOGIN) != null);
        // Exactly one token request: the screen fetched the token once.
        assertEquals(1, server.requests(TOKEN).size());
        // The LOGIN frame must carry the token from the server's reply.
        assertEquals(JWT, sent(relay, ChatMsg.MessageType.LOGIN).getToken());
        // Only a chat fragment that is visible to the user and has set subscribed counts, so a
        // hidden page does not end the wait. await's result is asserted, so a timeout fails here.
        assertTrue(StartSupport.await(() -> {
            for (Fragment screen : host.getSupportFragmentManager().getFragments()) {
                if (screen instanceof WebsoketChatBaseFragment && screen.getUserVisibleHint()
                        && ((WebsoketChatBaseFragment) screen).subscribed) return true;
            }
            return false;
        }));
    }

    /**
     * Touches the tab that shows this text; its page slides in as the screen draws its frames, which
     * here are drawn until the slide has ended.
     */
    static void tab(FragmentActivity pager, String title) {
        // The tab strip is searched for the title text and the match is tapped.
        LearningTestSupport.tap(LearningTestSupport.findText(pager.findViewById(com.velvenor.manageproject.neimeng.R.id.sliding_tabs), title));
        View screen = pager.getWindow().getDecorView();
        // An off-screen bitmap the size of the window. Drawing the decor view into it runs the
        // draw pass, which moves the page slide forward in this test.
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty frames 50 ms apart advance the main looper by one second in total, drawing after
        // each step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.draw(frame);
        }
    }

    /** The groups tab of the pager, touched, once it shows both groups of the login. */
    static ListView groupsTab(WebsoketPagerAcyivity pager) throws Exception {
        tab(pager, "群聊");
        final ListView list = RecordSupport.findList(AttachmentSupport.find(pager, ChatGroupListFragment.class).getView());
        assertTrue(StartSupport.await(() -> LearningTestSupport.findText(list, "东区项目组") != null
                && LearningTestSupport.findText(list, "西区项目组") != null));
        return list;
    }

    /** A long press: a finger on the view where the window draws it, held until the long press fires. */
    static void longPress(View view) {
        // Pending layout runs first so the location and size read next are current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates, where the root view will receive the
        // touch.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        // The event is sent to the root view, so the target must be shown, non-empty, and have its
        // centre inside the root. Otherwise the touch would land elsewhere or nowhere.
        assertTrue("not drawn on the screen: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && x < root.getWidth() && y < root.getHeight());
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger stays down for LONG of looper time, so the view's long-press callback runs
        // before the up event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LONG));
        // The up event keeps the same down time, so the framework sees a single gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis() + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger drawn over the view by dy pixels, from near its top when drawn down (a pull) and from
     * near its bottom when drawn up (a scroll); then the screen is left to settle.
     */
    public static void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // Example: with dy = -400 the finger starts 20 px above the view's bottom; with dy = 300
        // it starts 20 px below its top.
        float y = dy > 0 ? at[1] + 20 : at[1] + view.getHeight() - 20;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves of dy/20 each, 10 ms apart. With dy = -400 the finger rises 20 px per step
        // and ends 400 px above where it started.
        for (int step = 1; step <= 20; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y + step * dy / 20f, 0));
        }
        // Lifted 250 ms after the down event, at the full distance dy.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 250, MotionEvent.ACTION_UP, x, y + dy, 0));
        // One second of looper time so any fling or pull that follows can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Long enough for a long press to fire. */
    static final long LONG = ViewConfiguration.getTapTimeout() + 2L * ViewConfiguration.getLongPressTimeout();

    /** The group's info screen, as a long press on its row in the groups tab opens it. */
    static GroupUsersActivity groupInfo(WebsoketPagerAcyivity pager, String group) throws Exception {
        // groupsTab has already waited for both groups, so the row exists before the long press.
        longPress(LearningTestSupport.findText(groupsTab(pager), group));
        // The info screen is only recorded as started under Robolectric, so it is launched from
        // the captured intent.
        Intent intent = shadowOf(pager).getNextStartedActivity();
        assertEquals(GroupUsersActivity.class.getName(), intent.getComponent().getClassName());
        return RecordSupport.launch(GroupUsersActivity.class, intent);
    }

    /**
     * Each chat test's tearDown calls this. It drops the manager singleton, then stops the relay.
     */
    static void close(ChatRelay relay) {
        WebSoketManger.dstroyInstance();
        relay.stop();
    }

    /** The last message of this type that the app sent. */
    static ChatMsg.ChatMessage sent(ChatRelay relay, ChatMsg.MessageType type) throws Exception {
        // Stays null when no frame of this type was sent.
        ChatMsg.ChatMessage last = null;
        // Every sent frame is scanned in order and the last match is kept. Unlike in answer, a
        // frame that fails to parse throws here.
        for (byte[] bytes : relay.received()) {
            ChatMsg.ChatMessage message = ChatMsg.ChatMessage.parseFrom(bytes);
            if (message.getMsgType() == type) last = message;
        }
        return last;
    }

    /** The job's own message, sent with the fetched token after the LOGIN that carried it. */
    static ChatMsg.ChatMessage sentAfterLogin(ChatRelay relay, ChatMsg.MessageType type) throws Exception {
        // The first frame the app sent must be a LOGIN with the fetched token. get(0) throws if
        // nothing was sent.
        ChatMsg.ChatMessage first = ChatMsg.ChatMessage.parseFrom(relay.received().get(0));
        assertEquals(ChatMsg.MessageType.LOGIN, first.getMsgType());
        assertEquals(JWT, first.getToken());
        // The message must also carry the fetched token.
        ChatMsg.ChatMessage message = sent(relay, type);
        assertEquals(JWT, message.getToken());
        return message;
    }

    static byte[] reply(ChatMsg.MessageType type, String extradata) {
        // buildPartial skips protobuf's required-field check, so a reply with only its type and
        // extradata set can still be built.
        return ChatMsg.ChatMessage.newBuilder().setMsgType(type).setExtradata(extradata).buildPartial().toByteArray();
    }
}
