/*
 * Shows a list dialog whose rows come from initData and are drawn by bindData through an anonymous
 * ArrayDialogAdapter. A tapped row is passed to the callback set by setCallBack and, when a target
 * fragment is set, is also sent to that fragment's onActivityResult with RESULT_OK in an Intent
 * extra. The callback is a plain field, so it must be set before a tap and is not kept when the
 * fragment is recreated.
 */
package com.velvenor.manageproject.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public abstract class BaseArrayCallBackDialogFragment<T> extends DialogFragment
{
    private ArrayDialogAdapter<T> mAdapter;
    private CallBack<T> mCallBack;
    
    /**
     * Extra key under which the target fragment receives the selected item.
     */
    public static final String EXTRA_VALUE = "com.velvenor.intelligentFarmbyWJ.base.BaseArrayDialogFragment.EXTRA_VALUE";

    public interface CallBack<T>
    {
        void select(T t);
    }

    protected abstract ArrayList<T> initData();
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // initData runs each time the dialog is created, so the list is rebuilt then.
        mAdapter = new ArrayDialogAdapter<T>(initData(), getActivity()){
			@Override
			public void initializeViews(T object, TextView tvName,
					ImageView ivIcon) {
				bindData(object, tvName, ivIcon);
			}
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setAdapter(mAdapter, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (mCallBack != null)
                {
                    mCallBack.select(mAdapter.getItem(which));
                }
                // Without a target fragment, only the callback hears about the selection.
                if (getTargetFragment() == null)
                {
                    return;
                }
                Intent i = new Intent();
                // With a target fragment set, the items must be BaseModel instances or this cast
                // throws.
                i.putExtra(EXTRA_VALUE, (BaseModel)mAdapter.getItem(which));
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
            }
        });
        return builder.create();
    }

    public abstract void bindData(T object, TextView tvName, ImageView ivIcon);

    /**
     * Returns this so the call can be chained before showing the dialog.
     */
    public BaseArrayCallBackDialogFragment setCallBack(CallBack<T> callBack)
    {
        mCallBack = callBack;
        return this;
    }
}
