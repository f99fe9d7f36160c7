/*
 * Confirms and uploads one local file, then reports the server's reply. onCreate reads the path,
 * item name, table name and sub-image flag from the arguments and derives the displayed file name.
 * createDialog builds an upload/cancel dialog around an HTML hint. Pressing upload calls
 * FileNetWorkUtil.uploadFile with a myUpLoadHandler and switches the dialog to its uploading
 * layout. The handler toasts the outcome. On success it also passes the server message to the
 * CallBack and the target fragment, copies the file into the app's file directory and dismisses
 * the dialog.
 */
package com.velvenor.gxjobslearningsystem.ui;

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
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.FileNetWorkUtil;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;

public class FileUploadDialgFragment extends DialogFragment {
    /**
     * Public because it also keys the server message in the result intent sent to the target
     * fragment.
     */
    public static final String extraPath = FileUploadDialgFragment.class
            .getSimpleName() + ".EXTRA_PATH";
    private static final String extraItem = FileUploadDialgFragment.class
            .getSimpleName() + ".EXTRA_ITEM";
    private static final String extraTableName = FileUploadDialgFragment.class
            .getSimpleName() + ".EXTRA_TABLENAME";
    private static final String extraIsNeedSubImage = FileUploadDialgFragment.class
            .getSimpleName() + ".EXTRA_IS_NEED_SUBIMAGE";
    private String filePath;
    private String itemName;
    private String tableName;
    private boolean needSubImage;
    private BaseVolleyActivity activity;
    private View contentView;
    private TextView fileNameView;
    private TextView hintView;
    private ProgressBar progressBar;
    private AlertDialog dialog;
    private CallBack callBack;
    private String fileName;

    public static FileUploadDialgFragment newInstance(String filePath,
                                                      String itemName, String tableName, boolean needSubImage) {
        Bundle args = new Bundle();
        args.putString(extraPath, filePath);
        args.putString(extraItem, itemName);
        args.putString(extraTableName, tableName);
        args.putBoolean(extraIsNeedSubImage, needSubImage);

        FileUploadDialgFragment fragment = new FileUploadDialgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getArguments().getString(extraPath);
        itemName = getArguments().getString(extraItem);
        tableName = getArguments().getString(extraTableName);
        needSubImage = getArguments().getBoolean(extraIsNeedSubImage, false);
        fileName = FileUtil.getFileName(filePath);
        // activity must be set here, because createContentView inflates with it, and onCreate runs
        // before onCreateDialog.
        activity = (BaseVolleyActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = createDialog();
        return dialog;
    }

    /**
     * The upload listener is attached in onShow, which replaces AlertDialog's automatic dismiss,
     * so the dialog stays up showing progress until the handler closes it. Cancel keeps the
     * default dismissal.
     */
    private AlertDialog createDialog() {
        dialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton("上传", null)
                .setNegativeButton(android.R.string.cancel, null).create();
        dialog.setTitle("文件上传");
        contentView = createContentView();
        dialog.setView(contentView);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FileNetWorkUtil fileNetWorkUtil = new FileNetWorkUtil(getActivity());
                        fileNetWorkUtil.uploadFile(filePath, "/Util/FileDownUploadController/fileUpload.ht",
                                tableName, itemName, new myUpLoadHandler(), needSubImage);
                        // Switches the layout after the upload starts. The upload button is
                        // hidden, so it can't be pressed again in this dialog.
                        showUploadingState();
                    }
                });
            }
        });
        return dialog;
    }

    /**
     * The file name view and the progress bar start hidden and appear only in showUploadingState.
     * The progress range is 0 to 100, starting at 0.
     */
    private View createContentView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.learn_fragment_upload, null,
                false);
        fileNameView = (TextView) contentView.findViewById(R.id.tv_fileName);
        hintView = (TextView) contentView.findViewById(R.id.tv_hintUpload);
        progressBar = (ProgressBar) contentView.findViewById(R.id.pb_upload);
        fileNameView.setText(fileName);
        // fileName is placed inside HTML markup and rendered through Html.fromHtml, so it shows in
        // blue between line breaks.
        String hintText = "您选择了文件 <br><br> <font color='blue'> " + fileName +
                "</font><br><br>是否确定上传";
        hintView.setText(Html.fromHtml(hintText));
        progressBar.setMax(100);
        progressBar.setProgress(0);
        fileNameView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        return contentView;
    }

    private void showUploadingState() {
        dialog.setTitle(getString(R.string.learn_uploading));
        hintView.setVisibility(View.GONE);
        fileNameView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.GONE);
    }

    public interface CallBack {
        void onUploaded(String message);
    }

    public FileUploadDialgFragment setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Response handler for the upload request. Both outcomes clear MyUtils' progress dialog and
     * report through a toast.
     */
    private class myUpLoadHandler extends AsyncHttpResponseHandler {

        public myUpLoadHandler() {
            super();
        }

        @Override
        public void onStart() {
            super.onStart();
        }


        @Override
        public void onFailure(int statusCode,
                              org.apache.http.Header[] headers, byte[] responseBody,
                              Throwable error) {
            MyUtils.dismissProgressDialog();
            ToastUtil.showToastResId(R.string.learn_fileUploadFailure);
            // After a failure, the dialog closes without notifying the CallBack or the target
            // fragment.
            dialog.dismiss();
        }

        @Override
        public void onSuccess(int statusCode,
                              org.apache.http.Header[] headers, byte[] responseBody) {
            MyUtils.dismissProgressDialog();
            SuccessMessage mSuccessMessage;
            try {
                // new String uses the platform default charset. A JSON parse error becomes null,
                // which shows the wrong-data toast and returns without dismissing the dialog.
                mSuccessMessage = new Gson().fromJson(new String(responseBody),
                        SuccessMessage.class);
            } catch (JsonParseException e) {
                mSuccessMessage = null;
            }
            if (mSuccessMessage == null) {
                MyUtils.dismissProgressDialog();
                ToastUtil.showToastResId(R.string.learn_wrong_data);
                return;
            } else {
                // Success requires the result "1" and a non-empty message. The message itself is
                // what gets forwarded as the upload's result.
                if (mSuccessMessage.getResult() != null && mSuccessMessage.getResult().equals("1")
                        && !TextUtils.isEmpty(mSuccessMessage
                        .getMessage())) {
                    ToastUtil.showToastResId(R.string.learn_fileUploadSuccess);
                    String toShowMessage = mSuccessMessage.getMessage();
                    if (callBack != null) {
                        callBack.onUploaded(toShowMessage);
                    }
                    Intent intent = new Intent();
                    intent.putExtra(extraPath, toShowMessage);
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity
                                .RESULT_OK, intent);
                    }
                    // Copies the uploaded file to getFileDir()/fileName, unless it already lives
                    // at exactly that path.
                    String localNewPath = new File(FileUtil.getFileDir(), fileName).getAbsolutePath();
                    if (!MyStringUtil.isEqual(filePath, localNewPath)) {
                        FileUtil.copyFile(filePath, localNewPath);
                    }
                } else {
                    MyUtils.dismissProgressDialog();
                    // Any other reply, including result "1" with an empty message, shows the
                    // server's message as the toast.
                    ToastUtil.showToast(mSuccessMessage.getMessage());
                }
            }
            dialog.dismiss();
        }

    }
}
