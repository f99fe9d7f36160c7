/*
 * Prepares a Robolectric app for the home-screen tests and gives them three helpers. loggedIn must
 * run first in each test: it clears start state, points the API host at the StubServer and stores
 * a logged-in user and main-page flag. await drives the main looper until an asynchronous result
 * shows up. openMenu rebuilds ConfigUtil's static menu map and returns the Intent that opening a
 * menu would start.
 */
package com.velvenor.manageproject.neimeng;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.entity.GuideMenu;
import com.velvenor.manageproject.ui.SettingActivity;
import com.velvenor.manageproject.ui.StartSupport;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Set-up of the home-screen tests: the app pointed at the stand-in server, and a user logged in
 * the way the login code stores one, with the main-page flag it received.
 */
public final class HomeSupport {
    private HomeSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Order matters: ApiConst.setHost runs before any screen is built so that requests reach the
     * server. The user values passed to update ("M001", "0001", "示例建设公司", "工程部") are the ones the
     * other tests assert on in requests and fields.
     */
    public static void loggedIn(StubServer server, String mainpageFlag) throws Exception {
        StartSupport.reset();
        ApiConst.setHost(server.url(), app());
        // Granting these permissions up front lets screens start without stopping at a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO);
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
        SharedPreferencesUtil.putBoolean(app(), "key_private", true);
        // The flag is written under both key spellings, so whichever key the app reads returns the
        // same value.
        SharedPreferencesUtil.putString(app(), "KEY_MAINPAGE_FLAG", mainpageFlag);
        SharedPreferencesUtil.putString(app(), "KEY_MAIN_PAGE_FLAG", mainpageFlag);
        CurrentUser.newInstance(app()).update("zhangsan", "123456", "张三", "10001", "M001", "0001", "", "", "",
                "", "工程部", "", "", "示例建设公司", "", "", "", false, false, "", true, "", "", "", "", "");
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static <T> T await(Callable<T> condition) throws Exception {
        // The deadline is ten seconds after the first call. Once it passes, the last value is
        // returned even if it is null or FALSE, so callers that need a result must still check it.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs callbacks posted to the main thread, such as delivered responses,
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            // Any non-null value other than Boolean.FALSE ends the wait. For example, a returned
            // Intent or Request counts as done, and false keeps the loop going.
            if ((value != null && !Boolean.FALSE.equals(value)) || System.currentTimeMillis() > end) {
                return value;
            }
            // The short sleep gives the server thread time to answer before the next idle.
            Thread.sleep(20);
        }
    }

    /** The intent that the menu with this code starts, as the home screens' menu lists open it. */
    public static Intent openMenu(String alias, String resId) {
        // The function map is built once per process, with the user of that time: built anew for this one.
        try {
            for (String name : new String[]{"instance", "functionMap"}) {
                Field field = ConfigUtil.class.getDeclaredField(name);
                field.setAccessible(true);
                // Both are static fields, so the instance argument is null. If either field name
                // is missing, the error is rethrown as IllegalStateException.
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A SettingActivity serves only as a started BaseVolleyActivity host for
        // ConfigUtil.openMenu.
        BaseVolleyActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        GuideMenu menu = new GuideMenu("", alias);
        menu.setResId(resId);
        ConfigUtil.openMenu(host, menu);
        // This is null when openMenu started nothing.
        return shadowOf(host).getNextStartedActivity();
    }
}
