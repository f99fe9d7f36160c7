/*
 * Lets the user write and send a new message or a reply, with an optional attachment. A
 * person-search screen (request code 0) fills the receiver name and job number, and an attachment
 * dialog targeted at this fragment (request code 10) sets or clears the attachment path; both
 * results come back through onActivityResult. The send menu item checks that the receiver and
 * content are filled in, then submitMessage posts the new message or the reply through the host
 * activity's volleyPost. On a result of "1" it clears the form, uploads the attachment under the
 * returned messageId and tells the host through Callbacks. The host must implement Callbacks and
 * extend BaseVolleyActivity, or the casts in onAttach and onCreate throw ClassCastException.
 */
package com.velvenor.gxjobslearningsystem.ui;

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
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.Message;
import com.velvenor.gxjobslearningsystem.entity.MessageSuccess;
import com.velvenor.gxjobslearningsystem.utils.FileNetWorkUtil;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;

import java.util.HashMap;

import org.json.JSONException;

public class MessageSendFragment extends Fragment {
	protected static final String logTag = MessageSendFragment.class.getSimpleName();
	private TextView receiverText;
	private EditText contentEdit;
	private ImageView attachmentButton;
	private TextView attachmentText;
	/**
	 * When this is non-null the fragment is in reply mode: the receiver is fixed, no search is
	 * offered, and the reply endpoint is used.
	 */
	private Message repliedMessage;
	private Callbacks callbacks;
	private String receiverName = "";
	/**
	 * Set from the person-search result and sent as userJobNo with a new message; it is also
	 * handed back to the search screen as EXTRA_JOB.
	 */
	private String userJobNo = "";
	private String content;
	/**
	 * An empty string means no attachment; clearAttachment restores this state.
	 */
	private String attachmentPath = "";
	private BaseVolleyActivity activity;

	/**
	 * Implemented by the host activity; onMessageSent is called only after the server reports
	 * success.
	 */
	public interface Callbacks {
		void onMessageSent();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		callbacks = (Callbacks) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callbacks = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		if (getArguments() != null) {
			// Uses the same key that MessageSendListFragment uses for the message extra when it
			// opens message details.
			repliedMessage = (Message) getArguments().getSerializable("com.velvenor.learningsystem.ui.extra_message");
		}
		activity = (BaseVolleyActivity) getActivity();

		// The Up arrow is shown only when the activity declares a parent, which matches the check
		// in onOptionsItemSelected.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			if (NavUtils.getParentActivityName(getActivity()) != null) {
				((BaseVolleyActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.learn_fragment_message_send, parent, false);
		initViews(v);
		return v;
	}

	private void initViews(View v) {		
		receiverText = (TextView) v.findViewById(R.id.tv_member_sendMassage);
		RelativeLayout rlReceiver = (RelativeLayout) v.findViewById(R.id.rl_member_sendMassage);
		// In new-message mode, tapping the receiver row opens the search screen for result with
		// request code 0, passing the current job number along.
		if (repliedMessage == null) {
			rlReceiver.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent i = new Intent(getActivity(), SearchPersonMultipleActicity.class);
					i.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_FORM",
							"com.velvenor.learningsystem.ui.SearchPersonListFragment.COMMON");
					i.putExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB", userJobNo);
					startActivityForResult(i, 0);
				}
			});
		} else {
			// In reply mode the row gets no click listener, so the receiver shown here cannot be
			// changed, and the title switches to the reply string.
			receiverText.setText(repliedMessage.getReceiverName());
			((BaseVolleyActivity) getActivity()).getSupportActionBar().setTitle(R.string.learn_replyMessage);
		}

		contentEdit = (EditText) v.findViewById(R.id.et_messageContent_sendMassage);

		attachmentText = (TextView) v.findViewById(R.id.tv_extra_sendMassage);
		attachmentText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both the label and the icon open the attachment dialog with id 10, which also
				// becomes the request code for its result.
				showDialog(10);
			}
		});
		attachmentButton = (ImageView) v.findViewById(R.id.ib_extra_sendMassage);
		attachmentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(10);
			}
		});
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.learn_menu_confirm_no_icon_send, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			if (NavUtils.getParentActivityName(getActivity()) != null) {
				NavUtils.navigateUpFromSameTask(getActivity());
			}
			return true;
		case R.id.menu_item_confirm:
			// Read back from the label, so in reply mode it is the replied message's receiver name
			// and in new mode it is the search result.
			receiverName = receiverText.getText().toString().trim();
			if (TextUtils.isEmpty(receiverName)) {
				Toast.makeText(getActivity(), R.string.learn_chooseContact, Toast.LENGTH_SHORT).show();
				// Returning true consumes the menu event, so no request is sent and the loading
				// dialog never appears.
				return true;
			}
			content = contentEdit.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				Toast.makeText(getActivity(), R.string.learn_emptyMessageContent, Toast.LENGTH_SHORT).show();
				return true;
			}
			submitMessage();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	private void submitMessage(){
		// The loading dialog is dismissed only at the top of a response callback.
		MyUtils.showLoadingDialog(getActivity());
		if(repliedMessage == null){
			String url = ApiConst.buildUrl("/platform/system/messageSend/sendMsg.ht");
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("userJobNo", userJobNo);
			params.put("receiverName", receiverName);
			params.put("content", content);
			// Holds the local file path, or "" when nothing is attached.
			params.put("androidPath", attachmentPath);
			activity.volleyPost(url,params,new VolleyResponse(){

				@Override
				public void onVolleyResponse(String response) throws JSONException {
					try {
						MyUtils.dismissProgressDialog();
						LogUtil.logInfoTagged(logTag, "response=" + response);
						Gson gson = new Gson();
						// The null checks below send a null parse result or a missing result field
						// to the failure toast.
						MessageSuccess messageSuccess = gson.fromJson(response, MessageSuccess.class);
						
						if (messageSuccess != null && messageSuccess.getResult() != null) {
							// Only "1", compared ignoring case, counts as success; any other value
							// shows the failure toast and leaves the form as it is.
							if (messageSuccess.getResult().equalsIgnoreCase("1")) {
								Toast.makeText(getActivity(), R.string.learn_successmessage,Toast.LENGTH_SHORT).show();
								receiverText.setText("");
								contentEdit.setText("");

								// 添加附件
								HashMap<String, String> paramsOther = new HashMap<String, String>();
								// The messageId returned by the server links the uploaded file to
								// the message just created.
								paramsOther.put("messageId", messageSuccess.getMessageId());
								LogUtil.logInfoTagged(logTag, "messageId=" + messageSuccess.getMessageId());
								FileNetWorkUtil fileNetUtil = new FileNetWorkUtil(getActivity());
								// Called with whatever attachmentPath holds, including "" when no
								// attachment was chosen, before the host is notified.
								fileNetUtil.uploadFile(attachmentPath, "/platform/system/messageSend/sendMsgFile.ht", paramsOther, null);
								callbacks.onMessageSent();
							} else {
								Toast.makeText(getActivity(), R.string.learn_failureSendMessage, Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(getActivity(), R.string.learn_failureSendMessage, Toast.LENGTH_SHORT).show();
						}
					} catch (JsonSyntaxException e) {
						LogUtil.logExceptionTagged(logTag, "error=" + e, e);
						Toast.makeText(getActivity(), R.string.learn_failureSendMessage, Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onVolleyError(VolleyError error) {
				}
				
			});
		}else{
			// A reply sends only the original message id and the content; the receiver name and
			// job number are not part of this request.
			String url = ApiConst.buildUrl("/platform/system/messageReply/replyMsg.ht");
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("id", "" + repliedMessage.getId());
			params.put("content", content);
			activity.volleyPost(url,params,new VolleyResponse(){

				@Override
				public void onVolleyResponse(String response) throws JSONException {
					try {
						MyUtils.dismissProgressDialog();
						LogUtil.logInfoTagged(logTag, "response=" + response);
						Gson gson = new Gson();
						MessageSuccess messageSuccess = gson.fromJson(response, MessageSuccess.class);
						
						if (messageSuccess != null && messageSuccess.getResult() != null) {
							if (messageSuccess.getResult().equalsIgnoreCase("1")) {
								Toast.makeText(getActivity(), R.string.learn_successmessage,Toast.LENGTH_SHORT).show();
								receiverText.setText("");
								contentEdit.setText("");

								// 添加附件
								HashMap<String, String> paramsOther = new HashMap<String, String>();
								paramsOther.put("messageId", messageSuccess.getMessageId());
								LogUtil.logInfoTagged(logTag, "messageId=" + messageSuccess.getMessageId());
								FileNetWorkUtil fileNetUtil = new FileNetWorkUtil(getActivity());
								// Replies upload their attachment to the same sendMsgFile endpoint
								// used by new messages, keyed by the messageId in the reply
								// response.
								fileNetUtil.uploadFile(attachmentPath, "/platform/system/messageSend/sendMsgFile.ht", paramsOther, null);
								callbacks.onMessageSent();
							} else {
								Toast.makeText(getActivity(), R.string.learn_failureSendMessage, Toast.LENGTH_SHORT).show();
							}
						} else {
							Toast.makeText(getActivity(), R.string.learn_failureSendMessage, Toast.LENGTH_SHORT).show();
						}
					} catch (JsonSyntaxException e) {
						LogUtil.logExceptionTagged(logTag, "error=" + e, e);
						Toast.makeText(getActivity(), R.string.learn_failureSendMessage, Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onVolleyError(VolleyError error) {
				}
				
			});
		}
	}

	/**
	 * The dialog id doubles as the request code through setTargetFragment: 0 builds
	 * SendMessageDialogFragment and 10 builds the attachment dialog, seeded with the current path.
	 */
	private void showDialog(int dialogId) {
		DialogFragment fragment = null;
		if (dialogId == 0) {
			fragment = new SendMessageDialogFragment();
		} else if (dialogId == 10) {
			fragment = ExtraUpLoadDialogFragment.newInstance(attachmentPath);
		}
		FragmentManager fm = getActivity().getSupportFragmentManager();
		fragment.setTargetFragment(this, dialogId);
		fragment.show(fm, "");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored, so the previous receiver and attachment stay in place.
		if(resultCode != Activity.RESULT_OK)return;
		if(requestCode == 0){
			// The name and job number both come from the search result; the name is validated at
			// send time and the job number goes into the new-message request.
			receiverName = data.getStringExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_NAME");
			userJobNo = data.getStringExtra("com.velvenor.learningsystem.ui.SearchPersonListFragment.EXTRA_JOB");
			receiverText.setText(receiverName);
		}else if(requestCode == 10){
			String result = data.getStringExtra("com.velvenor.joblearningsystem.ui.EXTRA_RESULT");
			// The clear marker is compared ignoring case; any other result is treated as a file
			// path and only its file name is displayed.
			if("com.velvenor.joblearningsystem.ui.VALUE_CLEAR".equalsIgnoreCase(result)){// 清除附件
				clearAttachment();
			}else{
				attachmentPath = result;
				// A null result stores null in attachmentPath but leaves the label showing the
				// previous file name.
				if(attachmentPath != null){
					String path = FileUtil.getFileName(attachmentPath);
					attachmentText.setText(path);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void clearAttachment() {
		attachmentPath = "";
		attachmentText.setText("");
	}
}
