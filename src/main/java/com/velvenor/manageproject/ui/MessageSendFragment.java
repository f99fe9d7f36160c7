/*
 * Composes and sends either a new message or a reply, depending on whether a Message was passed in
 * the arguments. With no Message, tapping the receiver row opens a person search whose result
 * (request code 0) fills in the receiver name and job number. The attachment label and button both
 * open an upload dialog whose result (request code 10) sets or clears the attachment path. The
 * Send menu item checks that receiver and content are not empty, then posts through the host
 * activity's volleyPost. On a result of "1" the form is cleared, the attachment is uploaded under
 * the returned message id, and the host is told through Callbacks. The host must be a
 * BaseVolleyActivity that also implements Callbacks.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.MessageSuccess;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.Message;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.FileNetWorkUtil;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MenuUtil;
import com.velvenor.manageproject.utils.MyUtils;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 发消息
 */
public class MessageSendFragment extends Fragment {

    protected static final String TAG = "MessageSendFragment";

    /**
     * Shows the chosen receiver; its text, not receiverName, is what the Send check reads.
     */
    private TextView receiverView;
    private EditText contentEdit;
    private TextView extraView;
    private ImageView extraButton;
    /**
     * Trimmed content captured when Send is pressed and then used by sendMessage.
     */
    private String content;
    private String receiverName = "";

    /**
     * Null means a new message; non-null means a reply to this message.
     */
    private Message message;
    /**
     * Job number returned by the person search; sent with a new message and passed back into the
     * search screen each time it opens.
     */
    private String userJobNo = "";

    private Callbacks callbacks;

    /**
     * Local path of the picked attachment; empty when nothing is attached or after
     * clearAttachment.
     */
    private String androidPath = "";

    /**
     * Host activity cached in onCreate; both send paths post through its volleyPost.
     */
    private BaseVolleyActivity activity;

    /**
     * The host implements this to learn that a send succeeded; it is called only on a result of
     * "1".
     */
    public interface Callbacks {
        public void onMessageSent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement Callbacks.
        callbacks = (Callbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment no longer refers to the old activity.
        callbacks = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments the fragment stays in new-message mode, with message left null.
        if (getArguments() != null) {
            message = (Message) getArguments().getSerializable("com.velvenor.manageproject.ui.extra_message");
        }
        activity = (BaseVolleyActivity) getActivity();
        // On API 11 and up the Up arrow is shown only when a parent activity is declared; NavUtils
        // returns null when none is declared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (NavUtils.getParentActivityName(getActivity()) != null) {
                ((BaseVolleyActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message_send, container, false);
        initViews(v);
        return v;
    }

    private void initViews(View v) {
        receiverView = (TextView) v.findViewById(R.id.tv_member_sendMassage);
        RelativeLayout rl = (RelativeLayout) v.findViewById(R.id.rl_member_sendMassage);
        // Only new messages let the user pick a receiver; a reply shows the original message's
        // receiver name, which cannot be changed, and uses the reply title.
        if (message == null) {
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SearchPersonMultipleActicity.class);
                    intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_FORM",
                            "com.velvenor.manageproject.ui.SearchPersonListFragment.COMMON");
                    intent.putExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB", userJobNo);
                    // Request code 0 matches case 0 in onActivityResult, where the picked name and
                    // job number come back.
                    startActivityForResult(intent, 0);

                }
            });
        } else {
            receiverView.setText(message.getReceiverName());
            ((BaseVolleyActivity) getActivity()).getSupportActionBar().setTitle(R.string.replyMessage);
        }
        contentEdit = (EditText) v.findViewById(R.id.et_messageContent_sendMassage);
        extraView = (TextView) v.findViewById(R.id.tv_extra_sendMassage);
        extraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 10 selects the upload dialog in showDialog and is also its target request
                // code, so its result arrives as case 10.
                showDialog(10);
            }
        });
        extraButton = (ImageView) v.findViewById(R.id.ib_extra_sendMassage);
        extraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(10);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Item id 1 is the value onOptionsItemSelected checks to recognise Send.
        MenuItem menuItem = MenuUtil.addMenuItem(menu, 1, R.string.send);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (1 == item.getItemId()) {
            // Both checks trim first, so text made only of spaces counts as empty; returning true
            // consumes the tap without sending.
            receiverName = receiverView.getText().toString().trim();
            if (TextUtils.isEmpty(receiverName)) {
                Toast.makeText(getActivity(), R.string.chooseContact, Toast.LENGTH_SHORT).show();
                return true;
            }
            content = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(getActivity(), R.string.emptyMessageContent, Toast.LENGTH_SHORT).show();
                return true;
            }

            sendMessage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendMessage() {
        // The loading indicator is dismissed at the start of each response handler below.
        MyUtils.showLoading(getActivity());
        if (message == null) {
            // New message: job number, receiver name, content and attachment path are posted
            // together to the send URL.
            String url = ApiConst.getAbsoluteUrl("/platform/system/messageSend/sendMsg.ht");
            HashMap<String, String> params = new HashMap<>();
            params.put("userJobNo", userJobNo);
            params.put("receiverName", receiverName);
            params.put("content", content);
            params.put("androidPath", androidPath);
            activity.volleyPost(url, params, new VolleyResponse() {
                @Override
                public void onVolleyResponse(String response) throws JSONException {
                    try {
                        MyUtils.dismissProgress();
                        LogUtil.logWarnWithTag(TAG, "response=" + response);
                        Gson gson = new Gson();
                        MessageSuccess messageSuccess = gson.fromJson(response, MessageSuccess.class);
                        // A null parse or a missing result field is treated as a failed send.
                        if (messageSuccess == null || messageSuccess.getResult() == null) {
                            Toast.makeText(getActivity(), R.string.failureSendMessage, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A result of "1", compared ignoring case, means the server accepted the
                        // message.
                        if (messageSuccess.getResult().equalsIgnoreCase("1")) {
                            Toast.makeText(getActivity(), R.string.successmessage, Toast.LENGTH_SHORT).show();
                            // The form is emptied on success so the same text cannot be sent twice
                            // by accident.
                            receiverView.setText("");
                            contentEdit.setText("");

                            HashMap<String, String> params = new HashMap<>();
                            // The attachment upload is keyed by the message id from the response,
                            // so it can only run after the message exists on the server.
                            params.put("messageId", messageSuccess.getMessageId());
                            LogUtil.logWarnWithTag(TAG, "messageId=" + messageSuccess.getMessageId());
                            String url = "/platform/system/messageSend/sendMsgFile.ht";
                            FileNetWorkUtil fileNetWorkUtil = new FileNetWorkUtil(getActivity());
                            fileNetWorkUtil.uploadFile(androidPath, url, params, null);

                            // Reached only after the form is cleared and the upload has been
                            // started.
                            callbacks.onMessageSent();
                        } else {
                            Toast.makeText(getActivity(), R.string.failureSendMessage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JsonSyntaxException e) {
                        LogUtil.logErrorWithException(TAG, "error=" + e, e);
                        Toast.makeText(getActivity(), R.string.failureSendMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onVolleyError(VolleyError error) {
                }
            });
        } else {
            // Reply: only the original message id and the content are posted, with no receiver or
            // job number.
            String url = ApiConst.getAbsoluteUrl("/platform/system/messageReply/replyMsg.ht");
            HashMap<String, String> params = new HashMap<>();
            params.put("id", "" + message.getId());
            params.put("content", content);
            activity.volleyPost(url, params, new VolleyResponse() {
                @Override
                public void onVolleyResponse(String response) throws JSONException {
                    try {
                        MyUtils.dismissProgress();
                        LogUtil.logWarnWithTag(TAG, "response=" + response);
                        Gson gson = new Gson();
                        MessageSuccess messageSuccess = gson.fromJson(response, MessageSuccess.class);
                        if (messageSuccess == null || messageSuccess.getResult() == null) {
                            Toast.makeText(getActivity(), R.string.failureSendMessage, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Same success rule and follow-up as a new message: clear the form, upload
                        // under the returned id, notify the host.
                        if (messageSuccess.getResult().equalsIgnoreCase("1")) {
                            Toast.makeText(getActivity(), R.string.successmessage, Toast.LENGTH_SHORT).show();
                            receiverView.setText("");
                            contentEdit.setText("");

                            HashMap<String, String> params = new HashMap<>();
                            params.put("messageId", messageSuccess.getMessageId());
                            LogUtil.logWarnWithTag(TAG, "messageId=" + messageSuccess.getMessageId());
                            String url = "/platform/system/messageSend/sendMsgFile.ht";
                            FileNetWorkUtil fileNetWorkUtil = new FileNetWorkUtil(getActivity());
                            fileNetWorkUtil.uploadFile(androidPath, url, params, null);

                            callbacks.onMessageSent();
                        } else {
                            Toast.makeText(getActivity(), R.string.failureSendMessage, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JsonSyntaxException e) {
                        LogUtil.logErrorWithException(TAG, "error=" + e, e);
                        Toast.makeText(getActivity(), R.string.failureSendMessage, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onVolleyError(VolleyError error) {

                }
            });

        }
    }

    /**
     * Maps a code to a dialog: 0 is the send dialog and 10 is the upload dialog, seeded with the
     * current attachment path. The same code becomes the dialog's target request code.
     */
    private void showDialog(int i) {
        DialogFragment dialogFragment = null;
        switch (i) {
            case 0:
                dialogFragment = new SendMessageDialogFragment();
                break;
            case 10:
                dialogFragment = ExtraUpLoadDialogFragment.newInstance(androidPath);
                break;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        dialogFragment.setTargetFragment(this, i);
        dialogFragment.show(fm, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled search or dialog changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                // Both the display name and the job number come from the search result; the job
                // number is what a new message sends as userJobNo.
                receiverName = data.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_NAME");
                userJobNo = data.getStringExtra("com.velvenor.manageproject.ui.SearchPersonListFragment.EXTRA_JOB");
                receiverView.setText(receiverName);
                break;
            case 10:
                String result = data.getStringExtra(ExtraUpLoadDialogFragment.EXTRA_RESULT);
                // The result is either the clear marker or a file path; calling equalsIgnoreCase
                // on the constant means a null result does not throw here.
                if (ExtraUpLoadDialogFragment.VALUE_CLEAR.equalsIgnoreCase(result)) {
                    clearAttachment();
                } else {
                    androidPath = result;
                    if (androidPath != null) {
                        // Only the file-name part of the path is shown on the label, e.g. a path
                        // ending in /docs/a.pdf shows a.pdf.
                        String fileName = FileUtil.getFileName(androidPath);
                        extraView.setText(fileName);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resets both the stored path and its label, so the next send carries no attachment.
     */
    public void clearAttachment() {
        androidPath = "";
        extraView.setText("");
    }
}
