/*
 * Shows and dismisses dialog fragments through an activity's or fragment's support
 * FragmentManager. The loading dialog is added and looked up under the same fixed tag, so
 * dismissLoadingDialog finds the dialog showLoadingDialog added. Both the show-by-tag and
 * dismiss-by-tag helpers catch any exception and only print its stack trace.
 */
package com.velvenor.manageproject.utils;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.MessageDialog;
import com.velvenor.manageproject.base.MyProgressDialog;
import com.velvenor.manageproject.neimeng.R;

/**
 * description:共通弹窗方法封装
 */
public class DialogUtil
{
    public static void showMessageDialog(Fragment fragment, String message)
    {
        // Shows the dialog with an empty title.
        showMessageDialogWithTitle(fragment, "", message);
    }

    public static void showMessageDialogWithTitle(Fragment fragment, String title, String message)
    {

        // A blank message shows no dialog at all.
        if (MyStringUtil.isBlank(message))
        {
            return;
        }
        MessageDialog messageDialog = MessageDialog.newInstence(title, message);
        FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
        // The calling fragment is set as the dialog's target with request code 0.
        messageDialog.setTargetFragment(fragment, 0);
        messageDialog.show(fm, "");
    }

    public static void showDialogFragment(BaseVolleyActivity baseVolleyActivity, DialogFragment dialogFragment, String tag)
    {
        if (dialogFragment == null)
        {
            return;
        }
        try
        {
            // A null tag is replaced by an empty string before the dialog is shown.
            if (tag == null)
            {
                tag = "";
            }
            dialogFragment.show(baseVolleyActivity.getSupportFragmentManager(), tag);
        } catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public static void showLoadingDialog(BaseVolleyActivity baseVolleyActivity)
    {
        if (baseVolleyActivity == null)
        {
            return;
        }
        MyProgressDialog myProgressDialog = MyProgressDialog.newInstence(baseVolleyActivity.getString(R.string.loadingWait));
        // Must match the tag in dismissLoadingDialog, or the dismiss lookup will not find this
        // dialog.
        String tag = "TAG_LOADING";
        showDialogFragment(baseVolleyActivity, myProgressDialog, tag);
    }

    public static void dismissLoadingDialog(BaseVolleyActivity baseVolleyActivity)
    {
        String tag = "TAG_LOADING";
        dismissDialogByTag(baseVolleyActivity, tag);
    }

    public static void dismissDialogByTag(BaseVolleyActivity baseVolleyActivity, String tag)
    {
        try
        {
            if (tag == null)
            {
                tag = "";
            }
            // A null tag is looked up as an empty string, mirroring showDialogFragment.
            Fragment fragment = baseVolleyActivity.getSupportFragmentManager().findFragmentByTag(tag);
            // instanceof is false for null, so a tag with no fragment, or one that is not a
            // dialog, does nothing.
            if (fragment instanceof DialogFragment)
            {
                ((DialogFragment) fragment).dismiss();
            }
        } catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
