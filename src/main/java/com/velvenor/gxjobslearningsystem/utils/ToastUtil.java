/*
 * Shows short toasts through the application context, so no activity is needed.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.widget.Toast;

import com.velvenor.gxjobslearningsystem.common.MyApplication;

public class ToastUtil {

    public static void showToast(String message) {
        // Blank text is dropped silently; showToastResId does no such check.
        if (MyStringUtil.isBlank(message)) {
            return;
        }
        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastResId(int messageId) {
        Toast.makeText(MyApplication.getAppContext(), messageId, Toast.LENGTH_SHORT).show();
    }
}
