/*
 * Stand-in for com.bugtags.library.Bugtags of the Bugtags bug-reporting SDK, which no package
 * registry serves. Bug reports go to a remote service, so these calls only accept their arguments;
 * log lines go to the Android log.
 */
package com.bugtags.library;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.MotionEvent;

public class Bugtags {
    public static final int BTGInvocationEventNone = 0;
    public static final int BTGInvocationEventShake = 1;
    public static final int BTGInvocationEventBubble = 2;

    private static final String TAG = "Bugtags";

    public static void start(String appKey, Application application, int invocationEvent, BugtagsOptions options) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }

    public static void setInvocationEvent(int invocationEvent) {
    }

    public static void setUserData(String key, String value) {
    }

    public static void log(String message) {
        Log.v(TAG, String.valueOf(message));
    }
}
