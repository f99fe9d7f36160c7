/*
 * Shows one message with its sender, time, recipients and body, lets the user open or download its
 * attachment, and for received messages lets them reply. onCreate reads the message and type from
 * the arguments; for type 1, a received message, onCreateView marks it read when unread and
 * refreshes it from the server, while type 0 hides the reply widgets. Tapping the attachment name
 * picks a local file and shows a confirm dialog whose request code records whether that file
 * already exists. onActivityResult then opens the file or starts downloadFile, which reports
 * progress and completion through a single notification.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvenor.manageproject.base.Base;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.SimpleDialogFragment;
import com.velvenor.manageproject.base.SuccessMessage;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.DefaultAsyncHttpClient;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.Message;
import com.velvenor.manageproject.entity.MessageDetailOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.apache.http.Header;

/**
 * 消息详情的fragment
 */
public class MessageDetailFragment extends BaseFragment {

    protected static final String TAG = "MessageDetailFragment";
    /**
     * Set in onCreate from the arguments and replaced by the server copy in loadMessageDetail;
     * onCreateView needs it already set.
     */
    private Message message;
    /**
     * 1 for a received message and 0 for a sent one, matching the titles chosen in onCreate.
     */
    private int type;
    private EditText replyEdit;
    /**
     * Becomes true once the server reports a reply exists, and then blocks sending another.
     */
    private Boolean hasReply = false;
    private String replyContent;
    private String fileName;
    private String androidPath;
    /**
     * File the attachment is opened from or downloaded to; set by the name click handler and read
     * later by onActivityResult and the download callbacks.
     */
    private File targetFile;
    /**
     * Both are created in initNotification when the download starts; showProgress and
     * showDownloadCompleteNotification reuse them, so they depend on onStart having run first.
     */
    private NotificationManager notificationManager;
    private Notification notification;

    /**
     * Packs the message and type under the same keys onCreate reads back.
     */
    public static Fragment newInstance(Message message, int type) {
        Bundle args = new Bundle();
        args.putSerializable("com.velvenor.manageproject.ui.extra_message", message);
        args.putInt("com.velvenor.manageproject.ui.EXTRA_TYPE", type);
        Fragment fragment = new MessageDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_detail, container, false);
        TextView sendPeopleText = (TextView) view.findViewById(R.id.tv_sendPeople_messageDetail);
        TextView sendTimeText = (TextView) view.findViewById(R.id.tv_sendTime_messageDetail);

        TextView extraFileNameText = (TextView) view.findViewById(R.id.tv_extraFileName_messageDetail);
        // The displayed name is the last segment of the local path when one is set, otherwise the
        // message's file name.
        androidPath = message.getAndroidPath();
        if (TextUtils.isEmpty(androidPath)) {
            fileName = message.getFileName();
            extraFileNameText.setText(fileName);
        } else {
            fileName = FileUtil.getFileNameFromPath(androidPath);
            extraFileNameText.setText(fileName);
        }

        extraFileNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A local copy at androidPath wins: if it exists, the dialog offers to open it
                // with code 0.
                if (!TextUtils.isEmpty(androidPath)) {
                    targetFile = new File(androidPath);
                    if (targetFile.exists()) {
                        showDownloadDialog(0);
                        return;
                    }
                }

                // Otherwise the server file name is placed inside the download directory; this
                // branch also runs when androidPath is set but its file is gone.
                if (!TextUtils.isEmpty(message.getFileName())) {
                    File downloadDir = new File(String.valueOf(FileUtil.getDownloadDir()));
                    File candidate = new File(downloadDir, message.getFileName());
                    // A name such as ../x resolves outside the directory and is refused with only
                    // a log line.
                    if (!isInsideDirectory(candidate, downloadDir)) {
                        LogUtil.logWarnWithTag(TAG, "file name outside download dir: " + message.getFileName());
                        return;
                    }
                    targetFile = candidate;
                    // Parent directories are created up front so the download has somewhere to
                    // write.
                    if (!targetFile.getParentFile().exists()) {
                        targetFile.getParentFile().mkdirs();
                    }
                    // Code 1 offers a download when the file is absent; code 0 offers to open the
                    // existing copy.
                    if (!targetFile.exists()) {
                        showDownloadDialog(1);
                    } else {
                        showDownloadDialog(0);
                    }
                }
            }
        });


        TextView receivePeopleText = (TextView) view.findViewById(R.id.tv_receivePeople_messageDetail);
        EditText contentText = (EditText) view.findViewById(R.id.tv_content_messageDetail);
        // The body sits in an EditText but is disabled, so it cannot be edited.
        contentText.setEnabled(false);
        replyEdit = (EditText) view.findViewById(R.id.et_contentReply_messageDetail);
        TextView contentReplyText = (TextView) view.findViewById(R.id.tv_contentReply_messageDetail);
        // Sent messages have nothing to reply to, so the reply box and its label are hidden.
        if (type == 0) {
            replyEdit.setVisibility(View.GONE);
            contentReplyText.setVisibility(View.GONE);
        }
        sendPeopleText.setText(getString(R.string.sendPeople, message.getUserName()));
        sendTimeText.setText(getString(R.string.sendtime, message.getSendTime()));
        receivePeopleText.setText(
                getString(R.string.receivepeople, message.getReceiverName()));
        contentText.setText(message.getContent());

        if (type == 1) {
            // Only an ifRead of F, in either case, sends the read request; already-read messages
            // skip it.
            if ("F".equalsIgnoreCase(message.getIfRead())) {
                markAsRead();
            }
            loadMessageDetail();
        }
        return view;
    }

    protected void downloadFile(final File file) {
        // The request carries the file name, the blob field and the target path; the response body
        // is written into targetFile by the file handler.
        RequestParams params = new RequestParams("selcurFileName", message.getFileName());
        params.put("selcurFile", message.getFileBlob());
        params.put("androidPath", file.toString());
        LogUtil.logWarnWithTag(TAG, "parmas=" + params.toString());
        DefaultAsyncHttpClient.post("/Util/FileDownUploadController/fileDown.ht", params, new FileAsyncHttpResponseHandler(targetFile) {
            @Override
            public void onStart() {
                Toast.makeText(getActivity(), R.string.isDownLoading, Toast.LENGTH_SHORT).show();
                // The notification must exist before onProgress calls showProgress.
                initNotification();
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // Progress is scaled against the message's stated file length rather than the
                // reported totalSize.
                int fileLength = Integer.parseInt(message.getFileLength());
                showProgress(bytesWritten, fileLength);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File response) {
                Toast.makeText(getActivity(), R.string.download_success, Toast.LENGTH_SHORT).show();
                // The completion notification carries an intent to open the downloaded file when
                // FileUtil can build one.
                Intent targetIntent = FileUtil.getOpenFileIntent(MessageDetailFragment.this.targetFile, getContext());
                showDownloadCompleteNotification(targetIntent);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File errorResponse) {
                MyUtils.dismissProgress();
                Toast.makeText(getActivity(), R.string.download_failed, Toast.LENGTH_SHORT).show();
                LogUtil.logWarnWithTag(TAG, "responseError=" + statusCode + throwable + errorResponse);
            }
        });
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first; appending
     * the separator stops /dl2/a from counting as inside /dl. Any IOException counts as outside.
     */
    private static boolean isInsideDirectory(File file, File dir) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void initNotification() {
        notificationManager = (NotificationManager) getActivity()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification();
        notification.icon = R.mipmap.ic_launcher;
        notification.tickerText = fileName;
    }

    private void showProgress(long bytesWritten, long totalSize) {
        // 通过RemoteViews加载自定义的notification样式
        int ratio = (int) (bytesWritten * 100 / totalSize);
        // ratio is a whole percent: 512 of 2048 bytes gives 25, which formats as 25.00, shows as
        // 已下载25.00%, and fills the bar to 25 of 100.
        DecimalFormat df = new DecimalFormat("0.00");
        String strLoading = df.format(ratio);
        RemoteViews rv = new RemoteViews(getActivity().getPackageName(),
                R.layout.down_notification);
        // 自定义notification的逻辑在该方法中实现
        rv.setImageViewResource(R.id.IconIV, R.mipmap.ic_launcher);
        rv.setTextViewText(R.id.progressTv, "已下载" + strLoading + "%");
        rv.setProgressBar(R.id.progressBar, 100, ratio, false);
        rv.setTextViewText(R.id.tv_title_remoteView, fileName);
        notification.contentView = rv;
        // Id 2 is shared with the completion notification, so each update replaces the previous
        // one.
        notificationManager.notify(2, notification);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateView, which dereferences message.
        message = (Message) getArguments().getSerializable("com.velvenor.manageproject.ui.extra_message");
        type = getArguments().getInt("com.velvenor.manageproject.ui.EXTRA_TYPE");
        mActivity = (BaseVolleyActivity) getActivity();
        // A type other than 0 or 1 leaves the title unset.
        if (type == 1) {
            setTitleCustom(R.string.receiveMessageDetail);
        } else if (type == 0) {
            setTitleCustom(R.string.sendMessageDetail);
        }
    }

    private void markAsRead() {
        // The loading indicator shown here is not dismissed by these callbacks; loadMessageDetail,
        // which onCreateView starts right after, dismisses it.
        MyUtils.showLoading(getActivity());
        String url = ApiConst.getAbsoluteUrl("/platform/system/messageRead/readMsg.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("messageId", "" + message.getId());
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                Base base = new Gson().fromJson(response, Base.class);
                // A result of 1 sets RESULT_OK on the host activity so its caller learns the read
                // state changed; errors are ignored.
                if (1 == base.getResult()) {
                    getActivity().setResult(Activity.RESULT_OK);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    private void loadMessageDetail() {
        MyUtils.showLoading(getActivity());
        String url = ApiConst.getAbsoluteUrl("/platform/system/messageSend/msgView.ht");
        HashMap<String, String> params = new HashMap<>();
        params.put("messageId", "" + message.getId());
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                MyUtils.dismissProgress();
                try {
                    MessageDetailOriginal original = new Gson().fromJson(response, MessageDetailOriginal.class);
                    // The server copy replaces the message passed in, so later replies and
                    // downloads use its fields.
                    message = original.getMessageSend();
                    hasReply = original.getHasReply();
                    if (type == 1) {
                        // An existing reply is shown read-only, and hasReply now blocks the send
                        // action.
                        if (hasReply) {
                            String replyContent = original.getReplyContent();
                            replyEdit.setText(replyContent);
                            replyEdit.setEnabled(false);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is only logged; the screen keeps the values it already had.
                    LogUtil.logErrorWithException(TAG, "json error", e);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                Toast.makeText(getActivity(), R.string.cannotgetcontent, Toast.LENGTH_SHORT).show();
                // Without the detail, replying is disabled because hasReply could not be checked.
                replyEdit.setEnabled(false);
                MyUtils.dismissProgress();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (type == 1) {
            // Item id 1 is the send action handled in onOptionsItemSelected; only received
            // messages get it.
            MenuUtil.addMenuItem(menu, 1, R.string.send).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (1 == item.getItemId()) {
            if (hasReply) {
                Toast.makeText(getActivity(), R.string.hasReply, Toast.LENGTH_SHORT).show();
                return true;
            }
            // Whitespace-only replies trim to empty and are rejected before any request.
            replyContent = replyEdit.getText().toString().trim();
            if (TextUtils.isEmpty(replyContent)) {
                Toast.makeText(getActivity(), R.string.emptyMessageContent, Toast.LENGTH_SHORT).show();
                return true;
            }
            sendReply();
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendReply() {
        MyUtils.showLoading(getActivity());
        String url = ApiConst.getAbsoluteUrl("/platform/system/messageReply/replyMsg.ht");
        HashMap<String, String> params = new HashMap<>();
        // This request keys the message by id, unlike the messageId key of the other two requests.
        params.put("id", "" + message.getId());
        params.put("content", replyContent);
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) {
                try {
                    MyUtils.dismissProgress();
                    SuccessMessage successMessage = new Gson().fromJson(response,
                            SuccessMessage.class);
                    // A missing body or result counts as failure, as does any result other than 1
                    // below.
                    if (successMessage == null || successMessage.getResult() == null) {
                        Toast.makeText(getActivity(), R.string.failureSendMessage,
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (successMessage.getResult().equalsIgnoreCase("1")) {
                        Toast.makeText(getActivity(), R.string.successmessage, Toast.LENGTH_SHORT).show();
                        // On success the detail screen closes.
                        getActivity().finish();
                    } else {
                        Toast.makeText(getActivity(), R.string.failureSendMessage,
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    LogUtil.logErrorWithException(TAG, "error=" + e, e);
                    Toast.makeText(getActivity(), R.string.failureSendMessage, Toast.LENGTH_SHORT)
                            .show();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    private void showDownloadCompleteNotification(Intent targetFileIntent) {
        RemoteViews rv = new RemoteViews(getActivity().getPackageName(),
                R.layout.down_notification);
        // 自定义notification的逻辑在该方法中实现
        rv.setImageViewResource(R.id.IconIV, R.mipmap.ic_launcher);
        rv.setTextViewText(R.id.progressTv, fileName);
        // The bar is set to full and the text now shows the file name.
        rv.setProgressBar(R.id.progressBar, 100, 100, false);
        notification.contentView = rv;
        // The open intent is attached only when one could be built; FLAG_AUTO_CANCEL is set either
        // way, so a tap clears the notification.
        if (targetFileIntent != null) {
            PendingIntent p = PendingIntent.getActivity(getActivity(), 0,
                    targetFileIntent, 0);
            notification.contentIntent = p;
        }
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(2, notification);
    }

    /**
     * isHave is both the dialog choice and the request code, so onActivityResult knows whether to
     * open or download.
     */
    private void showDownloadDialog(int isHave) {
        DialogFragment frag = null;
        switch (isHave) {
            case 0:
                frag = SimpleDialogFragment
                        .newInstance(R.string.alreadyDownload, R.string.show, 0, android.R.string.cancel);

                break;
            case 1:
                frag = SimpleDialogFragment
                        .newInstance(R.string.haveNotDownload, R.string.download, 0, android.R.string.cancel);

                break;
        }

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (frag != null) {
            // The dialog reports back through this fragment's onActivityResult, using isHave as
            // the request code.
            frag.setTargetFragment(this, isHave);
            frag.show(fragmentManager, "");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 0:
                // An EXTRA_CHOICE of 1, which is also the default when the extra is missing, opens
                // the existing file.
                if (data != null && 1 == data.getIntExtra("com.velvenor.manageproject.EXTRA_CHOICE", 1)) {
                    FileUtil.openFile(targetFile, getActivity());
                    return;
                }
                break;
            case 1:
                // Same choice check, but starts the download into targetFile.
                if (data != null && 1 == data.getIntExtra("com.velvenor.manageproject.EXTRA_CHOICE", 1)) {
                    downloadFile(targetFile);
                    return;
                }
                break;
            default:
                break;
        }
        // Other request codes, and choices other than 1, fall through to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
