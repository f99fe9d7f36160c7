/*
 * Shows a download-or-open dialog for one attachment. onCreate reads both paths from the arguments
 * that newInstance stored. When the given local path is empty or missing, it points localPath at
 * the file of the same name in FileUtil.getSaveDir(). onCreateDialog then checks once whether that
 * file exists and builds the buttons for that state: open, delete and cancel when it does,
 * download and cancel when it does not. The choice is made afresh each time the dialog is created.
 */
package com.velvenor.manageproject.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;

import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileNetWorkUtil;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.io.File;

/**
 * The host's download dialog, as the learning module's one: offers to download the server file
 * through the host's server when no local copy is found, or opens or deletes the local copy.
 */
public class ExtraDownLoadDialogFragment extends DialogFragment {
    /**
     * These are the argument keys; newInstance and onCreate must use the same ones for the paths
     * to survive the trip through the Bundle.
     */
    private static final String extraLocalPath = "com.velvenor.manageproject.ui.EXTRA_FILE_LOCAL";
    private static final String extraServerPath = "com.velvenor.manageproject.ui.EXTRA_FILE_SERVER";
    private String localPath;
    private String serverPath;
    private String fileName;

    public static ExtraDownLoadDialogFragment newInstance(String localFilePath, String serverFilePath) {
        Bundle args = new Bundle();
        args.putString(extraLocalPath, localFilePath);
        args.putString(extraServerPath, serverFilePath);
        ExtraDownLoadDialogFragment fragment = new ExtraDownLoadDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The dialog names the file after the server path, so fileName is not shown.
     */
    public static ExtraDownLoadDialogFragment newInstance(String localFilePath, String serverFilePath, String fileName) {
        return newInstance(localFilePath, serverFilePath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localPath = getArguments().getString(extraLocalPath);
        serverPath = getArguments().getString(extraServerPath);
        // The name comes from the server path; the download saves under it in the save folder.
        fileName = MyStringUtil.defaultIfEmpty(FileUtil.getFileName(serverPath), "");
        // Example: a null local path and the server path files/a.pdf give fileName a.pdf and
        // localPath <save folder>/a.pdf, so a copy downloaded earlier is found there.
        if (TextUtils.isEmpty(localPath) || !new File(localPath).exists()) {
            localPath = new File(FileUtil.getSaveDir(), fileName).getAbsolutePath();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With an empty fileName, localPath is the save folder itself, which exists; the name test
        // keeps that case from counting as downloaded.
        final boolean downloaded = !TextUtils.isEmpty(fileName) && new File(localPath).exists();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.learn_hintMessage)
                .setMessage(MyStringUtil.concat(getString(downloaded ? R.string.learn_alreadyDownload
                        : R.string.learn_haveNotDownload), "\n", fileName))
                .setPositiveButton(downloaded ? R.string.learn_show : R.string.learn_download, null)
                .setNeutralButton(downloaded ? R.string.learn_delete : android.R.string.cancel, null);
        // The negative button exists only in the downloaded state; without a copy, the neutral
        // button already cancels.
        if (downloaded) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        final AlertDialog alertDialog = builder.create();
        // Buttons exist only once the dialog is shown, so their listeners are attached here.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface di) {
                // Setting listeners on the shown buttons replaces AlertDialog's default handlers,
                // so the dialog no longer closes by itself; each handler therefore ends with
                // dismiss.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (downloaded) {
                            FileUtil.openFile(new File(localPath), getActivity());
                        } else {
                            // The last argument is null, so this dialog gets no report back from
                            // the download, and it closes at once.
                            new FileNetWorkUtil(getActivity()).downloadFile(serverPath, fileName, null);
                        }
                        alertDialog.dismiss();
                    }
                });
                alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Delete reports success or failure with a toast; in the not-downloaded
                        // state this button only closes the dialog.
                        if (downloaded) {
                            ToastUtil.showToastResource(FileUtil.deleteFile(new File(localPath))
                                    ? R.string.learn_deleteSuccess : R.string.learn_deleteFail);
                        }
                        alertDialog.dismiss();
                    }
                });
            }
        });
        return alertDialog;
    }
}
