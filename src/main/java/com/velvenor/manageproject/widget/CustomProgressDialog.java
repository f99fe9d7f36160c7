/*
 * Builds a centred waiting dialog from a style and a layout, and lets callers change the text of
 * its message line. createDialog must be used, because it sets the layout that setMessage later
 * searches.
 */
package com.velvenor.manageproject.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

/**
 * Small waiting dialog: a turning circle over a line of text.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
        // The content view has to be set before setMessage runs: it is where the message TextView
        // is found, and without it the message is silently dropped.
        dialog.setContentView(R.layout.customprogressdialog);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Returns this so calls can be chained, for example
     * createDialog(context).setMessage(text).show().
     */
    public CustomProgressDialog setMessage(String strMessage) {
        TextView tvMsg = (TextView) findViewById(R.id.id_tv_loadingmsg);
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }
        return this;
    }
}
