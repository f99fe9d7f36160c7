/*
 * Shows an alert dialog with an optional title, an optional message and a single OK button. One of
 * the newInstance factories stores the message and the title in the argument bundle, each as
 * either a string resource id or a plain string. onCreate copies them into fields, and
 * onCreateDialog applies whichever ones are present. Pressing OK reports RESULT_OK with no data to
 * the target fragment, if the caller set one; otherwise the button only closes the dialog.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * 只有一个"确定"按钮的对话框
 */
public class BaseSingleButtonDialogFragment extends DialogFragment {
    /**
     * The id and string variants use separate keys, so a factory can fill either one for the
     * message and either one for the title.
     */
    private static final String EXTRA_HINT_ID = "com.velvenor.manageproject.ui.EXTRA_HINT_ID";
    private static final String EXTRA_HINT_STRING = "com.velvenor.manageproject.ui.EXTRA_STRING";
    private static final String EXTRA_TITLE_ID = "com.velvenor.manageproject.ui.EXTRA_TITLE_ID";
    private static final String EXTRA_TITLE_STRING = "com.velvenor.manageproject.ui.EXTRA_TITLESTRING";
    private int mHintId;
    private int mTitleId;
    private String mHintString;
    private String mTitlString;

    /**
     * The framework recreates fragments through this no-argument constructor, so all state must
     * travel in the arguments set by a factory.
     */
    public BaseSingleButtonDialogFragment() {

    }

    public static BaseSingleButtonDialogFragment newInstance(int hintId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);

        BaseSingleButtonDialogFragment fragment = new BaseSingleButtonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public static BaseSingleButtonDialogFragment newInstance(int hintId, int titleId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);
        args.putInt(EXTRA_TITLE_ID, titleId);

        BaseSingleButtonDialogFragment fragment = new BaseSingleButtonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BaseSingleButtonDialogFragment newInstance(int hintId, String title) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);
        args.putString(EXTRA_TITLE_STRING, title);

        BaseSingleButtonDialogFragment fragment = new BaseSingleButtonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BaseSingleButtonDialogFragment newInstance(String hintString, int titleId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_HINT_STRING, hintString);
        args.putInt(EXTRA_TITLE_ID, titleId);

        BaseSingleButtonDialogFragment fragment = new BaseSingleButtonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BaseSingleButtonDialogFragment newInstance(String hintString, String title) {
        Bundle args = new Bundle();
        args.putString(EXTRA_HINT_STRING, hintString);
        args.putString(EXTRA_TITLE_STRING, title);
        BaseSingleButtonDialogFragment fragment = new BaseSingleButtonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Absent keys read back as 0 from getInt and null from getString, and onCreateDialog
        // treats those as "not given". The fragment must come from a factory, because
        // getArguments() is null otherwise.
        mHintId = getArguments().getInt(EXTRA_HINT_ID);
        mTitleId = getArguments().getInt(EXTRA_TITLE_ID);
        mHintString = getArguments().getString(EXTRA_HINT_STRING);
        mTitlString = getArguments().getString(EXTRA_TITLE_STRING);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // String values are applied after id values, so a string title or message replaces an id
        // one if both are present. For example, newInstance(R.string.x, "Title") takes its message
        // from the resource and its title from the string.
        if (mTitleId != 0) {
            builder.setTitle(mTitleId);
        }
        if (mHintId != 0) {
            builder.setMessage(mHintId);
        }
        if (mHintString != null) {
            builder.setMessage(mHintString);
        }

        if (mTitlString != null) {
            builder.setTitle(mTitlString);
        }

        // The request code the caller passed to setTargetFragment is echoed back, so the target
        // can tell which dialog answered.
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getTargetFragment() == null) {
                    return;
                } else {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                }
            }
        });
        return builder.create();
    }
}
