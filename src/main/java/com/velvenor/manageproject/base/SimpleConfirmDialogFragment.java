/*
 * Shows a confirm dialog built from SimpleDialogParams passed through the arguments. OK reports
 * RESULT_OK with no data to the target fragment under its target request code; Cancel only closes
 * the dialog. When the params ask for it, any dismissal also finishes the host activity.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.velvenor.manageproject.utils.MyStringUtil;

import java.io.Serializable;

public class SimpleConfirmDialogFragment extends DialogFragment {
    private SimpleDialogParams mParams;
    private static final String EXTRA_PARAMS = SimpleConfirmDialogFragment.class.getSimpleName() + ".EXTRA_PARAMS";

    public static SimpleConfirmDialogFragment newInstance(SimpleDialogParams params) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PARAMS, params);
        SimpleConfirmDialogFragment fragment = new SimpleConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Serializable params = getArguments().getSerializable(EXTRA_PARAMS);
        // Missing or wrong-typed arguments, for example from newInstance(null), fall back to
        // default params, so later reads of mParams never meet null.
        mParams = params instanceof SimpleDialogParams ? (SimpleDialogParams) params : new SimpleDialogParams();
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A blank title is replaced by a fixed default text.
        builder.setTitle(MyStringUtil.isBlank(mParams.getTitle()) ? "提示" : mParams.getTitle());
        builder.setMessage(mParams.getMessage());
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a target fragment, OK just closes the dialog.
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

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by OK, Cancel or the back key.
        if (mParams.isFinishActivityOnDismiss) {
            getActivity().finish();
        }
    }
}
