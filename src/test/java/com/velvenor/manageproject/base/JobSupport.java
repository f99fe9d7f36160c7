/*
 * Prepares the Robolectric application for the screen tests and polls for asynchronous results.
 * pointAt must run once per test, after the StubServer has started and before any activity is
 * built. It clears StartSupport state, points ApiConst at the server's url, grants the runtime
 * permissions the screens ask for, stores a device id and the private flag, enables background
 * data and writes a logged-in CurrentUser. await then drives the main looper, so replies handled
 * there reach the condition being polled.
 */
package com.velvenor.manageproject.base;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.ui.StartSupport;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Set-up of the tool screens' tests: the app pointed at the stand-in server with a logged-in user. */
final class JobSupport {
    private JobSupport() {
    }

    /**
     * Every helper reads and writes the single Robolectric application, so preferences written
     * here are the ones the activities later read.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void pointAt(StubServer server) throws Exception {
        // The reset runs first so that state left by an earlier test in the same process does not
        // survive into the host and user set below.
        StartSupport.reset();
        ApiConst.setHost(server.url(), app());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        SharedPreferencesUtil.putString(app(), "DEVICE_ID", "860000000000001");
        SharedPreferencesUtil.putBoolean(app(), "key_private", true);
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
        // Tests later find the first argument as the account shown on screen and "M001" as the
        // memberCode the screens send; the remaining arguments are left empty or false.
        CurrentUser.newInstance(app()).update("zhangsan", "oldpass", "张三", "10001", "M001", "", "", "", "", "", "", "", "",
                "", "", "", "", false, false, "", true, "", "", "", "", "");
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static <T> T await(Callable<T> condition) throws Exception {
        // The deadline is fixed on entry. A condition that stays null or false is returned as it
        // is once ten seconds pass, so the caller's next assertion fails instead of the loop
        // hanging.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            // Any non-null value other than Boolean.FALSE ends the wait, so a condition may return
            // either a boolean or the object looked for, such as a started Intent or a fragment.
            if ((value != null && !Boolean.FALSE.equals(value)) || System.currentTimeMillis() > end) {
                return value;
            }
            // The sleep gives background threads, such as HTTP calls to the server, time to
            // progress between idles.
            Thread.sleep(20);
        }
    }
}
