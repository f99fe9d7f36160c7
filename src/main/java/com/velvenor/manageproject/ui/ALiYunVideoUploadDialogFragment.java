/*
 * Shows a confirm-then-upload dialog for one local media file and sends it to the Alibaba Cloud
 * VOD service with the STS credentials stored for the current user. onCreate reads the path from
 * the arguments, derives the display name and builds a Handler; createDialog builds the dialog and
 * its view; the positive button switches to the progress view and starts an upload client. Upload
 * callbacks only store the video id or byte counts in fields and post numbered messages, so
 * progress, toasts, result delivery and dismissal run on the Handler's thread. On success the id
 * goes to both the CallBack and the target fragment's onActivityResult.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ALiYunVideoUploadDialogFragment extends DialogFragment {
    public static final String TAG = "ALiYunVideoUploadDialogFragment";
    /**
     * Serves two purposes: it is the argument key for the input file path and the result-intent
     * key for the uploaded video id.
     */
    public static final String EXTRA_PATH = TAG + ".EXTRA_PATH";
    private CallBack callBack;
    private View rootView;
    private TextView tvFileName;
    private TextView tvHintUpload;
    private ProgressBar pbUpload;
    private AlertDialog uploadDialog;
    private String fileName;
    private Handler uploadHandler;
    private String filePath;
    private BaseVolleyActivity baseActivity;
    /**
     * Set in onUploadFinished before message 1 is posted, so the handler reads the finished id.
     */
    private String videoId;
    /**
     * Time of the last progress-bar redraw, used to throttle redraws to at most one per 100 ms.
     */
    private long lastProgressTime;
    /**
     * Written by onUploadProgress just before message 5 is posted, and read when the handler
     * redraws the bar.
     */
    private long uploadedBytes;
    private long totalBytes;

    /**
     * onCreate calls getArguments() without a null check, so the fragment has to be created here
     * or given a bundle with EXTRA_PATH set.
     */
    public static ALiYunVideoUploadDialogFragment newInstance(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PATH, filePath);
        ALiYunVideoUploadDialogFragment fragment = new ALiYunVideoUploadDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filePath = getArguments().getString(EXTRA_PATH);
        fileName = FileUtil.getFileName(filePath);
        // The host activity has to be a BaseVolleyActivity, or this cast throws
        // ClassCastException.
        baseActivity = (BaseVolleyActivity) getActivity();
        // Message codes: 1 success, 2 failure, 3 expired token, 4 retry (nothing to do), 5
        // progress.
        uploadHandler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        if (callBack != null) {
                            callBack.onUploaded(videoId);
                        }
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_PATH, videoId);
                        if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                        }
                        // After a successful upload, keeps a copy of the file under the same name
                        // in FileUtil.getFileDirectory(). The copy is skipped when the trimmed
                        // paths match, meaning the file is already there.
                        String newPath = new File(FileUtil.getFileDirectory(), fileName).getAbsolutePath();
                        if (!MyStringUtil.equalsTrimmed(filePath, newPath)) {
                            FileUtil.copyFile(filePath, newPath);
                        }
                        ToastUtil.showToastResource(R.string.fileUploadSuccess);
                        uploadDialog.dismiss();
                        break;
                    case 2:
                        ToastUtil.showToastResource(R.string.fileUploadFailure);
                        uploadDialog.dismiss();
                        break;
                    case 3:
                        ToastUtil.showToastResource(R.string.fileUploadFailureTokenInvalid);
                        uploadDialog.dismiss();
                        break;
                    case 4:
                        break;
                    case 5:
                        // Example: with progress messages 30 ms apart, only about every fourth one
                        // redraws. For 5,000,000 of 20,000,000 bytes, 5,000,000 * 100 / 20,000,000
                        // = 25. Multiplying before dividing in long arithmetic keeps whole-percent
                        // precision.
                        if (System.currentTimeMillis() - lastProgressTime > 100) {
                            pbUpload.setProgress((int) (uploadedBytes * 100 / totalBytes));
                            lastProgressTime = System.currentTimeMillis();
                        }
                        break;
                }
            }
        };
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The reference is kept because the Handler and the button listener both dismiss or change
        // this same dialog.
        uploadDialog = createDialog();
        return uploadDialog;
    }

    private AlertDialog createDialog() {
        // The positive button gets a null listener here because a listener set through the builder
        // dismisses the dialog on click. The real listener is attached in onShow, so the dialog
        // stays open while the upload runs.
        uploadDialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton("上传", null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        uploadDialog.setTitle("视频/音频上传");
        rootView = createView();
        uploadDialog.setView(rootView);
        // getButton returns null until the dialog is shown, so the click listener can only be set
        // from here.
        uploadDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                uploadDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUploadingState();
                        // A new client is built on each click. It is used only if all three STS
                        // values below are present.
                        VODUploadClient vodUploadClient = new VODUploadClientImpl(MyApplication.getAppContext());
                        //若使用STS单点登录方式进行上传，则填入相关参数
                        CurrentUser user = CurrentUser.newInstance(baseActivity);
                        // A blank key id, secret or token stops the upload before init with the
                        // same toast as an expired token.
                        if (MyStringUtil.isBlank(user.getALiYunAccessKeyId())
                                || MyStringUtil.isBlank(user.getALiYunAccessKeySecret())
                                || MyStringUtil.isBlank(user.getALiYunSecurityToken())) {
                            ToastUtil.showToastResource(R.string.fileUploadFailureTokenInvalid);
                            return;
                        }
                        vodUploadClient.init(user.getALiYunAccessKeyId(), user.getALiYunAccessKeySecret(),
                                user.getALiYunSecurityToken(), user.getALiYunExpiration(), new ALiYunUploadCallback());
                        //设置分片大小为500KB
                        vodUploadClient.setPartSize(500 * 1024);
                        // Every upload gets the same fixed title, description, category, tags,
                        // watermark and priority.
                        VodInfo vodInfo = new VodInfo();
                        vodInfo.setTitle("标题");             //点播平台上显示的标题
                        vodInfo.setDesc("描述");              //点播平台上显示的描述
                        vodInfo.setCateId(1024);              //点播平台上的分类id
                        vodInfo.setIsProcess(true);           //是否进行转码工作流处理
                        List<String> tags = new ArrayList<>();
                        tags.add("标签");
                        vodInfo.setTags(tags);               //点播平台上显示的视频标签
                        vodInfo.setIsShowWaterMark(false);   //是否显示水印
                        vodInfo.setPriority(7);              //视频处理优先级
                        // addFile and start must follow init, which registers the callback that
                        // reports back to this fragment.
                        vodUploadClient.addFile(filePath, vodInfo);
                        vodUploadClient.start();
                    }
                });
            }
        });
        return uploadDialog;
    }

    private View createView() {
        // The layout is inflated without a parent because AlertDialog.setView attaches it.
        rootView = LayoutInflater.from(baseActivity).inflate(R.layout.fragment_upload, null, false);
        tvFileName = (TextView) rootView.findViewById(R.id.tv_fileName);
        tvHintUpload = (TextView) rootView.findViewById(R.id.tv_hintUpload);
        pbUpload = (ProgressBar) rootView.findViewById(R.id.pb_upload);
        tvFileName.setText(fileName);
        // Html.fromHtml renders the file name in blue between line breaks in the confirmation
        // hint.
        String hintUpload = "您选择了文件" + ' ' + "<br><br> <font color='blue'> " + fileName + "</font>"
                + "<br><br>是否确定上传";
        tvHintUpload.setText(Html.fromHtml(hintUpload));
        pbUpload.setMax(100);
        pbUpload.setProgress(0);
        // The dialog starts with only the hint visible; showUploadingState swaps to the file name
        // and progress bar.
        tvFileName.setVisibility(View.GONE);
        pbUpload.setVisibility(View.GONE);
        return rootView;
    }

    /**
     * The positive button is hidden so the same dialog cannot start a second upload. Cancel stays
     * available.
     */
    private void showUploadingState() {
        uploadDialog.setTitle(getString(R.string.uploading));
        tvHintUpload.setVisibility(View.GONE);
        tvFileName.setVisibility(View.VISIBLE);
        pbUpload.setVisibility(View.VISIBLE);
        uploadDialog.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.GONE);
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    public ALiYunVideoUploadDialogFragment setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /**
     * Its methods only write fields and post Handler messages; all view and toast work happens in
     * uploadHandler.
     */
    private class ALiYunUploadCallback extends ResumableVODUploadCallback {
        @Override
        public void onUploadFinished(UploadFileInfo uploadFileInfo, VodUploadResult result) {
            super.onUploadFinished(uploadFileInfo, result);
            videoId = result.getVideoid();
            uploadHandler.sendEmptyMessage(1);
            LogUtil.logDebugWithTag(TAG, "上传成功");
        }

        @Override
        public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
            uploadHandler.sendEmptyMessage(2);
            LogUtil.logDebugWithTag(TAG, "上传失败");
        }

        @Override
        public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
            // Only the latest sizes are kept. If several progress messages queue up, each redraw
            // reads the newest values.
            uploadedBytes = uploadedSize;
            totalBytes = totalSize;
            uploadHandler.sendEmptyMessage(5);
        }

        @Override
        public void onUploadTokenExpired() {
            uploadHandler.sendEmptyMessage(3);
            LogUtil.logDebugWithTag(TAG, "Token失效");
        }

        @Override
        public void onUploadRetry(String code, String message) {
            // Message 4 has an empty case in the handler, so a retry changes only the log.
            uploadHandler.sendEmptyMessage(4);
            LogUtil.logDebugWithTag(TAG, "上传重试");
        }
    }

    /**
     * Receives the VOD video id after a successful upload, before the dialog is dismissed.
     */
    public interface CallBack {
        void onUploaded(String videoId);
    }
}
