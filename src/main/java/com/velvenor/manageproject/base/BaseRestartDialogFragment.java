/*
 * Shows a confirmation dialog with an optional title and message and reports a positive answer to
 * the fragment set as its target. The factories store resource ids in the argument bundle, and
 * onCreate reads them back before onCreateDialog builds the AlertDialog, so arguments must be set
 * before the fragment is created. OK calls the target's onActivityResult with RESULT_OK, the
 * target request code and no data; Cancel only closes the dialog.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class BaseRestartDialogFragment extends DialogFragment {

    private static final String EXTRA_HINT_ID="com.velvenor.manageproject.ui.EXTRA_HINT_ID";
    private static final String EXTRA_HINT_STRING="com.velvenor.manageproject.ui.EXTRA_STRING";
    private static final String EXTRA_TITLE_ID="com.velvenor.manageproject.ui.EXTRA_TITLE_ID";
    private int mHintId;
    private int mTitleId;
    private String mHintString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A missing int key reads as 0, which onCreateDialog treats as no title or no message.
        mHintId = getArguments().getInt(EXTRA_HINT_ID);
        mTitleId =  getArguments().getInt(EXTRA_TITLE_ID);
        mHintString = getArguments().getString(EXTRA_HINT_STRING);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if(mTitleId != 0) {
            builder.setTitle(mTitleId);
        }
        if(mHintId != 0)
        builder.setMessage(mHintId);
        // Set after the id, so a non-null string replaces a message given by resource id.
        if(mHintString != null){
            builder.setMessage(mHintString);
        }
        return builder
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Without a target fragment, OK just closes the dialog.
                                if (getTargetFragment() == null) {
                                    return;
                                }
                                getTargetFragment().onActivityResult(getTargetRequestCode(),
                                        Activity.RESULT_OK,
                                        null);
                            }
                        }
                )
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                .create();
    }

    /**
     * Message only, so the dialog gets no title.
     */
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
}
