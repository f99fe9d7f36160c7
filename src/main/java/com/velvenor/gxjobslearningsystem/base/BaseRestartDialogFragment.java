/*
 * Simple OK/Cancel alert dialog built from its arguments: a factory packs a message resource id
 * and an optional title id into the argument bundle, onCreate unpacks them, and onCreateDialog
 * builds the AlertDialog. Pressing OK calls the target fragment's onActivityResult with RESULT_OK,
 * no data and the target request code, so callers who want that callback must set a target
 * fragment before showing the dialog.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class BaseRestartDialogFragment extends DialogFragment {
    private static final String EXTRA_HINT_ID = "com.velvenor.managesystem.ui.EXTRA_HINT_ID";
    private static final String EXTRA_TITLE_ID = "com.velvenor.managesystem.ui.EXTRA_TITLE_ID";
    private static final String EXTRA_HINT_STRING = "com.velvenor.managesystem.ui.EXTRA_STRING";

    private int mHintId;
    private int mTitleId;
    private String mHintString;

    public static BaseRestartDialogFragment newInstance(int hintId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);
        BaseRestartDialogFragment fragment = new BaseRestartDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BaseRestartDialogFragment newInstance(int hintId, int titleId) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);
        args.putInt(EXTRA_TITLE_ID, titleId);
        BaseRestartDialogFragment fragment = new BaseRestartDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Missing int keys read back as 0, which onCreateDialog treats as not set; for example,
        // newInstance(hintId) leaves mTitleId at 0, so no title is shown.
        mHintId = getArguments().getInt(EXTRA_HINT_ID);
        mTitleId = getArguments().getInt(EXTRA_TITLE_ID);
        mHintString = getArguments().getString(EXTRA_HINT_STRING);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (mTitleId != 0) {
            builder.setTitle(mTitleId);
        }

        if (mHintId != 0) {
            builder.setMessage(mHintId);
        }
        // A string message, when present, is applied after the resource message and so replaces
        // it.
        if (mHintString != null) {
            builder.setMessage(mHintString);
        }

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a target fragment the click only closes the dialog and no result is
                // delivered.
                if (getTargetFragment() == null) {
                    return;
                }
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
            }
        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        return builder.create();
    }
}
