/*
 * Shows a confirm dialog with an optional title and a message from either a string resource or a
 * plain string. The newInstance factories store these in the arguments, onCreate reads them back,
 * and onCreateDialog builds the dialog. OK calls the optional CallBack's select and then, when a
 * target fragment is set, sends it RESULT_OK with no data. Cancel calls only selectCancle, and the
 * target fragment is not told.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

public class BaseConfirmDialogFragment extends DialogFragment {
    private static final String EXTRA_TITLE_ID = "com.velvenor.managesystem.ui.EXTRA_TITLE_ID";

    private int mTitleId;
    private CallBack mCallBack;
    private static final String EXTRA_HINT_ID = "com.velvenor.managesystem.ui.EXTRA_HINT_ID";
    private static final String EXTRA_HINT_STRING = "com.velvenor.managesystem.ui.EXTRA_STRING";
    private int mHintId;
    private String mHintString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments must be non-null, which each newInstance factory ensures. An absent int
        // reads as 0, which onCreateDialog treats as unset.
        mHintId = getArguments().getInt(EXTRA_HINT_ID);
        mTitleId = getArguments().getInt(EXTRA_TITLE_ID);
        mHintString = getArguments().getString(EXTRA_HINT_STRING);
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the dialog with the message as a plain string and shows it under an empty tag.
     */
    public static void show(FragmentActivity activity, String message, String uri) {
        BaseConfirmDialogFragment.newInstance(message).show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Message from a string resource with no title.
     */
    public static BaseConfirmDialogFragment newInstance(@StringRes int hintId) {

        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);

        BaseConfirmDialogFragment fragment = new BaseConfirmDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Message and title both from string resources.
     */
    public static BaseConfirmDialogFragment newInstance(@StringRes int hintId, @StringRes int titleId) {

        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);
        args.putInt(EXTRA_TITLE_ID, titleId);

        BaseConfirmDialogFragment fragment = new BaseConfirmDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Plain-string message with a title resource.
     */
    public static BaseConfirmDialogFragment newInstance(String hintString, @StringRes int titleId) {

        Bundle args = new Bundle();
        args.putString(EXTRA_HINT_STRING, hintString);
        args.putInt(EXTRA_TITLE_ID, titleId);

        BaseConfirmDialogFragment fragment = new BaseConfirmDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Plain-string message with no title.
     */
    public static BaseConfirmDialogFragment newInstance(String hintString) {

        Bundle args = new Bundle();
        args.putString(EXTRA_HINT_STRING, hintString);

        BaseConfirmDialogFragment fragment = new BaseConfirmDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Resource id 0 means no title or message was supplied, so 0 cannot be used as a real
        // resource id here.
        if (mTitleId != 0) builder.setTitle(mTitleId);
        if (mHintId != 0) builder.setMessage(mHintId);
        // Set after the resource message, so a plain string would win if both were present. No
        // factory sets both.
        if (mHintString != null) builder.setMessage(mHintString);
        builder.setPositiveButton(android.R.string.ok,
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (mCallBack != null) mCallBack.select();
                    // The callback runs first. The target fragment is told only when one was set
                    // through setTargetFragment.
                    if (getTargetFragment() == null) return;

                    getTargetFragment()
                        .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                }
            }
        ).setNegativeButton(android.R.string.cancel , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mCallBack != null) {
                    mCallBack.selectCancle();
                }
            }
        });
        return builder.create();
    }

    /**
     * Returns this for chaining. The callback lives only in this field, so it is lost when the
     * fragment is recreated.
     */
    public BaseConfirmDialogFragment setCallBack(CallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    /**
     * select is called on OK and selectCancle on Cancel.
     */
    public interface CallBack {
        void select();
        void selectCancle();
    }
}
