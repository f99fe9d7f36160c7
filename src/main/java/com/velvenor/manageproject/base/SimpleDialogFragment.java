/*
 * Shows a message dialog with up to three buttons whose labels are string resource ids taken from
 * the arguments. Each button passes its VALUE_ constant to onClickMethod, which puts it in
 * EXTRA_CHOICE and sends it with RESULT_OK to the target fragment, so that fragment tells the
 * buttons apart by the intent rather than the result code.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;

public class SimpleDialogFragment extends DialogFragment {
    /**
     * Extra key whose int value is VALUE_POSITIVE, VALUE_NAVIGATE or VALUE_NEUTRAL.
     */
    public static final String EXTRA_CHOICE = "com.velvenor.manageproject.EXTRA_CHOICE";
    public static final int VALUE_POSITIVE = 1;
    private static final String EXTRA_HINT_ID = "com.velvenor.manageproject.extra_hint_id";
    private static final String EXTRA_POSITIVE_ID = "com.velvenor.manageproject.EXTRA_POSITIVE_ID";
    private static final String EXTRA_NAVIGATE_ID = "com.velvenor.manageproject.EXTRA_NAVIGATE_ID";
    private static final String EXTRA_NEUTRAL_ID = "com.velvenor.manageproject.EXTRA_NEUTRAL_ID";
    public static final int VALUE_NAVIGATE = 2;
    public static final int VALUE_NEUTRAL = 3;
    private int mHintId;
    private int mPositiveId;
    private int mNavigateId;
    private int mNeutralId;


    public SimpleDialogFragment() {
    }

    /**
     * Argument order is hint, positive, neutral, then navigate; a 0 id leaves that button out, so
     * newInstance(msg, ok, 0, cancel) gives only a positive and a negative button.
     */
    public static SimpleDialogFragment newInstance(@StringRes int hintId, @StringRes int positiveId, @StringRes int neutralId, @StringRes int navigateId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);
        args.putInt(EXTRA_POSITIVE_ID, positiveId);
        args.putInt(EXTRA_NAVIGATE_ID, navigateId);
        args.putInt(EXTRA_NEUTRAL_ID, neutralId);
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getInt returns 0 for a missing key, which also means no button below.
        mHintId = getArguments().getInt(EXTRA_HINT_ID);
        mPositiveId = getArguments().getInt(EXTRA_POSITIVE_ID);
        mNavigateId = getArguments().getInt(EXTRA_NAVIGATE_ID);
        mNeutralId = getArguments().getInt(EXTRA_NEUTRAL_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // hintId must name a real string resource, since it is passed as the message id.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(mHintId);
        if (mPositiveId != 0) {
            builder.setPositiveButton(mPositiveId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onClickMethod(VALUE_POSITIVE);
                }
            });
        }
        if (mNavigateId != 0) {
            // The navigate label goes on the negative button and reports VALUE_NAVIGATE.
            builder.setNegativeButton(mNavigateId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onClickMethod(VALUE_NAVIGATE);
                }
            });
        }
        if (mNeutralId != 0) {
            builder.setNeutralButton(mNeutralId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onClickMethod(VALUE_NEUTRAL);
                }
            });
        }
        return builder.create();
    }

    /**
     * Does nothing when no target fragment is set; the result code is RESULT_OK whichever button
     * was chosen.
     */
    public void onClickMethod(int choice) {
        if (getTargetFragment() == null) {
            return;
        }
        Intent i = new Intent();
        i.putExtra(EXTRA_CHOICE, choice);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
    }
}
