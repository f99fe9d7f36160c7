/*
 * Shows a dialog with a message, created through newInstance, which stores the message in the
 * arguments bundle under EXTRA_VALUE. onCreateDialog reads the message back, puts it into the
 * inflated custom layout and builds an AlertDialog that outside touches do not dismiss. The built
 * dialog is also kept in a static field shared by every instance, so each new creation overwrites
 * it.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvenor.gxjobslearningsystem.R;

public class MyProgressDialog extends DialogFragment{
    private String message="";
    private static AlertDialog progressDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on the arguments that newInstance sets; the message comes back as the
        // Serializable String stored there.
        message=(String)getArguments().getSerializable(EXTRA_VALUE);
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        LayoutInflater inflater=getActivity().getLayoutInflater();
        View view=inflater.inflate(R.layout.learn_my_progress_dialog,null);
        TextView textView=(TextView)view.findViewById(R.id.message);
        textView.setText(message);
        builder.setView(view);
        progressDialog=builder.create();
        // Touches outside the dialog do not dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }
    public static final String EXTRA_VALUE="com.velvenor.managesystem.ui.ProgressDialog.EXTRA_VALUE";

    public static MyProgressDialog newInstance(String message){
        Bundle args=new Bundle();
        args.putSerializable(EXTRA_VALUE,message);
        MyProgressDialog dialog=new MyProgressDialog();
        dialog.setArguments(args);

        return dialog;
    }


}
