/*
 * Reads and writes single values in one private preferences file shared by every method here.
 * Writes use commit, so they finish on disk before returning. toggleBoolean is a read followed by
 * a put on that same file.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    public static String getString(Context context, String name, String defaultValue) {
        // All getters share the same file name and fall back to defaultValue when the key is
        // missing.
        SharedPreferences sharedPreferences = context.getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE);
        return sharedPreferences.getString(name, defaultValue);
    }

    public static boolean getBoolean(Context context, String name, boolean defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(name, defaultValue);
    }

    public static int getInt(Context context, String name, int defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(name, defaultValue);
    }

    /**
     * The default is an int that is widened to long before the lookup.
     */
    public static long getLong(Context context, String name, int defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE);
        return sharedPreferences.getLong(name, defaultValue);
    }

    public static void putString(Context context, String name, String value) {
        SharedPreferences shared = context.getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(name, value);
        // commit blocks the calling thread until the write is stored, and its success result is
        // ignored.
        editor.commit();
    }

    public static void putBoolean(Context context, String name, boolean value) {
        SharedPreferences shared = context.getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putBoolean(name, value);
        editor.commit();
    }

    public static void putInt(Context context, String name, int value) {
        SharedPreferences shared = context.getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt(name, value);
        editor.commit();
    }

    public static void putLong(Context context, String name, long value) {
        SharedPreferences shared = context.getSharedPreferences("learn_xinpuda", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.putLong(name, value);
        editor.commit();
    }

    /**
     * A missing key counts as false, so the first call stores and returns true and the second
     * returns false.
     */
    public static boolean toggleBoolean(Context context, String name) {
        boolean currentState = getBoolean(context, name, false);
        boolean newState = !currentState;
        putBoolean(context, name, newState);
        return newState;
    }
}
