/*
 * Asks the user to confirm uploading one local file, then uploads it and hands the server's new
 * path back. newInstance packs the path, item, table name and sub-image flag into the arguments,
 * and onCreate reads them back and derives the file name that is shown. The positive button's
 * listener is attached once the dialog is shown; it starts the upload through FileNetWorkUtil and
 * switches the view to progress mode. myUpLoadHandler moves the progress bar. On a response with
 * result "1" and a message, it passes the returned path to the CallBack and the target fragment
 * and keeps a copy of the file in the download directory.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileNetWorkUtil;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;

import org.apache.http.Header;

public class FileUploadDialgFragment extends DialogFragment{
    private static final String EXTRA_ITEM = FileUploadDialgFragment.class.getSimpleName() + ".EXTRA_ITEM";
    private static final String EXTRA_TABLE_NAME = FileUploadDialgFragment.class.getSimpleName() + ".EXTRA_TABLENAME";
    private static final String EXTRA_NEED_SUBIMAGE = FileUploadDialgFragment.class.getSimpleName() + ".EXTRA_IS_NEED_SUBIMAGE";
    /**
     * Public because it is both an argument key and the key of the new server path in the result
     * Intent sent to the target fragment.
     */
    public static final String EXTRA_PATH = FileUploadDialgFragment.class.getSimpleName() + ".EXTRA_PATH";
    private boolean needSubImage;
    private String fileName;
    private String filePath;
    private String tableName;
    private String item;
    private View dialogView;
    private TextView fileNameView;
    private TextView hintView;
    private ProgressBar progressBar;
    private AlertDialog dialog;
    /**
     * Filled by a cast in onCreate, so the hosting activity must be a BaseVolleyActivity or
     * onCreate throws ClassCastException.
     */
    private BaseVolleyActivity activity;
    private CallBack callBack;

    public interface CallBack{
        void onUploaded(String newFilePath);
    }

    /**
     * Use this factory: onCreate reads every value from getArguments(), which is null for a
     * fragment built with the bare constructor.
     */
    public static FileUploadDialgFragment newInstance(String filePath, String item, String tableName, boolean needSubImage){
        Bundle args = new Bundle();
        args.putString(EXTRA_PATH, filePath);
        args.putString(EXTRA_ITEM, item);
        args.putString(EXTRA_TABLE_NAME, tableName);
        args.putBoolean(EXTRA_NEED_SUBIMAGE, needSubImage);
        FileUploadDialgFragment fragment = new FileUploadDialgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getArguments().getString(EXTRA_PATH);
        item = getArguments().getString(EXTRA_ITEM);
        tableName = getArguments().getString(EXTRA_TABLE_NAME);
        needSubImage = getArguments().getBoolean(EXTRA_NEED_SUBIMAGE, false);
        // The bare file name is shown in the hint and reused as the name of the copy made after a
        // successful upload.
        fileName = FileUtil.getFileName(filePath);
        activity = (BaseVolleyActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = createDialog();
        return dialog;
    }

    private AlertDialog createDialog() {
        // The positive button gets a null listener here because getButton returns null until the
        // dialog is shown; the real listener is set in onShow.
        dialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton("上传", null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setTitle("文件上传");
        dialogView = createContentView();
        dialog.setView(dialogView);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Replacing the button's own click listener keeps AlertDialog from closing itself
                // on click, so the dialog stays up to show progress.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileNetWorkUtil fileNetWorkUtil = new FileNetWorkUtil(getActivity());
                        fileNetWorkUtil.uploadFile(filePath, "/Util/FileDownUploadController/fileUpload.ht", tableName, item, new myUpLoadHandler(), needSubImage);
                        // Hiding the positive button here stops a second upload from being started
                        // from this dialog while the first runs.
                        showUploading();
                    }
                });
            }
        });
        return dialog;
    }

    private View createContentView() {
        dialogView = LayoutInflater.from(activity).inflate(R.layout.fragment_upload, null, false);
        fileNameView = (TextView) dialogView.findViewById(R.id.tv_fileName);
        hintView = (TextView) dialogView.findViewById(R.id.tv_hintUpload);
        progressBar = (ProgressBar) dialogView.findViewById(R.id.pb_upload);
        fileNameView.setText(fileName);
        String hintText = "您选择了文件 <br><br> <font color='blue'> " + fileName + "</font><br><br>是否确定上传";
        hintView.setText(Html.fromHtml(hintText));
        progressBar.setMax(100);
        progressBar.setProgress(0);

        // Only the confirmation hint is visible at first; showUploading swaps it for the file name
        // and the progress bar.
        fileNameView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        return dialogView;
    }

    private void showUploading() {
        dialog.setTitle(getString(R.string.uploading));
        hintView.setVisibility(View.GONE);
        fileNameView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.GONE);
    }

    private class myUpLoadHandler extends AsyncHttpResponseHandler {
        private long lastProgressTime;
        public myUpLoadHandler(){}


        @Override
        public void onProgress(long bytesWritten, long totalSize) {
            // lastProgressTime starts at 0, so the first callback always updates; later ones are
            // skipped unless more than 100 ms have passed. Example: 2500 of 10000 bytes sets
            // progress 25 of the max 100.
            if (System.currentTimeMillis() - lastProgressTime > 100) {
                int circle = (int) (bytesWritten * 100 / totalSize);
                progressBar.setProgress(circle);
                lastProgressTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            MyUtils.dismissProgress();
            ToastUtil.showToastResource(R.string.fileUploadFailure);
            dialog.dismiss();
        }

        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            MyUtils.dismissProgress();
            Gson gson = new Gson();
            String newFilePath = "";
            SuccessMessage successMessage = null;
            try {
                // A JsonParseException leaves successMessage null, and Gson also returns null for
                // an empty body, so both cases reach the check below.
                successMessage = gson.fromJson(new String(bytes), SuccessMessage.class);
            } catch (JsonParseException e) {
                // A body that is not JSON is handled below like an empty one.
            }
            // This branch returns without dismissing, so the dialog stays open in upload mode.
            if (successMessage == null) {
                MyUtils.dismissProgress();
                ToastUtil.showToastResource(R.string.wrong_data);
                return;
            }
            // Success needs result exactly "1" and a non-empty message, and the message is taken
            // as the uploaded file's new path.
            if (successMessage.getResult() != null && successMessage.getResult().equals("1")
                    && !TextUtils.isEmpty(successMessage.getMessage())) {
                ToastUtil.showToastResource(R.string.fileUploadSuccess);

                newFilePath = successMessage.getMessage();
                if (callBack != null) {
                    callBack.onUploaded(newFilePath);
                }

                Intent intent = new Intent();
                intent.putExtra(EXTRA_PATH, newFilePath);
                // Both the callback and the target fragment are told, if set; the target gets the
                // path under EXTRA_PATH with RESULT_OK and its request code.
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                }
                // Keeps a local copy under the same name in the download directory, skipped when
                // the source already is that path after trimming.
                String newPath = new File(FileUtil.getDownloadDir(), fileName).getAbsolutePath();
                if (!MyStringUtil.equalsTrimmed(filePath, newPath)) {
                    FileUtil.copyFile(filePath, newPath);
                }
            } else {
                MyUtils.dismissProgress();
                ToastUtil.showToast(successMessage.getMessage());
            }
            dialog.dismiss();
        }
    }

    /**
     * Returns this so it can be chained after newInstance; the callback lives only in this field,
     * not in the arguments.
     */
    public FileUploadDialgFragment setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }
}
