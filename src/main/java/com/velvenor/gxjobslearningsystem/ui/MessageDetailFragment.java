/*
 * Shows one message's sender, send time, recipient, content and attachment name, and for a
 * received message (type 1) lets the user send one reply. onCreate reads the message and type from
 * the arguments that newInstance packs. onCreateView fills the views and, for type 1, marks the
 * message read and loads the full detail, which replaces mMessage and sets hasReply. Tapping the
 * attachment name opens a confirm dialog that uses the operation type as its request code. Its
 * answer comes back through onActivityResult, which either opens the local file or downloads it
 * into downloadFile and then posts a notification.
 */
package com.velvenor.gxjobslearningsystem.ui;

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
import android.support.v4.app.NavUtils;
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
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.base.SimpleDialogFragment;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.DefaultAsyncHttpClient;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.Message;
import com.velvenor.gxjobslearningsystem.entity.MessageDetailOriginal;
import com.velvenor.gxjobslearningsystem.entity.SuccessMessage;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONException;

public class MessageDetailFragment extends BaseFragment {
    protected static final String logTag = "MessageDetailFragment";

    /**
     * Starts as the argument copy; loadDetail replaces it with the server's version, so later
     * replies and downloads use that one.
     */
    private Message mMessage;
    /**
     * Local path the message carries; empty means no known local copy, so the attachment is looked
     * up by file name in the download directory.
     */
    private String filePath;
    private EditText replyEdit;
    /**
     * Set by the attachment click handler, then read by the download callbacks, the notification
     * and onActivityResult.
     */
    private File downloadFile;
    private String replyText;
    private BaseVolleyActivity activity;
    /**
     * 1 for a received message, 0 for a sent one, matching the titles chosen in onCreate.
     */
    private int messageType;
    private Notification notification;
    private NotificationManager manager;
    private String fileName;
    /**
     * Becomes true when loadDetail reports an existing reply, which blocks the confirm menu item
     * from sending another.
     */
    private Boolean hasReply=false;
    /**
     * The keys written here must match the ones onCreate reads; storing them as arguments lets the
     * fragment be recreated with the same message.
     */
    public static Fragment newInstance(Message message, int type) {
        Bundle args = new Bundle();
        args.putSerializable("com.velvenor.learningsystem.ui.extra_message", message);
        args.putInt("com.velvenor.learningsystem.ui.EXTRA_TYPE", type);
        MessageDetailFragment messageDetailFragment = new MessageDetailFragment();
        messageDetailFragment.setArguments(args);
        return messageDetailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.learn_fragment_message_detail, parent, false);
        TextView sendPeopleTv = (TextView) v.findViewById(R.id.tv_sendPeople_messageDetail);
        TextView sendTimeTv = (TextView) v.findViewById(R.id.tv_sendTime_messageDetail);
        TextView extraFileNameTv = (TextView) v.findViewById(R.id.tv_extraFileName_messageDetail);
        // The name shown is the last segment of the local path when one exists, otherwise the
        // server-side file name.
        filePath = mMessage.getAndroidPath();
        LogUtil.logInfoTagged(logTag, "filePath=" + filePath);
        if (TextUtils.isEmpty(filePath)) {
            fileName = mMessage.getFileName();
            extraFileNameTv.setText(fileName);
        } else {
            fileName = FileUtil.getFileName(filePath);
            extraFileNameTv.setText(fileName);
        }
        extraFileNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int operationType;
                // A file already on disk at the message's own path wins and gets the "show" dialog
                // (operation 0) without touching the download directory.
                if (!TextUtils.isEmpty(filePath)) {
                    downloadFile = new File(filePath);
                    if (downloadFile.exists()) {
                        operationType = 0;
                        showChoiceDialog(operationType);
                        return;
                    }
                }
                if (!TextUtils.isEmpty(mMessage.getFileName())) {
                    // The empty child gives the bare download directory, built the same way as the
                    // candidate so the canonical comparison in isInsideDir lines up.
                    File downloadDir = new File(FileUtil.getDownloadDir(), "");
                    File candidate = new File(FileUtil.getDownloadDir(), mMessage.getFileName());
                    // A file name that resolves outside the download directory, such as one
                    // containing "../", ends the click silently with no dialog.
                    if (!isInsideDir(downloadDir, candidate)) {
                        return;
                    }
                    downloadFile = candidate;
                    // Parent directories are created up front so the download handler has
                    // somewhere to write the file.
                    if (!downloadFile.getParentFile().exists()) {
                        downloadFile.getParentFile().mkdirs();
                    }
                    // No local copy gives operation 1 (offer download); a copy already in the
                    // download directory gives operation 0 (offer to open it).
                    if (!downloadFile.exists()) {
                        operationType = 1;
                        showChoiceDialog(operationType);
                    } else {
                        operationType = 0;
                        showChoiceDialog(operationType);
                    }
                }
            }
        });

        TextView receivePeopleTv = (TextView) v.findViewById(R.id.tv_receivePeople_messageDetail);
        EditText accessoryTv = (EditText) v.findViewById(R.id.tv_content_messageDetail);
        // Disabled so the message content is read-only.
        accessoryTv.setEnabled(false);
        replyEdit = (EditText) v.findViewById(R.id.et_contentReply_messageDetail);
        TextView replyTv = (TextView) v.findViewById(R.id.tv_contentReply_messageDetail);
        // Sent messages cannot be replied to here, so the reply label and input are hidden.
        if (messageType == 0) {
            replyEdit.setVisibility(View.GONE);
            replyTv.setVisibility(View.GONE);
        }
        sendPeopleTv.setText(getString(R.string.learn_sendPeople, mMessage.getUserName()));
        sendTimeTv.setText(getString(R.string.learn_sendtime, mMessage.getSendTime()));
        receivePeopleTv.setText(getString(R.string.learn_receivepeople, mMessage.getReceiverName()));
        accessoryTv.setText(mMessage.getContent());
        // An unread flag of "F" triggers the read request; the detail is fetched for every
        // received message regardless of that flag.
        if (messageType == 1) {
            if ("F".equalsIgnoreCase(mMessage.getIfRead())) {
                markAsRead();
            }
            loadDetail();
        }
        return v;
    }

    /**
     * Posts the server file name, file blob and destination path. The response handler writes to
     * the downloadFile field rather than destFile; the only caller passes that same field.
     */
    protected void download(File destFile) {
        RequestParams params = new RequestParams("selcurFileName", mMessage.getFileName());
        params.put("selcurFile", mMessage.getFileBlob());
        params.put("androidPath", destFile.toString());
        LogUtil.logInfoTagged(logTag, "parmas=" + params.toString());
        DefaultAsyncHttpClient.post("/Util/FileDownUploadController/fileDown.ht", params, new
                FileAsyncHttpResponseHandler(downloadFile) {

            @Override
            public void onStart() {
                Toast.makeText(getActivity(), R.string.learn_isDownLoading, Toast.LENGTH_SHORT).show();
                setupNotification();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, File response) {
                Toast.makeText(getActivity(), R.string.learn_download_success, Toast.LENGTH_SHORT)
                        .show();
                Intent callbackIntent = FileUtil.getOpenFileIntent(downloadFile);
                showDownloadNotification(callbackIntent);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, File
                    errorResponse) {
                // Closes any open progress dialog before reporting the failure.
                MyUtils.dismissProgressDialog();
                Toast.makeText(getActivity(), R.string.learn_download_failed, Toast.LENGTH_SHORT)
                        .show();
                LogUtil.logInfoTagged(logTag, "responseError=" + statusCode + e + errorResponse);
            }
        });
    }

    /**
     * Canonical paths resolve ".." and links before the prefix check, and the trailing separator
     * stops sibling names from matching. For example, with dir /d/down, /d/down/a.pdf passes,
     * while /d/downloads/x fails because the prefix is "/d/down/". If either path cannot be
     * resolved, the result is false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sets only the icon and ticker; showDownloadNotification adds the content view, tap intent
     * and flags later.
     */
    private void setupNotification() {
        manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notification = new Notification();
        notification.icon = R.mipmap.learn_ic_launcher;
        notification.tickerText = fileName;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read here so mMessage and messageType are ready before onCreateView
        // uses them.
        mMessage = (Message) getArguments().getSerializable("com.velvenor.learningsystem.ui.extra_message");
        messageType = getArguments().getInt("com.velvenor.learningsystem.ui.EXTRA_TYPE");
        // The host must be a BaseVolleyActivity, since every network call below goes through its
        // volleyPost.
        activity = (BaseVolleyActivity) getActivity();
        if (messageType == 1) {
            setTitleCustom(R.string.learn_receiveMessageDetail);
        } else if (messageType == 0) {
            setTitleCustom(R.string.learn_sendMessageDetail);
        }
    }

    /**
     * When the server result is "1", the host activity's result becomes RESULT_OK so the screen
     * that started it can update its read state. The error callback does nothing, and the loading
     * dialog shown here is left for loadDetail's callbacks to close.
     */
    private void markAsRead() {
        MyUtils.showLoadingDialog(getActivity());
        String url = ApiConst.buildUrl("/platform/system/messageRead/readMsg.ht");
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("messageId", mMessage.getId() + "");
        activity.volleyPost(url, parameters, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                SuccessMessage successMessage = new Gson().fromJson(response, SuccessMessage.class);
                if ("1".equalsIgnoreCase(successMessage.getResult())) {
                    getActivity().setResult(Activity.RESULT_OK);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
            }
        });
    }

    /**
     * The response's messageSend replaces mMessage, so sendReply uses the server's id. When a
     * reply already exists, it is shown in the reply box and locked. A parse failure is only
     * logged and leaves the box editable, while a network error locks it.
     */
    private void loadDetail() {
        MyUtils.showLoadingDialog(getActivity());
        String url = ApiConst.buildUrl("/platform/system/messageSend/msgView.ht");
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("messageId", mMessage.getId() + "");
        activity.volleyPost(url, parameters, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                MyUtils.dismissProgressDialog();
                MessageDetailOriginal detail;
                try {
                    detail = new Gson().fromJson(response, MessageDetailOriginal.class);
                    mMessage = detail.getMessageSend();
                    hasReply=detail.getHasReply();
                    if(messageType == 1 &&hasReply) {
                        String replyContent = detail.getReplyContent();
                        replyEdit.setText(replyContent);
                        replyEdit.setEnabled(false);
                    }
                } catch (Exception e) {
                    LogUtil.logExceptionTagged(logTag, "json error", e);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                Toast.makeText(getActivity(), R.string.learn_cannotgetcontent, Toast
                        .LENGTH_SHORT).show();
                replyEdit.setEnabled(false);
                MyUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only received messages get the confirm (send) item.
        if (messageType == 1) {
            inflater.inflate(R.menu.learn_menu_confirm_no_icon_send, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Navigates up only when the activity declares a parent, but consumes the event
                // either way.
                if (NavUtils.getParentActivityName(getActivity()) != null) {
                    NavUtils.navigateUpFromSameTask(getActivity());
                }
                return true;
            case R.id.menu_item_confirm:
                // Order matters: an existing reply is refused before the text is read, then
                // trimmed empty text is refused, so "   " counts as empty.
                if(hasReply) {
                    Toast.makeText(getActivity(), R.string.learn_hasReply, Toast.LENGTH_SHORT).show();
                    return true;
                }
                replyText = replyEdit.getText().toString().trim();
                if (TextUtils.isEmpty(replyText)) {
                    Toast.makeText(getActivity(), R.string.learn_emptyMessageContent, Toast
                            .LENGTH_SHORT).show();
                    return true;
                }
                sendReply();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts mMessage's id with the trimmed reply. A result of "1" shows success and finishes the
     * host activity. A missing result, any other value or malformed JSON shows the failure toast,
     * and network errors are ignored.
     */
    private void sendReply() {
        MyUtils.showLoadingDialog(getActivity());
        String url = ApiConst.buildUrl("/platform/system/messageReply/replyMsg.ht");
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("id", mMessage.getId() + "");
        parameters.put("content", replyText);
        activity.volleyPost(url, parameters, new VolleyResponse() {

            @Override
            public void onVolleyResponse(String response) throws JSONException {
                SuccessMessage successMessage;
                try {
                    MyUtils.dismissProgressDialog();
                    successMessage = new Gson().fromJson(response, SuccessMessage.class);
                    if (successMessage == null || successMessage.getResult() == null) {
                        Toast.makeText(getActivity(), R.string.learn_failureSendMessage, Toast
                                .LENGTH_SHORT).show();
                        return;
                    }
                    if (successMessage.getResult().equalsIgnoreCase("1")) {
                        Toast.makeText(getActivity(), R.string.learn_successmessage, Toast
                                .LENGTH_SHORT).show();
                        getActivity().finish();
                    } else {
                        Toast.makeText(getActivity(), R.string.learn_failureSendMessage, Toast
                                .LENGTH_SHORT).show();
                    }
                } catch (JsonSyntaxException e) {
                    LogUtil.logExceptionTagged(logTag, "error=" + e, e);
                    Toast.makeText(getActivity(), R.string.learn_failureSendMessage, Toast
                            .LENGTH_SHORT).show();
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {

            }
        });
    }

    private void showDownloadNotification(Intent callbackIntent) {
        RemoteViews remoteViews = new RemoteViews(getActivity().getPackageName(), R.layout
                .learn_down_notification);
        remoteViews.setImageViewResource(R.id.IconIV, R.mipmap.learn_ic_launcher);
        remoteViews.setTextViewText(R.id.progressTv, fileName);
        // Max and progress are both 100 because the notification is posted only after the download
        // has finished.
        remoteViews.setProgressBar(R.id.progressBar, 100, 100, false);
        notification.contentView = remoteViews;
        // A null open intent leaves the notification without a tap action.
        if (callbackIntent != null) {
            notification.contentIntent = PendingIntent.getActivity(getActivity(), 0,
                    callbackIntent, 0);
        }
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The fixed id 2 means each new download notification replaces the previous one.
        manager.notify(2, notification);
    }

    // operationType 0: file already on disk, 1: file still has to be downloaded
    private void showChoiceDialog(int operationType) {
        DialogFragment dialog = null;
        if (operationType == 0) {
            dialog = SimpleDialogFragment.newInstance(R.string.learn_alreadyDownload, R.string
                            .learn_show,
                    0, android.R.string.cancel);
        } else if (operationType == 1) {
            dialog = SimpleDialogFragment.newInstance(R.string.learn_haveNotDownload, R.string
                            .learn_download,
                    0, android.R.string.cancel);
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (dialog != null) {
            // The operation type doubles as the request code, which is how onActivityResult tells
            // "open" (0) from "download" (1).
            dialog.setTargetFragment(this, operationType);
            dialog.show(fragmentManager, "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 0) {
            // A missing choice extra defaults to 1, so a RESULT_OK without that extra counts as
            // confirming.
            if (data != null && data.getIntExtra("com.velvenor.managesystem.EXTRA_CHOICE", 1) == 1) {
                FileUtil.openFile(downloadFile, getActivity());
                return;
            }

        } else if (requestCode == 1) {
            if (data != null && data.getIntExtra("com.velvenor.managesystem.EXTRA_CHOICE", 1) == 1) {
                download(downloadFile);
                return;
            }
        }
        // Other results, or a choice other than 1, fall through to the base handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
