/*
 * Shows a list of choices, given as string resource ids, in an alert dialog and reports the tapped
 * position to the target fragment. newInstance stores the ids in the arguments, and onCreate
 * resolves them to text through the activity's resources. onCreateDialog shows that text as list
 * items, and a tap sends RESULT_OK with the index under EXTRA_RESULT.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class BaseSingleChoiceDialogFragment extends DialogFragment {
    private static final String EXTRA_CHOICE = "com.velvenor.manageproject.ui.EXTRA_CHO";
    public static final String EXTRA_RESULT = "com.velvenor.manageproject.ui.EXTRA_RESULT";
    private int[] mChoices;
    private String[] mChoicesString;

    public BaseSingleChoiceDialogFragment() {

    }

    public static BaseSingleChoiceDialogFragment newInstance(int[] choices) {
        Bundle bundle = new Bundle();
        bundle.putIntArray(EXTRA_CHOICE, choices);
        BaseSingleChoiceDialogFragment fragment = new BaseSingleChoiceDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mChoices = getArguments().getIntArray(EXTRA_CHOICE);
        // An empty array leaves mChoicesString null. The array itself must be present, so the
        // fragment has to come from newInstance.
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
        // which is the zero-based position in the original array, so a tap on the second of {A, B,
        // C} reports 1.
        return new AlertDialog.Builder(getActivity()).setItems(mChoicesString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(which);
            }
        }).create();
    }

    /**
     * With no target fragment, the tap only closes the dialog. The receiver reads the index with
     * getIntExtra(EXTRA_RESULT, ...).
     */
    private void setResult(int which) {
        if (getTargetFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, which);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }
}
