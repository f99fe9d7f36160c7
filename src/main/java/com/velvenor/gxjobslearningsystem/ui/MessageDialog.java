/*
 * Alert dialog fragment that shows a title and message text, both kept in the arguments so they
 * survive recreation. newInstance passes an empty title, which onCreateDialog replaces with the
 * default hint string. The single confirm button's listener does nothing, so tapping it just
 * dismisses the dialog.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

public class MessageDialog extends DialogFragment {
    public static MessageDialog newInstance(String value) {
        return newInstanceWithTitle("", value);
    }

    public static MessageDialog newInstanceWithTitle(String title, String value) {
        Bundle args = new Bundle();
        args.putString("com.velvenor.learningsystem.ui.MessageDialog.EXTRA_TITLE", title);
        args.putString("com.velvenor.learningsystem.ui.MessageDialog.EXTRA_VALUE", value);
        MessageDialog dialog = new MessageDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String value = arguments.getString("com.velvenor.learningsystem.ui.MessageDialog.EXTRA_VALUE");
        String title = arguments.getString("com.velvenor.learningsystem.ui.MessageDialog.EXTRA_TITLE");
        // Any title MyStringUtil reports as empty, including the "" from newInstance, falls back
        // to the hint string.
        if (MyStringUtil.isEmptyOrNullText(title)) {
            title = getString(R.string.learn_hintMessage);
        }
        return new AlertDialog.Builder(getActivity()).setTitle(title)
                .setMessage(value)
                .setPositiveButton(R.string.learn_confirm, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
    }
}
