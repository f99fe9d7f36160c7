package com.velvenor.manageproject.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.android.volley.RequestQueue;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the start tests: the app pointed at the stand-in server, the runtime
 * permissions of the start granted, and a bounded wait that idles the main looper while Volley
 * works on its own threads.
 */
final class StartSupport {
    static final String LOGIN = "/mobileLogin.ht";
    static final String PROJECTS = "/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht";

    private static RequestQueue lastQueue;

    private StartSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh app state for one test: the process-wide caches that outlive a test are dropped (the user singleton,
     * so it reads this test's preferences; the menu map, whose params hold the user of its first build; the file
     * provider's roots, which lie in the first test's folders).
     */
    static void pointAt(StubServer server) throws Exception {
        clear(CurrentUser.class, "sCurrentUser");
        clear(ConfigUtil.class, "instance");
        clear(ConfigUtil.class, "functionMap");
        clearFileProviderRoots();
        // The last test's request queue still runs: its late replies would reach this test's screens.
        RequestQueue queue = RequestManager.getRequestQueue(app());
        if (lastQueue != null && lastQueue != queue) {
            lastQueue.cancelAll(request -> true);
            lastQueue.stop();
        }
        lastQueue = queue;
        ApiConst.setHost(server.url(), app());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_SMS, Manifest.permission.RECORD_AUDIO);
        SharedPreferencesUtil.putString(app(), "DEVICE_ID", "860000000000001");
        // A device with background data on, as the app's network check asks for.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
    }

    /** FileProvider keeps each authority's roots for the process; a test's roots lie in its own folder. */
    static void clearFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** A user who logged in before, with the privacy policy accepted. */
    static void storedUser(String name, String password) {
        SharedPreferencesUtil.putBoolean(app(), "key_private", true);
        CurrentUser.newInstance(app()).update(name, password, "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", false, false, "", true, "", "", "", "", "");
    }

    static String loginReply(String mainpageFlag) {
        return "{\"success\":true,\"msg\":\"登录成功\",\"userName\":\"张三\",\"userId\":\"10001\",\"memberCode\":\"M001\","
                + "\"jobNo\":\"0001\",\"deptName\":\"工程部\",\"memberName\":\"示例建设公司\",\"memberGroupTree\":\"F\","
                + "\"mainpageFlag\":\"" + mainpageFlag + "\"}";
    }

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
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            if ((value != null && !Boolean.FALSE.equals(value)) || System.currentTimeMillis() > end) {
                return value;
            }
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            T value = condition.call();
            if ((value != null && !Boolean.FALSE.equals(value)) || System.currentTimeMillis() > end) {
                return value;
            }
            Thread.sleep(20);
        }
    }

    /** The next activity the given one started, waiting for the replies that lead to it. */
    static Intent nextStarted(final Activity activity) throws Exception {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }
}
