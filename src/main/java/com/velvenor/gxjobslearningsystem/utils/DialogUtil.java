/*
 * Shows a DialogFragment through the activity's support fragment manager. A null dialog is
 * ignored, and any exception from showing it is printed, not rethrown.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.support.v4.app.DialogFragment;

import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;

/**
 * Desc  弹出框的工具类
 */

public class DialogUtil {

    /**
     * 显示dialog
     *
     * @param dialog dialog
     * @param tag    tag
     */
    public static void showDialog(BaseVolleyActivity act, final DialogFragment dialog, String tag) {
        if (dialog == null) {
            return;
        }
        try {
            String tagTemp;
            // A null tag is replaced by an empty string.
            if (tag == null) {
                tagTemp = "";
            } else {
                tagTemp = tag;
            }
            dialog.show(act.getSupportFragmentManager(), tagTemp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
