/*
 * Gives the start and screen tests a fresh app wired to a StubServer, plus waits that drive
 * Robolectric's main looper while network libraries work on their own threads. pointAt calls reset
 * first, then sets the host, permissions, device id and background data. reset clears static
 * singletons and caches by reflection and stops the last test's queues, pools and pending
 * main-thread messages, so no late reply reaches a new test. await and awaitTicking poll a
 * condition with a ten-second bound and return the last value, leaving the verdict to the caller's
 * assertion. The remaining helpers build login and project replies and look for shown dialogs or
 * started activities.
 */
package com.velvenor.manageproject.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.support.v4.content.FileProvider;

import com.android.volley.RequestQueue;
import com.loopj.android.http.AsyncHttpClient;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the start tests: the app pointed at the stand-in server, the runtime
 * permissions of the start granted, and a bounded wait that idles the main looper while Volley
 * works on its own threads.
 */
public final class StartSupport {
    /**
     * The login and project list paths that the start tests register replies for.
     */
    static final String LOGIN = "/mobileLogin.ht";
    static final String PROJECTS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";

    /**
     * The Volley queue seen by the previous reset. It is kept so the next reset can stop it if
     * RequestManager has since handed out a different queue.
     */
    private static RequestQueue lastQueue;

    private StartSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app pointed at the stand-in server, from a fresh state, with the start's permissions granted. */
    static void pointAt(StubServer server) throws Exception {
        // reset runs first, so the host, preferences and permissions below land on fresh
        // singletons rather than on the last test's.
        reset();
        // Every request of the app goes to this server's URL from here on.
        ApiConst.setHost(server.url(), app());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_SMS, Manifest.permission.RECORD_AUDIO);
        // A fixed device id stored in the preferences the app reads.
        SharedPreferencesUtil.putString(app(), "DEVICE_ID", "860000000000001");
        // A device with background data on, as the app's network check asks for.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
    }

    /**
     * A fresh app state for one test, the one reset that every support calls first: the process-wide caches that
     * outlive a test are dropped (the user singleton, so it reads this test's preferences; the menu map, whose params
     * hold the user of its first build; the chat manager and its token, the chat socket's client and the people tab's online users; the file provider's roots, which lie in the
     * first test's folders), and the last test's network work is stopped, so that none of its late replies reaches
     * this test's screens.
     */
    public static void reset() {
        try {
            // Each clear sets a static field to null, so the next use builds a new instance.
            clear(CurrentUser.class, "sCurrentUser");
            clear(ConfigUtil.class, "instance");
            clear(ConfigUtil.class, "functionMap");
            clear(com.velvenor.manageproject.common.WebSoketManger.class, "manager");
            clear(com.velvenor.manageproject.common.WebSoketManger.class, "token");
            // The chat people tab's online users, which outlive its pager.
            Field online = CompanyPersonListFragment.class.getDeclaredField("online");
            online.setAccessible(true);
            ((java.util.Map<?, ?>) online.get(null)).clear();
            // FileProvider's static cache of path strategies, keyed by authority. It is emptied so
            // that roots built from an earlier test's folders are not reused.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            RequestQueue queue = RequestManager.getRequestQueue(app());
            // If RequestManager returns the same queue, stopping it would stop this test's queue
            // too, so only a different, older queue is cancelled and stopped.
            if (lastQueue != null && lastQueue != queue) {
                // A filter that accepts every request cancels all of them.
                lastQueue.cancelAll(request -> true);
                lastQueue.stop();
            }
            lastQueue = queue;
            // The learning module's queue is made anew by each start of the module; the last one's requests go.
            Field learning = com.velvenor.gxjobslearningsystem.common.RequestManager.class.getDeclaredField("requestQueue");
            learning.setAccessible(true);
            // The field is null until the learning module has made its queue, so there is nothing
            // to cancel before that.
            if (learning.get(null) != null) {
                ((RequestQueue) learning.get(null)).cancelAll(request -> true);
            }
            // The static upload/download clients of both modules track no request sent without a context, so
            // their workers are stopped (an interrupted worker posts nothing), the replies they posted before are
            // dropped, and each client goes on with a new pool.
            for (Class<?> type : new Class<?>[]{com.velvenor.manageproject.common.DefaultAsyncHttpClient.class,
                    com.velvenor.gxjobslearningsystem.common.DefaultAsyncHttpClient.class}) {
                Field field = type.getDeclaredField("client");
                field.setAccessible(true);
                AsyncHttpClient client = (AsyncHttpClient) field.get(null);
                // shutdownNow interrupts the workers, and the wait is bounded to ten seconds. A
                // pool that has been shut down accepts no new work, so each client gets a new
                // cached pool.
                client.getThreadPool().shutdownNow();
                client.getThreadPool().awaitTermination(10, TimeUnit.SECONDS);
                client.setThreadPool(Executors.newCachedThreadPool());
            }
            // The chat socket's client and the reactor thread it runs on (AndroidAsync's default instances) are made
            // anew: a reactor that the last test's sockets left waiting in its select, past a lost wake-up, would hold
            // this test's connect.
            Field reactor = com.koushikdutta.async.AsyncServer.class.getDeclaredField("mInstance");
            reactor.setAccessible(true);
            // A new AsyncServer replaces the default instance. Clearing the default client as well
            // makes it build its next instance anew.
            reactor.set(null, new com.koushikdutta.async.AsyncServer());
            clear(com.koushikdutta.async.http.AsyncHttpClient.class, "mDefaultInstance");
            // Handlers are collected first and cleared after the walk, so the message list is not
            // changed while it is being read.
            List<Handler> stale = new ArrayList<>();
            MessageQueue main = Looper.getMainLooper().getQueue();
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            Field next = Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            // MessageQueue guards its list with its own monitor, so the walk through its private
            // mMessages and next fields holds the same lock.
            synchronized (main) {
                for (Message m = (Message) head.get(main); m != null; m = (Message) next.get(m)) {
                    // Only messages whose target handler is in the com.loopj package are picked,
                    // which are the replies the async HTTP clients posted.
                    if (m.getTarget() != null && m.getTarget().getClass().getName().startsWith("com.loopj.")) {
                        stale.add(m.getTarget());
                    }
                }
            }
            for (Handler handler : stale) {
                // A null token removes every callback and message of that handler.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            // Any missing field or failed reflection step aborts the test's set-up instead of
            // letting it run on stale state.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only static fields can be cleared this way, since null is passed as the instance.
     */
    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** A user who logged in before, with the privacy policy accepted. */
    static void storedUser(String name, String password) {
        // Marks the privacy policy as accepted, so the login screen does not ask for consent.
        SharedPreferencesUtil.putBoolean(app(), "key_private", true);
        // Stores the name and password in the user singleton as a previous login would. The other
        // arguments are left empty or fixed.
        CurrentUser.newInstance(app()).update(name, password, "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", false, false, "", true, "", "", "", "", "");
    }

    /**
     * A successful login reply in which only mainpageFlag varies. The jobNo is also the staff id
     * the detail screens send.
     */
    static String loginReply(String mainpageFlag) {
        return "{\"success\":true,\"msg\":\"登录成功\",\"userName\":\"张三\",\"userId\":\"10001\",\"memberCode\":\"M001\","
                + "\"jobNo\":\"0001\",\"deptName\":\"工程部\",\"memberName\":\"示例建设公司\",\"memberGroupTree\":\"F\","
                + "\"mainpageFlag\":\"" + mainpageFlag + "\"}";
    }

    /**
     * Builds a list reply of count projects. For count 2 the ids are 20000 and 20001, because i is
     * appended to the text 2000. A comma goes only before rows after the first, and count 0 gives
     * an empty rows array.
     */
    static String projects(int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"2000").append(i)
                    .append("\",\"projectName\":\"示例工程").append(i).append("\",\"finishDate\":\"2020-12-31\"}");
        }
        return "{\"result\":1,\"message\":\"\",\"rows\":[" + rows + "]}";
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static <T> T await(Callable<T> condition) throws Exception {
        // The ten-second bound is measured in wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            // Any non-null value other than Boolean.FALSE ends the wait. A Callable returning
            // true, or an object such as an Intent, both end it, while on timeout the last value,
            // null or false, is returned.
            if ((value != null && !Boolean.FALSE.equals(value)) || System.currentTimeMillis() > end) {
                return value;
            }
            // The short sleep gives background threads time to post their replies before the next
            // idle pass.
            Thread.sleep(20);
        }
    }

    /**
     * Like await, but lets the main looper's clock run too, for replies delivered with a delay (Volley's ImageLoader
     * batches its responses for 100 ms) and screens that poll with delayed posts.
     */
    static <T> T awaitTicking(Callable<T> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass moves the main looper's clock forward 100 ms while only 20 ms of real time
            // goes by, so delayed posts run far ahead of the wall clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            T value = condition.call();
            if ((value != null && !Boolean.FALSE.equals(value)) || System.currentTimeMillis() > end) {
                return value;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Whether a showing alert dialog has this message, looked for among the shown dialogs rather than taken as the latest:
     * a wait dialog can be shown after it (a reveal that ends after the reply).
     */
    public static boolean showsMessage(String message) {
        // Every shown dialog is searched, not only the latest, and each must still be showing. The
        // message is compared through String.valueOf, since getMessage returns a CharSequence that
        // may be null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return true;
            }
        }
        return false;
    }

    /** The next activity the given one started, waiting for the replies that lead to it. */
    static Intent nextStarted(final Activity activity) throws Exception {
        // Each call takes one intent off the queue, so two calls in a row return two different
        // started activities.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }
}
