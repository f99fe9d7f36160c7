/*
 * Shows a dialog for one attachment that offers to download it or, when a local copy is found, to
 * open or delete it. onCreate reads the local and server paths from the arguments and derives the
 * file name from the server path. resolveFileState then picks one of two states, and
 * onCreateDialog builds the matching dialog. The paths live in static fields, so all instances
 * share them. The values left by the latest onCreate, possibly rewritten by resolveFileState, are
 * the ones the buttons act on.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.utils.FileNetWorkUtil;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.io.File;

public class ExtraDownLoadDialogFragment extends DialogFragment {
    /**
     * Argument keys under which newInstance stores the two paths for onCreate to read back.
     */
    private static final String extraLocalPath = "com.velvenor.joblearningsystem.ui.EXTRA_FILE_LOCAL";
    private static final String extraServerPath = "com.velvenor.joblearningsystem.ui.EXTRA_FILE_SERVER";
    /**
     * Static, so shared by every instance of this fragment. resolveFileState may overwrite
     * localPath with the path of a copy found in FileUtil.getFileDir().
     */
    private static String localPath = "";
    private static String serverPath = "";
    /**
     * State codes returned by resolveFileState. onCreateDialog shows the download dialog only for
     * stateNotDownloaded, and the open/delete dialog for any other value.
     */
    private static int stateNotDownloaded = 0;
    private static int stateDownloaded = 1;
    private BaseVolleyActivity activity;
    private File localFile;
    private int fileState;
    private String fileName;
    private AlertDialog dialog;

    /**
     * Either path may be empty. An empty local path makes resolveFileState look for the file by
     * name in the app's file directory instead.
     */
    public static ExtraDownLoadDialogFragment newInstance(String localFilePath, String serverFilePath) {
        Bundle args = new Bundle();
        args.putString(extraLocalPath,localFilePath);
        args.putString(extraServerPath,serverFilePath);

        ExtraDownLoadDialogFragment fragment = new ExtraDownLoadDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // fileName must be set before resolveFileState runs, because that method reads it and may
        // replace a null name with "".
        localPath =getArguments().getString(extraLocalPath);
        serverPath=getArguments().getString(extraServerPath);
        fileName = FileUtil.getFileName(serverPath);
        fileState = resolveFileState();
        activity = (BaseVolleyActivity) getActivity();
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (stateNotDownloaded == fileState) {
            dialog = createNotDownloadedDialog();
        } else {
            dialog = createDownloadedDialog();
        }
        return dialog;
    }

    /**
     * The buttons get null listeners in the builder and real ones in onShow. Listeners set on the
     * Button views replace AlertDialog's automatic dismiss, so each handler closes the dialog
     * itself.
     */
    private AlertDialog createNotDownloadedDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.learn_hintMessage)
                .setMessage(MyStringUtil.concatNonNull(getString(R.string.learn_haveNotDownload), "\n",
                        fileName))
                .setPositiveButton(R.string.learn_download, null)
                .setNeutralButton(android.R.string.cancel, null)
                .create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface di) {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FileNetWorkUtil fileNetWorkUtil = new FileNetWorkUtil(getActivity());
                        // Starts the download from serverPath under fileName with no handler
                        // passed, then closes the dialog as soon as downloadFile returns.
                        fileNetWorkUtil.downloadFile(serverPath, fileName, null);
                        alertDialog.dismiss();
                    }
                });
                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        di.dismiss();
                    }
                });
            }
        });
        return alertDialog;
    }

    /**
     * Dialog for a file that exists locally: the positive button opens it, the neutral button
     * deletes it and the negative button just closes. The listeners are wired in onShow for the
     * same reason as in createNotDownloadedDialog.
     */
    private AlertDialog createDownloadedDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.learn_hintMessage)
                .setMessage(MyStringUtil.concatNonNull(getString(R.string.learn_alreadyDownload), "\n",
                        fileName))
                .setPositiveButton(R.string.learn_show, null)
                .setNeutralButton(R.string.learn_delete, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface di) {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                neutralButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean b;
                        // Deletes the file at the static localPath, which may be the app-directory
                        // copy that resolveFileState found. The toast reports whether
                        // FileUtil.deleteFile succeeded.
                        b = FileUtil.deleteFile(new File(localPath));
                        ToastUtil.showToastResId(b ? R.string.learn_deleteSuccess :
                                R.string.learn_deleteFail);
                        alertDialog.dismiss();
                    }
                });
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FileUtil.openFile(new File(localPath), getActivity());
                        alertDialog.dismiss();
                    }
                });
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        di.dismiss();
                    }
                });
            }
        });
        return alertDialog;
    }

    /**
     * Returns stateDownloaded when the given local path exists. Otherwise it looks for the file by
     * name in FileUtil.getFileDir(). Example: localPath "" and fileName "a.pdf" skip the first
     * check, and localFile becomes getFileDir()/a.pdf. If that file exists, localPath is set to
     * its absolute path and the result is 1; otherwise the result is 0.
     */
    private int resolveFileState() {
        if (!TextUtils.isEmpty(localPath)) {
            localFile = new File(localPath);
            if (localFile.exists()) {
                return stateDownloaded;
            }
        }
        if (fileName == null) {
            fileName = "";
        }
        localFile = new File(FileUtil.getFileDir(), fileName);
        // Creates the file directory as a side effect, even when the result is stateNotDownloaded.
        if (!localFile.getParentFile().exists()) {
            localFile.getParentFile().mkdirs();
        }
        // The empty-name check must come first: new File(dir, "") resolves to the directory
        // itself, which would pass exists() and wrongly report a download.
        if (TextUtils.isEmpty(fileName) || !localFile.exists()) {
            return stateNotDownloaded;
        } else {
            localPath = localFile.getAbsolutePath();
            return stateDownloaded;
        }
    }
}
