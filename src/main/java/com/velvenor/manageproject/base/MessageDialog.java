/*
 * Shows a one-button alert dialog built from a title and message kept in the fragment's argument
 * Bundle, so both survive the fragment being recreated. When the title is empty, it falls back to
 * the hintMessage string resource.
 */
package com.velvenor.manageproject.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;

public class MessageDialog extends DialogFragment {
    /**
     * Bundle keys shared only by newInstence and onCreateDialog.
     */
    private static final String EXTRA_VALUE= "com.velvenor.manageproject.ui.MessageDialog.EXTRA_VALUE";
    private static final String EXTRA_TITLE= "com.velvenor.manageproject.ui.MessageDialog.EXTRA_TITLE";

    /**
     * Passes an empty title, so the heading comes from the fallback check in onCreateDialog.
     */
    public static MessageDialog newInstence(String values){
        return newInstence("",values);
    }

    public static MessageDialog newInstence(String title,String values){
        Bundle bundle=new Bundle();
        bundle.putString(EXTRA_TITLE,title);
        bundle.putString(EXTRA_VALUE,values);
        MessageDialog messageDialog=new MessageDialog();
        messageDialog.setArguments(bundle);
        return messageDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message=getArguments().getString(EXTRA_VALUE);
        String title=getArguments().getString(EXTRA_TITLE);
        title=MyStringUtil.isEmpty(title)?getString(R.string.hintMessage):title;
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
    }
}
