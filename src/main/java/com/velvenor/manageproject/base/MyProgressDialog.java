/*
 * Shows a dialog inflated from the my_progress_dialog layout, with the message from newInstence
 * placed in its message TextView; touches outside the dialog do not close it.
 */
package com.velvenor.manageproject.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.velvenor.manageproject.neimeng.R;

public class MyProgressDialog extends DialogFragment {
    private static final String EXTRA_VALUE="com.velvenor.manageproject.ui.ProgressDialog.EXTRA_VALUE";
    private String title="";
    /**
     * Static, so it is shared by all instances, and each onCreateDialog call replaces it with the
     * dialog just built.
     */
    private static AlertDialog mDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read with getSerializable to match putSerializable in newInstence; a String is
        // Serializable, so the cast returns the message.
        title=(String)getArguments().getSerializable(EXTRA_VALUE);
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        View v=getActivity().getLayoutInflater().inflate(R.layout.my_progress_dialog,null);
        TextView tvMessage=(TextView)v.findViewById(R.id.message);
        tvMessage.setText(title);
        builder.setView(v);
        mDialog=builder.create();
        // Blocks only outside touches. setCancelable is not called here, so back-key cancellation
        // follows the fragment's default.
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    public static MyProgressDialog newInstence(String message){
        Bundle bundle=new Bundle();
        bundle.putSerializable(EXTRA_VALUE,message);
        MyProgressDialog myProgressDialog=new MyProgressDialog();
        myProgressDialog.setArguments(bundle);
        return myProgressDialog;
    }

}
