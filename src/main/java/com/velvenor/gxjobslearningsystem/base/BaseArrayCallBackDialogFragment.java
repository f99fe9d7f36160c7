/*
 * Shows a list dialog built from initData, with each row's text set by the subclass's bindData. A
 * tap calls the optional CallBack with the chosen item. If a target fragment is set, the item is
 * then also sent to it through onActivityResult with RESULT_OK under EXTRA_VALUE.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.adapter.ArrayDialogAdapter;

import java.util.ArrayList;

public abstract class BaseArrayCallBackDialogFragment<T> extends DialogFragment {
    private ArrayDialogAdapter<T> mAdapter;
    /**
     * Key under which the chosen item is put in the result Intent for the target fragment.
     */
    public static final String EXTRA_VALUE = "com.velvenor.intelligentFarmbyWJ.base.BaseArrayDialogFragment" +
            ".EXTRA_VALUE";
    private CallBack<T> mCallBack;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // initData runs each time the dialog is created, so the list is rebuilt when the dialog is
        // recreated.
        mAdapter = new ArrayDialogAdapter<T>(initData(), getActivity()) {
            @Override
            public void initializeViews(T object, TextView textView) {
                BaseArrayCallBackDialogFragment.this.bindData(object, textView);
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setAdapter(mAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mCallBack != null) mCallBack.select(mAdapter.getItem(which));
                if (getTargetFragment() == null) return;

                Intent intent = new Intent();
                // The item is cast to BaseModel here, so T must be a BaseModel whenever a target
                // fragment is set or this cast throws.
                intent.putExtra(EXTRA_VALUE, (BaseModel) mAdapter.getItem(which));
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            }
        });
        return builder.create();

    }

    /**
     * Returns this for chaining. The callback lives only in this field, not in the arguments, so
     * it is not restored when the fragment is recreated.
     */
    public BaseArrayCallBackDialogFragment setCallBack(CallBack<T> callBack) {
        mCallBack = callBack;
        return this;
    }

    public interface CallBack<T> {
        void select(T result);
    }

    public abstract void bindData(T object, TextView textView);

    protected abstract ArrayList<T> initData();
}
