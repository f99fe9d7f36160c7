/*
 * An alert with up to three optional buttons, all built from string resource ids held in the
 * arguments. Any press is sent to the target fragment through onActivityResult. The call always
 * carries RESULT_OK, and an Intent extra says which button was pressed. The caller must call
 * setTargetFragment for the choice to be delivered anywhere.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class SimpleDialogFragment extends DialogFragment {
    private static final String EXTRA_HINT_ID = "com.velvenor.managesystem.extra_hint_id";
    private static final String EXTRA_POSITIVE_ID = "com.velvenor.managesystem.EXTRA_POSITIVE_ID";
    private static final String EXTRA_NAVIGATE_ID = "com.velvenor.managesystem.EXTRA_NAVIGATE_ID";
    private static final String EXTRA_NEUTRAL_ID = "com.velvenor.managesystem.EXTRA_NEUTRAL_ID";
    /**
     * Key of the int extra in the result Intent; its value is one of the VALUE_ constants below.
     */
    public static final String EXTRA_CHOICE = "com.velvenor.managesystem.EXTRA_CHOICE";

    /**
     * Button codes for the result: 1 is the positive button, 2 the negative (navigate) button and
     * 3 the neutral one.
     */
    public static final int VALUE_POSITIVE = 1;
    public static final int VALUE_NAVIGATE = 2;
    public static final int VALUE_NEUTRAL = 3;

    private int mHintId;
    private int mPositiveId;
    private int mNavigateId;
    private int mNeutralId;

    /**
     * Mind the order of the parameters: neutralId comes before navigateId, unlike the order of the
     * fields. Pass 0 for any button that should be left out.
     */
    public static SimpleDialogFragment newInstance(int hintId, int positiveId, int neutralId, int navigateId) {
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
        // getInt returns 0 for a missing key, so an absent id behaves exactly like a deliberate 0.
        mHintId = getArguments().getInt(EXTRA_HINT_ID);
        mPositiveId = getArguments().getInt(EXTRA_POSITIVE_ID);
        mNavigateId = getArguments().getInt(EXTRA_NAVIGATE_ID);
        mNeutralId=getArguments().getInt(EXTRA_NEUTRAL_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity())
                .setMessage(mHintId);
        // A zero id leaves that button out. For example, newInstance(hint, ok, 0, 0) shows only
        // the positive button.
        if (mPositiveId != 0) {
            builder.setPositiveButton(mPositiveId, new Dialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onClickMethod(VALUE_POSITIVE);
                }
            });
        }
        if (mNavigateId != 0) {
            // The id labelled navigate fills the negative button slot and reports VALUE_NAVIGATE.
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
     * Builds a fresh Intent carrying the choice and passes it with the target's request code. For
     * example, pressing neutral delivers RESULT_OK with EXTRA_CHOICE = 3. Dismissing without a
     * button sends nothing.
     */
    public void onClickMethod(int value) {
        if (getTargetFragment() == null) return;
        Intent data = new Intent();
        data.putExtra(EXTRA_CHOICE, value);
        getTargetFragment().onActivityResult(
                getTargetRequestCode(),
                Activity.RESULT_OK,
                data);
    }

}
