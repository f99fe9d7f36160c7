/*
 * Shows a version-update dialog and, when the user accepts, downloads the APK described by a
 * VersionUpdate, reports progress in a notification and then opens the system installer.
 * newInstance hands out one shared static fragment and refuses to (returns null) while it is shown
 * or a download runs. onCreate reads the VersionUpdate from the arguments, onCreateDialog builds
 * the view, and the OK button calls downloadAPK. The HTTP callbacks then drive the notification
 * helpers in order: initNotifycation on start, notifyProgress while bytes arrive, notifyInstallAPK
 * on success. Callbacks use the application context, so they keep working after the dialog is
 * dismissed.
 */
package com.velvenor.manageproject.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.velvenor.manageproject.common.DefaultAsyncHttpClient;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.text.DecimalFormat;

import org.apache.http.Header;

public class UpdateDialogFragment extends DialogFragment {
    /**
     * Progress and completion notifications share this id, so the completion notification replaces
     * the progress one.
     */
    private static final int notificationID = 1;
    private static final String EXTRA_VERSION_UPDATE = "com.velvenor.manageproject.ui.EXTRA_VERSION_UPDATE";
    /**
     * Single instance shared by every caller of newInstance.
     */
    @SuppressLint("StaticFieldLeak")
    private static UpdateDialogFragment mFragment;
    /**
     * Static so newInstance can refuse a new dialog while any download is running; set true on the
     * first progress callback and cleared on success or failure.
     */
    private static boolean isDownloading;
    private RemoteViews mRemoteViews;
    private VersionUpdate mVersion;
    private Context mAppContext;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private AlertDialog mDialog;
    private File mAPKFile;

    /**
     * The application context is kept because download callbacks and the installer launch outlive
     * the dialog's activity.
     */
    public UpdateDialogFragment() {
        mAppContext = MyApplication.getAppContext();
    }

    /**
     * Callers must handle a null result, which is returned when the shared fragment is already
     * added or a download is in progress. A reused fragment gets fresh arguments each time.
     */
    public static UpdateDialogFragment newInstance(VersionUpdate versionUpdate) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_VERSION_UPDATE, versionUpdate);
        if (mFragment == null) {
            mFragment = new UpdateDialogFragment();
        }
        if (mFragment.isAdded() || isDownloading) {
            return null;
        }
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate; a fragment created without newInstance has no
        // arguments and fails here.
        mVersion = (VersionUpdate) getArguments().getSerializable(EXTRA_VERSION_UPDATE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.umeng_update_dialog, null);
        TextView content = (TextView) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.umeng_update_content);
        content.setText(mVersion.getWhatsNew());
        TextView version = (TextView) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.umeng_update_version);
        version.setText(getResources().getString(R.string.updateHint, mVersion.getApkName()));
        Button ok = (Button) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.umeng_update_id_ok);
        Button cancel = (Button) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.umeng_update_id_cancel);
        // mDialog is assigned below, before either button can be clicked.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download is started before dismissing; its callbacks do not depend on the
                // dialog.
                downloadAPK();
                mDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
        return mDialog;
    }

    private void downloadAPK() {
        RequestParams params = new RequestParams("id", mVersion.getId());
        // Wrapping in File and calling getName keeps only the last path segment, so an apk name
        // "a/b" gives "b.apk".
        String apkFileName = new File(mVersion.getApkName() + ".apk").getName();
        mAPKFile = new File(FileUtil.getDownloadDir(), apkFileName);
        File parentFile = mAPKFile.getParentFile();
        // A missing download directory is created; if that fails the user gets a toast and no
        // request is sent.
        if (!parentFile.exists()) {
            boolean isCreate = parentFile.mkdirs();
            if (!isCreate) {
                ToastUtil.showToastResource(R.string.create_file_failed);
                return;
            }
        }
        // The response body is written to mAPKFile by the file handler, with the version id posted
        // as "id".
        DefaultAsyncHttpClient.post("/velvenorUI/orgAndAuthority/standard/MobileManager/mobileVersionManager/downLoadApkFile.ht",
                params, new FileAsyncHttpResponseHandler(mAPKFile) {
                    // Time of the last notification update; starts at 0, so the first progress
                    // callback always gets through.
                    long mProgressTime;

                    @Override
                    public void onStart() {
                        ToastUtil.showToastResource(R.string.isDownLoading);
                        initNotifycation();
                    }

                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                        long currentTime = System.currentTimeMillis();
                        // Updates are throttled to at most one per 2000 ms so the notification is
                        // not reposted on every chunk.
                        if (currentTime - mProgressTime <= 2000) {
                            return;
                        }
                        isDownloading = true;
                        mProgressTime = currentTime;
                        // The total passed on is the size from the version record, not the
                        // totalSize reported by the handler.
                        notifyProgress(bytesWritten, mVersion.getTotalByte());
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, File response) {
                        isDownloading = false;
                        Intent intent = new Intent();
                        // NEW_TASK is needed because the activity is started from the application
                        // context, not an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //版本在7.0以上需要进行系统适配
                            // The authority is the package name plus ".learn.fileprovider" and
                            // must match a FileProvider declared in the manifest; the read grant
                            // lets the installer open the content URI.
                            Uri apkUri =
                                    FileProvider.getUriForFile(mAppContext, mAppContext.getPackageName() + ".learn.fileprovider", mAPKFile);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setDataAndType(Uri.fromFile(mAPKFile), "application/vnd.android.package-archive");
                        }
                        // The completion notification carries the same intent, so the installer
                        // can also be reopened from the notification later.
                        notifyInstallAPK(intent);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mAppContext.startActivity(intent);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
                        isDownloading = false;
                        // Dismisses the progress shown through MyUtils, resets the download flag
                        // and logs status, error and file.
                        MyUtils.dismissProgress();
                        ToastUtil.showToastResource(R.string.download_failed);
                        LogUtil.logWarn("responseError=" + statusCode + throwable + file);
                    }
                });
    }

    /**
     * Must run before notifyProgress and notifyInstallAPK, which both post mNotification through
     * mNotificationManager; it is called from onStart.
     */
    private void initNotifycation() {
        mNotificationManager = (NotificationManager) mAppContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotification = new Notification();
        mNotification.icon = R.mipmap.ic_launcher;
        mNotification.tickerText = "正在下载。。。";
    }

    private void notifyProgress(long bytesWritten, long totalByte) {
        // With no known size, 20 * 1024 * 1024 = 20971520 bytes is assumed; 5242880 bytes written
        // then shows 25.
        if (totalByte <= 0) {
            totalByte = 20 * 1024 * 1024;
        }
        // Once more bytes than the total have been written, updates stop rather than showing over
        // 100%.
        if (bytesWritten > totalByte) {
            return;
        }
        // Integer percent; DecimalFormat then prints it with two decimals, e.g. 25 becomes
        // "25.00".
        int p = (int) (bytesWritten * 100 / totalByte);
        String progress = new DecimalFormat("0.00").format(p);
        // The RemoteViews are created once and reused for later progress updates.
        if (mRemoteViews == null) {
            mRemoteViews = new RemoteViews(
                    mAppContext.getPackageName(), R.layout.down_notification);
        }
        mRemoteViews.setImageViewResource(R.id.IconIV, R.mipmap.ic_launcher);
        mRemoteViews.setTextViewText(R.id.tv_title_remoteView, mAppContext.getString(com.aliyun.aliyunplayer.R.string.app_name));
        mRemoteViews.setTextViewText(R.id.progressTv, "已下载" + progress + "%");
        mRemoteViews.setProgressBar(R.id.progressBar, 100, p, false);

        mNotification.contentView = mRemoteViews;
        mNotificationManager.notify(notificationID, mNotification);
    }

    /**
     * Builds an installer intent for the given file: a FileProvider content URI on API 24 and
     * above, a file URI below, with a read grant.
     */
    private Intent getInstallIntent(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(FileProvider.getUriForFile(mAppContext, mAppContext.getPackageName() +
                            ".learn.fileprovider",
                    file),
                    "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        return intent;
    }

    /**
     * Posts the finished notification under the same id, using new RemoteViews showing the done
     * text and a full bar.
     */
    private void notifyInstallAPK(Intent installIntent) {
        RemoteViews views = new RemoteViews(mAppContext.getPackageName(), R.layout.down_notification);
        views.setImageViewResource(R.id.IconIV, R.mipmap.ic_launcher);
        if (mRemoteViews == null) {
            mRemoteViews = new RemoteViews(
                    mAppContext.getPackageName(), R.layout.down_notification);
        }
        mRemoteViews.setTextViewText(R.id.tv_title_remoteView, mAppContext.getString(com.aliyun.aliyunplayer.R.string.app_name));

        views.setTextViewText(R.id.progressTv, "下载完成");
        views.setProgressBar(R.id.progressBar, 100, 100, false);

        mNotification.contentView = views;
        // When an intent is given, tapping the notification launches it through a PendingIntent.
        if (installIntent != null) {
            PendingIntent pendingIntent = PendingIntent.getActivity(mAppContext, 0,
                    installIntent, 0);
            mNotification.contentIntent = pendingIntent;
        }
        // Auto-cancel removes the notification once it is tapped.
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(notificationID, mNotification);

    }

}
