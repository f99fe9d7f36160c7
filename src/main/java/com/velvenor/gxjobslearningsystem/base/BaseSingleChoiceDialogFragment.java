/*
 * Dialog that lists choices given as string resource ids. onCreate resolves each id to text
 * through the host activity's resources, and tapping a row reports that row's index to the target
 * fragment under EXTRA_RESULT with RESULT_OK.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class BaseSingleChoiceDialogFragment extends DialogFragment {
    private static final String EXTRA_CHOICE = "com.velvenor.managesystem.ui.EXTRA_CHO";
    public static final String EXTRA_RESULT = "com.velvenor.managesystem.ui.EXTRA_RESULT";

    private int[] mChoices;
    private String[] mChoicesString;

    public static BaseSingleChoiceDialogFragment newInstance(int[] choices) {
        Bundle args = new Bundle();
        args.putIntArray(EXTRA_CHOICE, choices);
        BaseSingleChoiceDialogFragment fragment = new BaseSingleChoiceDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mChoices = getArguments().getIntArray(EXTRA_CHOICE);
        // An empty array leaves mChoicesString null, so setItems receives null.
        if (mChoices.length > 0) {
            mChoicesString = new String[mChoices.length];
            for (int i = 0; i < mChoices.length; i++) {
                mChoicesString[i] = getActivity().getResources().getString(mChoices[i]);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setItems(mChoicesString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the zero-based position in mChoicesString and matches the order of the
                // ids passed to newInstance; for example, choices {a, b} and a tap on b report 1.
                setResult(which);
            }
        }).create();
    }

    // 返回所选项的序号
    private void setResult(int which) {
        // Without a target fragment, the tap only dismisses the dialog.
        if (getTargetFragment() == null) {
            return;
        }
        Intent i = new Intent();
        i.putExtra(EXTRA_RESULT, which);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
    }
}
