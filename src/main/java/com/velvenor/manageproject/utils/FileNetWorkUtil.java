/*
 * Uploads local files and downloads server files over HTTP, giving user feedback through toasts
 * and, for downloads, a status-bar notification. Every upload overload ends in the seven-argument
 * uploadFile. That method builds a multipart RequestParams and posts it through
 * DefaultAsyncHttpClient, using myUpLoadHandler when the caller passes no handler. downloadFile
 * posts the file's server path and name to a fixed endpoint, using myDownLoadHandler when no
 * handler is given. That handler writes into the download directory, updates a notification while
 * bytes arrive and opens the file when done. The notification manager, notification and
 * RemoteViews are fields of this outer instance, so every download started from one instance
 * shares them.
 */
package com.velvenor.manageproject.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.common.DefaultAsyncHttpClient;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.neimeng.R;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;

public class FileNetWorkUtil {
    private static final String TAG = FileNetWorkUtil.class.getSimpleName();

    /**
     * Shared by every myDownLoadHandler of this instance; they stay null until a download's
     * onStart calls initNotification.
     */
    private NotificationManager notificationManager;
    private Notification notification;
    private RemoteViews remoteViews;
    private Context context;
    /**
     * Toasts use the constructor's context, while notifications and startActivity use this
     * application context so they still work if that context is gone.
     */
    private Context appContext = MyApplication.getAppContext();//application Context

    public FileNetWorkUtil(Context context) {
        this.context = context;
    }

//***************************************上传*****************************************************

    /**
     * 上传文件
     *
     * @param path 文件物理地址
     * @param url  上传路径
     */
    public void uploadFile(String path, String url, HashMap<String, String> formArray,
                           AsyncHttpResponseHandler arh) {
        // Convenience form: no curtabName or curid fields and no image compression.
        uploadFile(path, url, formArray, null, null, arh, false);
    }

    /**
     * 上传文件
     *
     * @param path      文件物理地址
     * @param url       上传路径
     * @param curtabId  定位上传图片位置的标示
     * @param compress  是否压缩(只针对图片)
     * @param className 作为curtabName参数提交
     * @param arh       上传回调
     */
    public void uploadFile(String path, String url, String className, String curtabId,
                           AsyncHttpResponseHandler arh, boolean compress) {
        // Convenience form without extra form fields; className and curtabId become the curtabName
        // and curid parameters.
        uploadFile(path, url, null, className, curtabId, arh, compress);
    }

    /**
     * 上传文件
     *
     * @param path      文件物理地址
     * @param url       上传路径
     * @param formArray 参数 key value
     * @param className 作为curtabName参数提交
     * @param curtabId  定位上传图片位置的标示
     * @param arh       上传回调
     * @param compress  是否压缩(只针对图片)
     */
    public void uploadFile(String path, String url, HashMap<String, String> formArray,
                           String className, String curtabId, AsyncHttpResponseHandler arh, boolean compress) {
        // An empty path or url only logs and returns without a toast, so the caller gets no
        // callback at all; only a missing network is reported to the user.
        if (TextUtils.isEmpty(path)) {
            LogUtil.logInfo("mFilePath is empty");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            LogUtil.logInfo("url is empty");
            return;
        }
        if (!MyUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no handler from the caller, the result is only shown as a toast through
        // myUpLoadHandler.
        if (arh == null) {
            arh = new myUpLoadHandler();
        }
        RequestParams params = new RequestParams();
        // Every formArray entry is copied as a plain string field; keys and values are cast to
        // String.
        if (formArray != null) {
            Iterator it = formArray.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                params.put(((String) entry.getKey()), ((String) entry.getValue()));
            }
        }
        if (className != null) {
            params.put("curtabName", className);
        }
        if (curtabId != null) {
            params.put("curid", curtabId);
        }
        File ff = new File(path);
        // p_type is chosen by file kind, checked in order video, audio, then image. An image gets
        // p_type and the compression fields only when compress is true, asking for an 80 by 80
        // result. Example: "a.jpg" with compress false sends no p_type at all, only the form
        // fields and fileBlob.
        if (FileUtil.isVideoFile(path)) {
            params.put("p_type", "video");
        } else if (FileUtil.isAudioFile(path)) {
            params.put("p_type", "audio");
        } else if (FileUtil.isImageFile(path) && compress) {
            params.put("p_type", "images");
            params.put("p_action", "doCompressByByte");
            params.put("p_imgWidth", "80");//设置宽
            params.put("p_imgHeight", "80");//设置高
        }
        // The file itself goes in the fileBlob part; if the file cannot be found, the user sees a
        // toast and nothing is posted.
        try {
            params.put("fileBlob", ff); // 上传文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.fileNotFound, Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs asynchronously, so this method returns before any handler callback
        // fires.
        DefaultAsyncHttpClient.post(url, params, arh);
    }

    /**
     * 上传文件回调
     */
    private class myUpLoadHandler extends AsyncHttpResponseHandler {
        /**
         * Expects a JSON body whose result field is "1" for success or "0" for failure. Any other
         * value shows no toast. A body that cannot be parsed is treated as a failure. The body is
         * decoded with the platform default charset.
         */
        @Override
        public void onSuccess(int response, Header[] header, byte[] byteMsg) {
            try {
                Gson gson = new Gson();
                String result = gson.fromJson(new String(byteMsg), SuccessMessage.class).getResult();
                LogUtil.logWarn(new String(byteMsg));
                if ("1".equals(result)) {
                    Toast.makeText(context, R.string.fileUploadSuccess, Toast.LENGTH_SHORT).show();
                }
                if ("0".equals(result)) {
                    Toast.makeText(context, R.string.fileUploadFailure, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                LogUtil.logException("fileUploadError", e);
                Toast.makeText(context, R.string.fileUploadFailure, Toast.LENGTH_SHORT).show();
            }
            LogUtil.logWarnWithTag(TAG, "response=" + new String(byteMsg));
        }

        /**
         * Any HTTP or transport failure shows the same failure toast as a server result of "0".
         */
        @Override
        public void onFailure(int response, Header[] headers, byte[] errResponse,
                              Throwable e) {
            Toast.makeText(context, R.string.fileUploadFailure, Toast.LENGTH_SHORT).show();
        }

        /**
         * Overridden as a no-op, so retries give the user no feedback.
         */
        @Override
        public void onRetry(int retryNo) {
        }
    }

//***************************************下载*****************************************************

    /**
     * 下载文件
     *
     * @param path     附件常量地址
     * @param fileName 附件名称
     * @param afh      下载回调
     */
    public void downloadFile(String path, String fileName, FileAsyncHttpResponseHandler afh) {
        // A missing path or name returns silently; only a missing network is shown to the user.
        if ((TextUtils.isEmpty(path)) || (TextUtils.isEmpty(fileName))) return;
        if (!MyUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The default handler saves the response as fileName inside FileUtil's download directory.
        if (afh == null) {
            File file = new File(FileUtil.getDownloadDirectory(), fileName);
            afh = new myDownLoadHandler(file);
        }
        RequestParams rp = new RequestParams();
        // The server finds the file by selcurFile and uses selcurFileName as its name.
        rp.put("selcurFile", path);
        rp.put("selcurFileName", fileName);
        LogUtil.logWarnWithTag(TAG, "parmas=" + rp.toString());
        // A fixed endpoint path, posted through the same client as uploads.
        DefaultAsyncHttpClient.post("/Util/FileDownUploadController/fileDown.ht", rp, afh);
    }

    /**
     * 下载文件回调
     */
    private class myDownLoadHandler extends FileAsyncHttpResponseHandler {

        /**
         * Starts at 0, so the first onProgress call always refreshes the notification.
         */
        long lastUpdateTime;
        private File file;
        private int notificationId;

        myDownLoadHandler(File file) {
            super(file);
            this.file = file;
            // The notification id is the start time read as a number. For example, a start at
            // 14:05:09 gives "140509" and id 140509. Two downloads started in the same second
            // share an id, so one notification replaces the other.
            String hms = MyDateUtil.formatDateSafe(new Date(), "HHmmss");
            notificationId = Integer.parseInt(hms);
        }

        /**
         * onStart must create the notification before the progress or completion steps, because
         * those use notification and notificationManager directly.
         */
        @Override
        public void onStart() {
            Toast.makeText(context, R.string.isDownLoading, Toast.LENGTH_SHORT).show();
            initNotification();
        }

        @Override
        public void onProgress(long written, long totalSize) {
            // Refreshes at most once every 2000 ms. For example, with refreshes at 0 ms and 2500
            // ms, a call at 1500 ms is skipped.
            if (System.currentTimeMillis() - lastUpdateTime <= 2000) return;
            lastUpdateTime = System.currentTimeMillis();
            showProgressNotification(written, totalSize);
        }

        /**
         * The completion notification is built from the open intent before the intent is started,
         * so tapping the notification later opens the same file.
         */
        @Override
        public void onSuccess(int rcode, Header[] header, File file) {
            try {
                Toast.makeText(context, R.string.download_success, Toast.LENGTH_SHORT).show();
                Intent intent = FileUtil.createOpenIntent(file, context);
                showCompleteNotification(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//从Application Context启动Activity需要NEW_TASK
                appContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // Reached when no open intent can be made or started; the download itself has
                // already succeeded.
                ToastUtil.showToast(MyStringUtil.getResourceStrings(
                        new int[]{R.string.openFile, R.string.failure}));
            }
        }

        /**
         * Deletes the handler's own target file, the one given at construction, so a partial
         * download is not left behind.
         */
        @Override
        public void onFailure(int rcode, Header[] header, Throwable arg2, File file) {
            MyUtils.dismissProgress();
            Toast.makeText(context, R.string.download_failed, Toast.LENGTH_SHORT).show();
            FileUtil.deleteFile(this.file);
            LogUtil.logWarnWithTag(TAG, "responseError=" + rcode + arg2 + file);
        }

        /**
         * Writes to the outer instance's fields, so a later download from the same instance
         * replaces the previous notification object.
         */
        private void initNotification() {
            notificationManager = (NotificationManager) appContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notification = new Notification();
            notification.icon = R.mipmap.ic_launcher;
            notification.tickerText = "正在下载。。。";
        }

        private void showProgressNotification(long bytesWritten, long totalSize) {
            // The RemoteViews is created once per outer instance and reused. Progress refreshes
            // change only the icon, the "downloading" text and the file name, never the progress
            // bar.
            if (remoteViews == null) {
                remoteViews = new RemoteViews(appContext.getPackageName(), R.layout.down_notification);
            }
            remoteViews.setImageViewResource(R.id.IconIV, R.drawable.ic_file_blue_128);
            remoteViews.setTextViewText(R.id.progressTv, "下载中");
            remoteViews.setTextViewText(R.id.tv_title_remoteView, file.getName());
            notification.contentView = remoteViews;
            notificationManager.notify(notificationId, notification);
        }

        //刷新状态栏数据
        private void showCompleteNotification(Intent intent) {
            // 更新通知栏
            Intent updateIntent = intent;
            // The completion view is always a fresh RemoteViews with the bar set full at 100 of
            // 100. The PendingIntent is attached only when an open intent exists.
            PendingIntent pendingIntent = null;
            RemoteViews contentView = new RemoteViews(appContext.getPackageName(),
                    R.layout.down_notification);
            contentView.setImageViewResource(R.id.IconIV, R.drawable.ic_file_blue_128);
            contentView.setTextViewText(R.id.progressTv, "下载完成");
            contentView.setProgressBar(R.id.progressBar, 100, 100, false);
            notification.contentView = contentView;
            if (updateIntent != null) {
                pendingIntent = PendingIntent.getActivity(appContext,
                        0, updateIntent, 0);
                notification.contentIntent = pendingIntent;
            }
            // Auto-cancel removes the notification when the user taps it.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notificationManager.notify(notificationId, notification);
        }
    }
}
