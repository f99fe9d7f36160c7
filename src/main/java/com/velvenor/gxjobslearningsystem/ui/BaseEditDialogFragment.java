package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

/**
 * Dialog with one text field. Only non-empty input reaches CallBack.onConfirm; otherwise the
 * dialog stays open.
 */
public class BaseEditDialogFragment extends DialogFragment {
    private CallBack callBack;
    private int hintId;
    private String extraString;
    private int titleId;

    public interface CallBack {
        void onConfirm(String s);
    }

    public void onCreate(Bundle savedInstanceState) {
        // These keys must match the ones newInstance writes. getInt returns 0 for an absent key.
        hintId = getArguments().getInt("com.velvenor.learningsystem.ui.EXTRA_HINT_ID");
        titleId = getArguments().getInt("com.velvenor.learningsystem.ui.EXTRA_TITLE_ID");
        extraString = getArguments().getString("com.velvenor.learningsystem.ui.EXTRA_STRING");
        super.onCreate(savedInstanceState);
    }

    public static BaseEditDialogFragment newInstance(String extraString, int titleId) {
        Bundle args = new Bundle();
        args.putString("com.velvenor.learningsystem.ui.EXTRA_STRING", extraString);
        args.putInt("com.velvenor.learningsystem.ui.EXTRA_TITLE_ID", titleId);
        BaseEditDialogFragment fragment = new BaseEditDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.learn_fragment_edit_text, null);
        final EditText editText = (EditText) view.findViewById(R.id.et_name);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // A titleId of 0 means no title is set, including when the key was never written.
        if (titleId != 0) {
            builder.setTitle(getContext().getResources().getString(titleId));
        }

        // Both buttons get null listeners here. The confirm click is wired in onShow, because a
        // builder listener always dismisses, even on empty input.
        builder.setView(view)
                .setPositiveButton(R.string.learn_confirm, null)
                .setNegativeButton(R.string.learn_cancel, null);

        final AlertDialog dialog = builder.create();
        // getButton only returns buttons once the dialog is shown, so the listeners are attached
        // here.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialogInterface) {
                Button confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                confirm.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Empty text shows a toast and keeps the dialog open.
                        if (!TextUtils.isEmpty(editText.getText().toString())) {
                            callBack.onConfirm(editText.getText().toString());
                            dialog.dismiss();
                        } else {
                            ToastUtil.showToastResId(R.string.learn_notComplete);
                        }
                    }
                });
                neutral.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
        return dialog;
    }


    /**
     * Returns this so it can be chained after newInstance.
     */
    public BaseEditDialogFragment setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

}
