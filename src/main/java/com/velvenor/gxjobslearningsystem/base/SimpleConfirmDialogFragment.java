/*
 * An OK/Cancel alert whose text comes from a serialized SimpleDialogParams. OK reports RESULT_OK
 * to the target fragment. When the params ask for it, any dismissal also finishes the host
 * activity.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.velvenor.gxjobslearningsystem.entity.SimpleDialogParams;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.io.Serializable;

public class SimpleConfirmDialogFragment extends DialogFragment {
    private static final String EXTRA_PARAMS = SimpleConfirmDialogFragment.class.getSimpleName() + ".EXTRA_PARAMS";

    private SimpleDialogParams mParams;

    /**
     * The params travel in the arguments bundle, so they survive the fragment being recreated;
     * they must be Serializable.
     */
    public static SimpleConfirmDialogFragment newInstance(SimpleDialogParams params) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PARAMS, params);
        SimpleConfirmDialogFragment fragment = new SimpleConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Serializable serializable = getArguments().getSerializable(EXTRA_PARAMS);
        // Missing or wrongly typed arguments fall back to an empty SimpleDialogParams. This keeps
        // mParams non-null for onCreateDialog and onDismiss.
        mParams = serializable instanceof SimpleDialogParams ? (SimpleDialogParams) serializable : new SimpleDialogParams();
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A blank title is replaced by the fixed prompt text; the message is shown as given.
        builder.setTitle(MyStringUtil.isBlank(mParams.getTitle()) ? "提示" : mParams.getTitle())
                .setMessage(mParams.getMessage())
                .setPositiveButton(android.R.string.ok, new Dialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a target fragment the OK press only closes the dialog. When
                        // there is one, it gets the target request code with RESULT_OK and no
                        // data.
                        if (getTargetFragment() == null) return;
                        getTargetFragment().onActivityResult(
                                getTargetRequestCode(),
                                Activity.RESULT_OK,
                                null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    // Cancel sends nothing to the target; it only dismisses.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs for OK, Cancel and back presses alike, so the flag finishes the activity
        // whichever way the dialog closes.
        if (mParams.isFinishActivityOnDismiss) {
            getActivity().finish();
        }
    }
}
