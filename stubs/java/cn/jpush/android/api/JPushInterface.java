package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * Stand-in for the JPush (极光推送) Android SDK's JPushInterface: push is a remote service, so these
 * calls only accept their arguments. Only the members the app calls.
 */
public class JPushInterface {

    /**
     * Does nothing in this stub, unlike the JPush SDK, which starts its push service here.
     */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }
}
