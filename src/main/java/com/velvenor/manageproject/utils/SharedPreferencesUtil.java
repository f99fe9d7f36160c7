/*
 * Static helpers that read and write typed values in one app-private SharedPreferences file, named
 * by SP_NAME. Each getter opens the file and returns the stored value, or the caller's default
 * when the key is absent. Each setter opens an editor, writes one key and commits synchronously
 * before returning, so a following read sees the new value.
 */
package com.velvenor.manageproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    /**
     * Every method uses this name, so all keys share one file and one namespace; reading a key
     * with a getter of another type than it was written with makes SharedPreferences throw
     * ClassCastException.
     */
    private static final String SP_NAME = "xinpuda";

    /**
     * 封装获取string类型的数据
     */
    public static String getString(Context context, String key, String defValue) {

        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * 封装获取Boolean类型的数据
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {

        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    /**
     * 封装获取int类型的数据
     */
    public static int getInt(Context context, String key, int defValue) {

        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    /**
     * 封装获取long类型的数据
     */
    public static long getLong(Context context, String key, int defValue) {

        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // The int default is widened to long, so a default outside the int range can't be passed
        // through this method.
        return sp.getLong(key, defValue);
    }

    /**
     * 封装设置string类型的数据
     */
    public static void putString(Context context, String key, String value) {

        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit() writes to disk on the calling thread and returns whether it succeeded; every
        // setter here ignores that result.
        editor.commit();
    }

    /**
     * 封装设置boolean类型的数据
     */
    public static void putBoolean(Context context, String key, boolean value) {

        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 封装设置int类型的数据
     */
    public static void putInt(Context context, String key, int value) {

        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 封装设置long类型的数据
     */
    public static void putLong(Context context, String key, long value) {

        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }
}
