/*
 * Alert dialog with a single OK button. Its title and message come from either resource ids or
 * strings, depending on which newInstance overload the caller uses. Factories store the values in
 * the argument bundle, onCreate reads all four keys back, and onCreateDialog applies whatever is
 * set. OK calls the target fragment's onActivityResult with RESULT_OK and no data, so a caller who
 * wants that callback must set a target fragment first; with no target, OK just closes the dialog.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class BaseSingleButtonDialogFragment extends DialogFragment {
    private static final String EXTRA_HINT_ID = "com.velvenor.managesystem.ui.EXTRA_HINT_ID";
    private static final String EXTRA_TITLE_ID = "com.velvenor.managesystem.ui.EXTRA_TITLE_ID";
    private static final String EXTRA_HINT_STRING = "com.velvenor.managesystem.ui.EXTRA_STRING";
    private static final String EXTRA_TITLE_STRING = "com.velvenor.managesystem.ui.EXTRA_TITLESTRING";


    private int mHintId;
    private int mTitleId;
    private String mHintString;
    private String mTitlString;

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
    public static BaseSingleButtonDialogFragment newInstance(int hintId,String titlString) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);
        args.putString(EXTRA_TITLE_STRING, titlString);
        BaseSingleButtonDialogFragment fragment = new BaseSingleButtonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static BaseSingleButtonDialogFragment newInstance(String hintString,int titleId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_HINT_STRING, hintString);
        args.putInt(EXTRA_TITLE_ID, titleId);
        BaseSingleButtonDialogFragment fragment = new BaseSingleButtonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static BaseSingleButtonDialogFragment newInstance(String hintString,String titlString) {
        Bundle args = new Bundle();
        args.putString(EXTRA_HINT_STRING, hintString);
        args.putString(EXTRA_TITLE_STRING, titlString);
        BaseSingleButtonDialogFragment fragment = new BaseSingleButtonDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All four keys are read whichever overload was used: absent ints come back as 0 and
        // absent strings as null, and onCreateDialog takes both as not given.
        mHintId = getArguments().getInt(EXTRA_HINT_ID);
        mTitleId = getArguments().getInt(EXTRA_TITLE_ID);
        mHintString = getArguments().getString(EXTRA_HINT_STRING);
        mTitlString = getArguments().getString(EXTRA_TITLE_STRING);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (mTitleId != 0) {
            builder.setTitle(mTitleId);
        }

        // Resource values are applied first and string values after them, so a string replaces a
        // resource value for the same slot; newInstance(hintId, "Notice") leaves the title id at
        // 0, so only the string title is set.
        if (mHintId != 0) {
            builder.setMessage(mHintId);
        }
        if (mHintString != null) {
            builder.setMessage(mHintString);
        }
        // With neither a title id nor a title string, the dialog has no title at all.
        if (mTitlString != null) {
            builder.setTitle(mTitlString);
        }

        // No negative button is added, and dismissing the dialog with back does not notify the
        // target.
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getTargetFragment() == null) {
                    return;
                }
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
            }
        });
        return builder.create();
    }
}
