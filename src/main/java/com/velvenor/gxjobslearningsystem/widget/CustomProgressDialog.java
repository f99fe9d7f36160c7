/*
 * Builds a titleless loading dialog from learn_dialog_custom_progress; its message line can be
 * changed afterwards.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;

/**
 * 加载中对话框:转圈和一行提示文字
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }

    public static CustomProgressDialog createDialog(Activity activity) {
        CustomProgressDialog dialog = new CustomProgressDialog(activity);
        // The no-title feature must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.learn_dialog_custom_progress);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void setMessage(String message) {
        TextView tvMessage = (TextView) findViewById(R.id.tv_loadingmsg);
        // A dialog made through the constructor alone has no content view, so the lookup gives
        // null and the call does nothing.
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }
}
