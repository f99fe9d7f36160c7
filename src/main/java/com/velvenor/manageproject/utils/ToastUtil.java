/*
 * Shows short toasts on the application context from MyApplication, so callers need no Context.
 * The string overloads skip or replace blank text, while the resource overloads pass the id
 * straight to Toast.
 */
package com.velvenor.manageproject.utils;

import android.widget.Toast;

import com.velvenor.manageproject.common.MyApplication;

public class ToastUtil {
    public static void showToast(String text) {
        if (MyStringUtil.isBlank(text)) {
            return;
        }
        Toast.makeText(MyApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastWithFallback(String preferredText, String fallbackText) {
        String safePreferredText = preferredText == null ? "" : preferredText;
        String safeFallbackText = fallbackText == null ? "" : fallbackText;
        // Nulls are mapped to empty strings first; if the preferred text is blank per
        // MyStringUtil.isBlank the fallback is used, and unlike showToast there is no early
        // return, so a blank fallback still shows a toast.
        String finalText = MyStringUtil.isBlank(safePreferredText) ? safeFallbackText : safePreferredText;
        Toast.makeText(MyApplication.getAppContext(), finalText, Toast.LENGTH_SHORT).show();
    }

    public static void showOperationFailed(String text) {
        showToastWithFallback(text, "操作失败!");
    }

    public static void show(String text) {
        showToast(text);
    }

    public static void show(int resId) {
        showToastResource(resId);
    }

    public static void showToastResource(int resId) {
        Toast.makeText(MyApplication.getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
