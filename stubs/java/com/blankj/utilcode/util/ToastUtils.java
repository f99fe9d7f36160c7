/*
 * Stand-in for com.blankj.utilcode.util.ToastUtils of AndroidUtilCode (blankj), whose served release
 * is built on AndroidX and cannot be used with the support library: shows a short toast.
 */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    public static void showShort(CharSequence text) {
        // Unlike the library, this does not post the toast to the main thread, so it must be
        // called there.
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
