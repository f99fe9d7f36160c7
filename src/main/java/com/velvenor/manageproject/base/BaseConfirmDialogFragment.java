/*
 * Builds an OK/Cancel AlertDialog in which the hint and the title may each be a resource id or a
 * string. onCreate copies the four argument values into fields, and onCreateDialog applies those
 * that are set. OK calls the callback's select and, if a target fragment exists, sends it
 * RESULT_OK with no data. Cancel only calls selectCancle. The callback is a plain field, so it
 * must be set before showing and is lost when the fragment is recreated.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

/**
 * OK/Cancel dialog. Title and message come from the arguments written by the newInstance
 * overloads and show.
 */
public class BaseConfirmDialogFragment extends DialogFragment
{
    private static final String EXTRA_HINT_ID = "com.velvenor.manageproject.ui.EXTRA_HINT_ID";
    private static final String EXTRA_HINT_STRING = "com.velvenor.manageproject.ui.EXTRA_STRING";
    private static final String EXTRA_TITLE_ID = "com.velvenor.manageproject.ui.EXTRA_TITLE_ID";
    private static final String EXTRA_TITLE_STRING = "com.velvenor.manageproject.ui.EXTRA_TITLE_STRING";

    private CallBack mCallBack;

    private int mHintId;
    private String mHintString;

    private int mTitleId;
    private String mTitleString;

    public interface CallBack
    {
        void select();

        void selectCancle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The arguments must exist, or this line throws. Absent keys read back as 0 for the ids
        // and null for the strings, which onCreateDialog treats as unset.
        mHintId = getArguments().getInt(EXTRA_HINT_ID);
        mTitleId = getArguments().getInt(EXTRA_TITLE_ID);
        mTitleString = getArguments().getString(EXTRA_TITLE_STRING);
        mHintString = getArguments().getString(EXTRA_HINT_STRING);
        super.onCreate(savedInstanceState);
    }

    /**
     * Puts the title into the same arguments Bundle before showing, so onCreate later sees both
     * the message and the title. The fragment is added with an empty tag and has no callback.
     */
    public static void show(FragmentActivity context, String message, String title)
    {
        BaseConfirmDialogFragment fragment = BaseConfirmDialogFragment
                .newInstance(message);
        fragment.getArguments().putString(EXTRA_TITLE_STRING, title);
        fragment.show(context.getSupportFragmentManager(), "");
    }

    public static BaseConfirmDialogFragment newInstance(int hintId)
    {
        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);
        BaseConfirmDialogFragment bgdf = new BaseConfirmDialogFragment();
        bgdf.setArguments(args);
        return bgdf;
    }

    public static BaseConfirmDialogFragment newInstance(int hintId, int titleId)
    {
        Bundle args = new Bundle();
        args.putInt(EXTRA_HINT_ID, hintId);
        args.putInt(EXTRA_TITLE_ID, titleId);
        BaseConfirmDialogFragment bgdf = new BaseConfirmDialogFragment();
        bgdf.setArguments(args);
        return bgdf;
    }

    public static BaseConfirmDialogFragment newInstance(String hintString, int titleId)
    {
        Bundle args = new Bundle();
        args.putString(EXTRA_HINT_STRING, hintString);
        args.putInt(EXTRA_TITLE_ID, titleId);
        BaseConfirmDialogFragment bgdf = new BaseConfirmDialogFragment();
        bgdf.setArguments(args);
        return bgdf;
    }

    public static BaseConfirmDialogFragment newInstance(String hintString)
    {
        Bundle args = new Bundle();
        args.putString(EXTRA_HINT_STRING, hintString);
        BaseConfirmDialogFragment bgdf = new BaseConfirmDialogFragment();
        bgdf.setArguments(args);
        return bgdf;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // String values are applied after ids, so they win. For example, newInstance("Delete?",
        // titleId) with a title string added later by show ends up showing that title string.
        if (mTitleId != 0)
        {
            builder.setTitle(mTitleId);
        }
        if (mTitleString != null)
        {
            builder.setTitle(mTitleString);
        }
        if (mHintId != 0)
        {
            builder.setMessage(mHintId);
        }
        if (mHintString != null)
        {
            builder.setMessage(mHintString);
        }
        // The button labels are the platform's own ok and cancel strings.
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (mCallBack != null)
                {
                    mCallBack.select();
                }
                if (getTargetFragment() == null)
                {
                    return;
                }
                // The target fragment gets a null Intent because a confirmation carries no value.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
            }
        }).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Cancel never notifies the target fragment.
                if (mCallBack != null)
                {
                    mCallBack.selectCancle();
                }
            }
        });
        return builder.create();
    }

    /**
     * Returns this so that newInstance(...).setCallBack(...).show(...) can be chained.
     */
    public BaseConfirmDialogFragment setCallBack(CallBack callBack)
    {
        mCallBack = callBack;
        return this;
    }

}
